/*
 * Exposes the league screen's start-up arguments from saved state, the initial tab and league ID,
 * both defaulting to 0, and forwards navigation and notification behaviour to injected delegates.
 * It also holds an Event-wrapped LiveData for alert menu updates.
 */
package dalvilin.soccer.ui.leagues

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import dalvilin.soccer.repositories.NotificationsRepository
import dalvilin.soccer.ui.delegates.NavigationViewModelDelegate
import dalvilin.soccer.ui.delegates.NotificationsViewModelDelegate
import dalvilin.soccer.views.Event

@HiltViewModel
class LeagueViewModel @Inject constructor(
    val notificationsRepository: NotificationsRepository,
    navigationViewModelDelegate: NavigationViewModelDelegate,
    notificationsViewModelDelegate: NotificationsViewModelDelegate,
    savedStateHandle: SavedStateHandle
) : ViewModel(), NavigationViewModelDelegate by navigationViewModelDelegate,
    NotificationsViewModelDelegate by notificationsViewModelDelegate{

    private val _tab = savedStateHandle.get<Int>("tab") ?: 0
    val tab get() = _tab

    val leagueId = savedStateHandle.get<Int>("leagueID") ?: 0
    /**
     * Defaults to false when the argument is absent.
     */
    private val editNotifications = savedStateHandle.get<Boolean>("editNotifications") ?: false

    /**
     * Exposed read-only through menuAlertsUpdate, so only this class can post to it.
     */
    private val _menuAlertsUpdate = MutableLiveData<Event<Unit>>()
    val menuAlertsUpdate: LiveData<Event<Unit>> get() = _menuAlertsUpdate
}
