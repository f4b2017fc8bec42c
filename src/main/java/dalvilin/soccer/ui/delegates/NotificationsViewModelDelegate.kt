/*
 * Contract for loading and saving the notification choices for a category and content id, exposing
 * the enabled set and the outcome of saving defaults.
 */
package dalvilin.soccer.ui.delegates

import androidx.lifecycle.LiveData
import dalvilin.soccer.repositories.Resource
import dalvilin.soccer.views.Event
import dalvilin.sportsdata.data.Notification
import dalvilin.sportsdata.data.SportsConstants

interface NotificationsViewModelDelegate {
    val notificationsFor: LiveData<Event<List<Notification>>>
    val saveDefaultNotifications: LiveData<Resource<List<Notification>>>

    fun fetchSetNotifications(category: SportsConstants.NotificationCategory, contentId: Int)
    fun updateSetNotifications(category: SportsConstants.NotificationCategory, contentId: Int)
    /**
     * When delete is true, an empty selection is saved.
     */
    fun setDefaultNotifications(category: SportsConstants.NotificationCategory, contentId: Int, delete: Boolean)
    fun saveNotificationsDefault(category: SportsConstants.NotificationCategory, contentId: Int, notifications: List<Int>)
}
