/*
 * Holds the settings screen's state: the result of deleting all notifications, which the
 * repository fills, and a one-shot event for the default alerts click. Both are exposed as
 * read-only LiveData, and only this class writes to the mutable ones.
 */
package dalvilin.soccer.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import dalvilin.soccer.repositories.NotificationsRepository
import dalvilin.soccer.repositories.Resource
import dalvilin.soccer.views.Event

class SettingsViewModel @Inject constructor(
    private val notificationsRepository: NotificationsRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    //region Properties

    private val _deleteNotifications = MutableLiveData<Resource<Unit>>()
    val deleteNotifications: LiveData<Resource<Unit>>
        get() = _deleteNotifications

    private val _defaultAlertsClickedEvent = MutableLiveData<Event<Unit>>()
    val defaultAlertsClickedEvent: LiveData<Event<Unit>>
        get() = _defaultAlertsClickedEvent

    //endregion

    //region Methods

    fun deleteAllNotifications() {
        // The repository gets the mutable LiveData itself and posts the delete status into it;
        // observers see it through deleteNotifications.
        notificationsRepository.deleteAllNotifications(_deleteNotifications)
    }

    fun onDefaultAlertsClicked() {
        // A new Event is created on each click, so repeated clicks each produce a separate value.
        _defaultAlertsClickedEvent.value = Event(Unit)
    }

    //endregion
}
