/*
 * Connects notification settings in the UI with NotificationsRepository and SoccerStorage. Reads
 * go through fetchSetNotifications, which publishes the enabled notifications into
 * notificationsFor. Saving a chosen list writes it through the repository and then reads it back,
 * so that stream stays current. setDefaultNotifications builds a default list for the category and
 * turns every entry on. It then hands the list to the repository together with the
 * saveDefaultNotifications LiveData, and the repository reports the outcome there.
 */
package dalvilin.soccer.ui.delegates

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import dalvilin.soccer.repositories.NotificationsRepository
import dalvilin.soccer.repositories.Resource
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.views.Event
import dalvilin.sportsdata.data.Notification
import dalvilin.sportsdata.data.SportsConstants

class NotificationsViewModelDelegateImpl @Inject constructor(
    val notificationsRepository: NotificationsRepository,
    val soccerStorage: SoccerStorage,
) : NotificationsViewModelDelegate {

    private val _notificationsFor = MutableLiveData<Event<List<Notification>>>()
    private val _saveDefaultNotifications = MutableLiveData<Resource<List<Notification>>>()

    override val notificationsFor: LiveData<Event<List<Notification>>>
        get() = _notificationsFor
    override val saveDefaultNotifications: LiveData<Resource<List<Notification>>>
        get() = _saveDefaultNotifications

    override fun fetchSetNotifications(category: SportsConstants.NotificationCategory, contentId: Int) {
        val allNotifications =
            Notification.soccerNotificationsByCategory(category)
        // Only entries whose On flag is set are published, and setValue means this must run on the
        // main thread.
        _notificationsFor.value =
            Event(
                notificationsRepository.fetchUserSetNotifications(
                    allNotifications,
                    category,
                    contentId
                ).filter { it.On }
            )
    }

    override fun updateSetNotifications(category: SportsConstants.NotificationCategory, contentId: Int) {
        fetchSetNotifications(category, contentId)
    }

    override fun setDefaultNotifications(
        category: SportsConstants.NotificationCategory,
        contentId: Int,
        delete: Boolean,
    ) {
        // For games, the defaults are limited to the types stored in notificationsForMatchDefault:
        // a stored set with two types keeps only those two entries. Other categories keep all of
        // their entries.
        val notificationsToSave = if (category == SportsConstants.NotificationCategory.NOTIFICATION_CATEGORY_GAME) {
            val gameSavedNotification = soccerStorage.notificationsForMatchDefault
            Notification.soccerNotificationsByCategory(category).filter {
                gameSavedNotification.contains(it.NotificationType)
            }
        } else {
            Notification.soccerNotificationsByCategory(category)
        }.toMutableList()
        // Clearing the list means the repository receives an empty list for this content id, and
        // the loop below does nothing.
        if (delete) {
            notificationsToSave.clear()
        }
        for (notification in notificationsToSave) {
            notification.On = true
        }
        notificationsRepository.saveNotifications(
            _saveDefaultNotifications,
            category,
            notificationsToSave,
            contentId
        )
    }

    override fun saveNotificationsDefault(
        category: SportsConstants.NotificationCategory,
        contentId: Int,
        notifications: List<Int>,
    ) {
        notificationsRepository.saveNotificationsToFiles(
            notifications,
            category,
            contentId
        )
        // Reads the settings back after the write, so notificationsFor shows what was just saved.
        updateSetNotifications(category, contentId)
    }
}
