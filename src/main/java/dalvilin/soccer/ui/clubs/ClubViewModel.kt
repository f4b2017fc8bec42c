/*
 * Holds a club screen's state: the team data Resource, a favorite-change signal and a menu alerts
 * event, with navigation and notification behaviour delegated. The club id comes from the
 * saved-state key "teamID" and falls back to 0. The load and favorite calls pass the repository
 * the matching private MutableLiveData, so whatever the repository posts there reaches observers
 * of the public read-only views.
 */
package dalvilin.soccer.ui.clubs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import dalvilin.soccer.repositories.Resource
import dalvilin.soccer.repositories.TeamsRepository
import dalvilin.soccer.ui.delegates.NavigationViewModelDelegate
import dalvilin.soccer.ui.delegates.NotificationsViewModelDelegate
import dalvilin.soccer.views.Event
import dalvilin.sportsdata.data.Team

class ClubViewModel @Inject constructor(
    private val teamsRepository: TeamsRepository,
    navigationViewModelDelegate: NavigationViewModelDelegate,
    notificationsViewModelDelegate: NotificationsViewModelDelegate,
    savedStateHandle: SavedStateHandle
) : ViewModel(), NavigationViewModelDelegate by navigationViewModelDelegate,
    NotificationsViewModelDelegate by notificationsViewModelDelegate {
    private val clubID = savedStateHandle.get<Int>("teamID") ?: 0

    private val _teamData = MutableLiveData<Resource<Team>>()
    val teamData: LiveData<Resource<Team>> = _teamData

    private val _menuAlertsUpdate = MutableLiveData<Event<Unit>>()
    val menuAlertsUpdate: LiveData<Event<Unit>> = _menuAlertsUpdate

    /**
     * Starts with Unit, so an observer gets a value as soon as it subscribes, before any favorite
     * toggle happens.
     */
    private val _updateFavorite = MutableLiveData(Unit)
    val updateFavorite: LiveData<Unit> = _updateFavorite

    var shouldGoToCurrent = true

    fun loadTeamData() = teamsRepository.fetchTeamData(_teamData, clubID)

    fun addRemoveTeamFavorite() = teamsRepository.addRemoveFavoriteTeam(clubID, _updateFavorite)
}
