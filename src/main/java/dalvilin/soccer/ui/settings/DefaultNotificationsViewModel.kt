/*
 * Holds the default game notifications and the subset the user has switched on. The selection is
 * an immutable set that is replaced on each change. Loading reads the defaults from the
 * repository, toggles rebuild the set, and saving writes the current set back.
 */
package dalvilin.soccer.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import dalvilin.soccer.repositories.NotificationsRepository
import dalvilin.soccer.views.Event
import dalvilin.sportsdata.data.Notification
import dalvilin.sportsdata.data.SportsConstants

class DefaultNotificationsViewModel @Inject constructor(
    private val notificationsRepository: NotificationsRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _defaultNotifications = MutableLiveData<List<Notification>>()
    val defaultNotifications : LiveData<List<Notification>>
        get() = _defaultNotifications

    /**
     * Starts empty, so a toggle made before loading still has a set to copy.
     */
    private val _selectedNotifications = MutableLiveData<Set<Notification>>().apply {
        value = emptySet()
    }

    private val _closeEvent = MutableLiveData<Event<Unit>>()
    val closeEvent : LiveData<Event<Unit>>
        get() = _closeEvent

    fun loadNotifications() {
        val gameNotifications = Notification.soccerNotificationsByCategory(SportsConstants.NotificationCategory.NOTIFICATION_CATEGORY_GAME)
        val defaultNotifications = notificationsRepository.fetchDefaultNotificationsForMatch(gameNotifications)
        _defaultNotifications.value = defaultNotifications
        // The list is set at once, but the selection is posted, so it becomes the LiveData value
        // only after the main thread runs the posted task. For example, defaults A (On) and B
        // (off) give the selection {A}.
        _selectedNotifications.postValue(defaultNotifications.filter { notification ->
            notification.On
        }.toSet())
    }

    fun updateSelectedNotifications(notification: Notification) {
        _selectedNotifications.value?.let {
            // A fresh set is built as a copy, so the previous value is never mutated. A
            // notification with On true is added and otherwise removed, so {A} with B switched on
            // becomes {A, B}.
            val set = mutableSetOf<Notification>()
            set.addAll(it)

            if(notification.On)
                set.add(notification)
            else
                set.remove(notification)

            _selectedNotifications.postValue(set)
        }
    }

    fun saveNotifications() {
        // Saves the selection as a list, and nothing is saved if the value is null.
        _selectedNotifications.value?.let { notificationsRepository.saveDefaultNotifications(it.toList()) }
    }
}
