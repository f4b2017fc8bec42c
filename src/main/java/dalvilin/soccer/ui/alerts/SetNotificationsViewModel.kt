/*
 * Backs the notification-settings screen for one category and content id read from the saved
 * state. loadNotifications builds the category's full list, lets the repository mark the user's
 * current choices, and publishes both the full list and the selected set.
 * updateSelectedNotifications then edits the selected set as toggles arrive, and saveNotifications
 * or storeNotifications hands that set to the repository. When the saved state has no category,
 * all of these except updateSelectedNotifications do nothing.
 */
package dalvilin.soccer.ui.alerts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import dalvilin.soccer.repositories.NotificationsRepository
import dalvilin.soccer.repositories.Resource
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.views.Event
import dalvilin.sportsdata.data.Notification
import dalvilin.sportsdata.data.SportsConstants

class SetNotificationsViewModel @Inject constructor(
    private val notificationsRepository: NotificationsRepository,
    private val soccerStorage: SoccerStorage,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Read once at construction; a null here turns loadNotifications, saveNotifications and
     * storeNotifications into no-ops.
     */
    val category: SportsConstants.NotificationCategory? =
        savedStateHandle.get<SportsConstants.NotificationCategory>("notificationCategory")

    private val isDefaultAlerts = savedStateHandle.get<Boolean>("isDefaultAlerts") ?: false
    val contentId = savedStateHandle.get<Int>("contentId") ?: 0

    private var _storedNotifications = MutableLiveData<List<Notification>>()
    val storedNotifications: LiveData<List<Notification>>
        get() = _storedNotifications

    /**
     * Starts as an empty set so updateSelectedNotifications and the save methods, which skip work
     * on a null value, can run before any load.
     */
    private val _selectedNotifications = MutableLiveData<Set<Notification>>()

    private val _saveNotifications: MutableLiveData<Resource<List<Notification>>> =
        MutableLiveData()
    val saveNotifications: LiveData<Resource<List<Notification>>> get() = _saveNotifications

    private val _closeEvent = MutableLiveData<Event<Unit>>()
    val closeEvent: LiveData<Event<Unit>> get() = _closeEvent


    init {
        _selectedNotifications.value = emptySet()
    }

    fun loadNotifications() {
        when (category) {
            null -> {}
            else -> {
                val allNotifications =
                    Notification.soccerNotificationsByCategory(category)
                val updatedList = notificationsRepository.fetchUserSetNotifications(
                    list = allNotifications,
                    category = category,
                    contentId = contentId,
                ).toMutableList()
                // This set becomes the selection unless the game default below replaces it.
                val enabledNotifications = updatedList.filter { it.On }.toSet()

                // If the notifications for the given game are empty, set them to the default
                if (enabledNotifications.isEmpty() && category == SportsConstants.NotificationCategory.NOTIFICATION_CATEGORY_GAME) {
                    val defaultNotifications = soccerStorage.notificationsForMatchDefault
                    // map returns the same objects after setting On in place, so updatedList and
                    // updatedNotifications hold identical items. Example: defaults {A, B} over
                    // types A, B, C all off give A and B on, C off, and a selection of {A, B}.
                    val updatedNotifications = updatedList.map { notification ->
                        notification.On = defaultNotifications.contains(notification.NotificationType)
                        notification
                    }
                    // The stored list is set at once and must be set on the main thread, while the
                    // selection below is posted and applied later.
                    _storedNotifications.value = updatedNotifications
                    // Because postValue is asynchronous, reading _selectedNotifications right
                    // after loadNotifications can still return the previous set.
                    _selectedNotifications.postValue(updatedList.filter {
                        defaultNotifications.contains(it.NotificationType)
                    }.toSet())
                } else {
                    _storedNotifications.value = updatedList
                    _selectedNotifications.postValue(enabledNotifications)
                }
            }
        }
    }

    /**
     * The caller must set notification.On before calling, since that flag decides add or remove;
     * membership follows Notification's equality, and the copy leaves the published set unchanged.
     */
    fun updateSelectedNotifications(notification: Notification) {
        _selectedNotifications.value?.let { set ->
            val newSet = mutableSetOf<Notification>()
            newSet.addAll(set)
            if (notification.On) {
                newSet.add(notification)
            } else {
                newSet.remove(notification)
            }
            _selectedNotifications.postValue(newSet)
        }
    }

    fun saveNotifications() {
        val set = _selectedNotifications.value ?: return
        category?.let {
            // The repository reports progress and outcome through _saveNotifications, which the
            // screen observes via saveNotifications.
            notificationsRepository.saveNotifications(
                liveData = _saveNotifications,
                category = it,
                notifications = set.toList(),
                contentId = contentId,
            )
        }
    }

    fun storeNotifications() {
        val set = _selectedNotifications.value ?: return
        // Only the notification types are passed on, so the On flags and other fields of the
        // selection do not reach saveNotificationsToFiles.
        val notificationTypes = set.map { notification -> notification.NotificationType }
        category?.let {
            notificationsRepository.saveNotificationsToFiles(
                notifications = notificationTypes,
                category = it,
                contentId = contentId,
            )
        }
    }
}
