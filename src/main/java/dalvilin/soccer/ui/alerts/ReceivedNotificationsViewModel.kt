/*
 * Keeps the list of received notifications for the screen and merges in the batches the repository
 * delivers. loadNotifications asks the repository to write its result into newNotifications.
 * processNewNotifications then merges a batch into receivedNotifications and clears
 * newNotifications. Each delete updates the repository first and then posts the reduced list.
 */
package dalvilin.soccer.ui.alerts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import dalvilin.soccer.repositories.NotificationsRepository
import dalvilin.soccer.repositories.Resource
import dalvilin.sportsdata.data.SentNotification

class ReceivedNotificationsViewModel @Inject constructor(private val notificationsRepository: NotificationsRepository, savedStateHandle: SavedStateHandle) : ViewModel() {
    private val maxAlertCount = 200

    private var _receivedNotifications = MutableLiveData<List<SentNotification>?>()
    val receivedNotifications: LiveData<List<SentNotification>?>
        get() = _receivedNotifications

    private var _newNotifications = MutableLiveData<Resource<List<SentNotification>>?>()
    val newNotifications: LiveData<Resource<List<SentNotification>>?>
        get() = _newNotifications

    fun loadNotifications() {
        val sentNotifications = _receivedNotifications.value
        // The flag is true once any notifications are held, and false for a null or empty list.
        val loadMoreAvailable = !(sentNotifications.isNullOrEmpty())
        notificationsRepository.loadReceivedNotifications(_newNotifications, loadMoreAvailable)
    }

    fun processNewNotifications(newNotifications: List<SentNotification>) {
        val sentNotifications = _receivedNotifications.value?.toMutableList() ?: mutableListOf()
        // The new batch goes ahead of the existing notifications.
        sentNotifications.addAll(0, newNotifications)

        // The whole merged list is handed over, not only the new batch.
        notificationsRepository.readAllSentNotifications(sentNotifications)

        _receivedNotifications.postValue(sentNotifications)
        // The batch is taken, so an observer that comes back later does not add it again.
        _newNotifications.value = null
    }

    fun deleteNotification(notificationId: Double) {
        // With no list loaded yet, nothing is deleted, not even in the repository.
        val sentNotifications = _receivedNotifications.value ?: return
        notificationsRepository.deleteSentNotification(notificationId)
        _receivedNotifications.postValue(sentNotifications.filter { it.SentNotificationID != notificationId })
    }

    fun deleteNotifications() {
        // As with a single delete, this does nothing before a list has been loaded.
        _receivedNotifications.value ?: return
        notificationsRepository.deleteSentNotifications()
        _receivedNotifications.postValue(listOf())
    }
}
