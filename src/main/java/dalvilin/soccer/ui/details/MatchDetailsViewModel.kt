/*
 * Holds the state behind a match details screen. It reads navigation arguments (game and league
 * IDs, starting tab, notification-edit flag) from SavedStateHandle. It exposes one game LiveData
 * that merges a Game parsed from a saved JSON string with Game results the repository writes into
 * _matchDetails. loadDetails must be called to start that fetch, and the club navigation and share
 * actions do nothing until game holds a value. Resource, app bar offset, navigation and
 * notification behaviour is forwarded to the injected delegates through Kotlin interface
 * delegation.
 */
package dalvilin.soccer.ui.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import javax.inject.Inject
import dalvilin.soccer.repositories.GamesRepository
import dalvilin.soccer.repositories.Resource
import dalvilin.soccer.repositories.isSuccessful
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.ui.delegates.AppBarOffsetViewModelDelegate
import dalvilin.soccer.ui.delegates.Navigate
import dalvilin.soccer.ui.delegates.NavigationViewModelDelegate
import dalvilin.soccer.ui.delegates.NotificationsViewModelDelegate
import dalvilin.soccer.ui.delegates.ResourceUiViewModelDelegate
import dalvilin.soccer.views.Event
import dalvilin.sportsdata.model.Game

class MatchDetailsViewModel @Inject constructor(
    private val gamesRepository: GamesRepository,
    soccerStorage: SoccerStorage,
    appBarOffsetViewModelDelegate: AppBarOffsetViewModelDelegate,
    resourceUiViewModelDelegate: ResourceUiViewModelDelegate,
    navigationViewModelDelegate: NavigationViewModelDelegate,
    notificationsViewModelDelegate: NotificationsViewModelDelegate,
    private val savedStateHandle: SavedStateHandle
) : ViewModel(),
    ResourceUiViewModelDelegate by resourceUiViewModelDelegate,
    AppBarOffsetViewModelDelegate by appBarOffsetViewModelDelegate,
    NavigationViewModelDelegate by navigationViewModelDelegate,
    NotificationsViewModelDelegate by notificationsViewModelDelegate {
    /**
     * Falls back to 0 when the "gameID" argument is absent; leagueId and editNotifications below
     * follow the same default pattern.
     */
    val gameId: Int = savedStateHandle["gameID"] ?: 0

    /**
     * Backed by the "game" saved-state key, so whatever JSON string is stored there flows into
     * game and is restored after process recreation.
     */
    private val _gameData: MutableLiveData<String> = savedStateHandle.getLiveData<String>("game").apply {
        // The LiveData built here is never observed
        liveData<Game> {
            if (!value.isNullOrBlank()) {
                val game = Game.fromJson(value!!)
                emit(game)
            }
        }
    }

    val leagueId: Int = savedStateHandle["leagueID"] ?: 0
    val editNotifications: Boolean = savedStateHandle["editNotifications"] ?: false
    /**
     * Defaults to 1, not 0, when no tab was saved; updateTab keeps this field and the saved state
     * in step.
     */
    var tab: Int = savedStateHandle["tab"] ?: 1
    private val _matchDetails: MutableLiveData<Resource<Game>> = MutableLiveData()
    /**
     * Starts with Unit, so an observer receives one emission as soon as it subscribes, before any
     * favorite toggle.
     */
    private val _updateFavorite: MutableLiveData<Unit> = MutableLiveData(Unit)


    /**
     * Whichever source emits last sets the value. Blank JSON and unsuccessful resources are
     * skipped, so a failed or loading fetch leaves the previously shown game in place.
     */
    val game: MediatorLiveData<Game> = MediatorLiveData<Game>().apply {
        addSource(_gameData) {
            if (it.isNotBlank()) {
                value = Game.fromJson(it)
            }
        }

        addSource(_matchDetails) {
            if (it.isSuccessful) {
                value = it.data
            }
        }
    }
    val updateFavorite: LiveData<Unit>
        get() = _updateFavorite


    private val _defaultAlertsClickedEvent = MutableLiveData<Event<Unit>>()
    val defaultAlertsClickedEvent: LiveData<Event<Unit>>
        get() = _defaultAlertsClickedEvent

    private val _shareMessage = MutableLiveData<Game>()
    /**
     * Exposes the same mutable object as _shareMessage rather than a read-only view.
     */
    val shareMessage: MutableLiveData<Game> = _shareMessage

    fun loadDetails() {
        // The repository writes its Resource results into _matchDetails, which reach game through
        // the mediator source above.
        gamesRepository.fetchMatchDetails(_matchDetails, leagueId, gameId)
    }

    fun navigateHomeClubDetails() {
        // Nothing is navigated to while game is still null.
        game.value?.let {
            navigateTo(Navigate.NavigateClubDetails(it.League_2, it.HomeTeamID, it.HomeTeamName))
        }
    }

    fun navigateAwayClubDetails() {
        game.value?.let {
            navigateTo(Navigate.NavigateClubDetails(it.League_2, it.AwayTeamID, it.AwayTeamName))
        }
    }

    fun shareMessage() {
        // Uses postValue, so the update is delivered on the main thread even if this is called
        // from another thread.
        game.value?.let { _shareMessage.postValue(it) }
    }

    fun addRemoveFavorite() {
        // Uses gameId from the arguments, so it works before any game has loaded; the repository
        // signals completion through _updateFavorite.
        gamesRepository.addRemoveTrackedGames(gameId, _updateFavorite)
    }

    fun updateTab(tabSelected: Int) {
        tab = tabSelected
        savedStateHandle["tab"] = tabSelected
    }
}
