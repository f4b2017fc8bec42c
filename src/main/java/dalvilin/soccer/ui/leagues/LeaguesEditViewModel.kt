/*
 * Backs a league-editing screen by exposing the user's selected leagues as LiveData and reordering
 * or deleting them through the repository. Each assignment to _leagues reruns the switchMap, which
 * re-reads both lists from storage. After each repository change the trigger is reset on the main
 * thread and the delegate is told the leagues changed.
 */
package dalvilin.soccer.ui.leagues

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import dalvilin.soccer.repositories.LeaguesRepository
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.ui.delegates.LeaguesUpdateViewModelDelegate
import dalvilin.sportsdata.model.League

class LeaguesEditViewModel @Inject constructor(
    private val leaguesRepository: LeaguesRepository,
    private val soccerStorage: SoccerStorage,
    leaguesUpdatedDelegate: LeaguesUpdateViewModelDelegate,
    savedStateHandle: SavedStateHandle
): ViewModel(), LeaguesUpdateViewModelDelegate by leaguesUpdatedDelegate {

    /**
     * Downstream code never reads this value; any assignment only reruns the switchMap.
     */
    private val _leagues = MutableLiveData<List<League>>()
    init {
        _leagues.value = soccerStorage.leagues
    }

    // Selected leagues, in selection order, resolved against the stored league list
    val leagues: LiveData<List<League>> = _leagues.switchMap {
        liveData {
            val leagues = mutableListOf<League>()
            val selectedLeagues = soccerStorage.selectedLeagues
            val allLeagues = soccerStorage.leagues
            // An ID with no matching league is dropped, so a selection of [7, 3] against stored
            // leagues holding only 3 yields just league 3.
            leagues.addAll(
                selectedLeagues
                    .mapNotNull { leagueId ->
                        allLeagues.firstOrNull { it.LeagueID == leagueId }
                    }
            )
            emit(leagues.toList())
        }
    }

    fun moveLeague(fromLeague: League, toLeague: League): Job = viewModelScope.launch {
        leaguesRepository.leaguesMove(fromLeague, toLeague)
        // Setting a LiveData value must happen on the main thread, and it happens only after the
        // repository call returns, so the re-read sees the change.
        withContext(Dispatchers.Main) {
            _leagues.value = soccerStorage.leagues
            leaguesShouldUpdate()
        }
    }

    fun deleteLeague(league: League): Job = viewModelScope.launch {
        leaguesRepository.leagueDelete(league)
        withContext(Dispatchers.Main) {
            _leagues.value = soccerStorage.leagues
            leaguesShouldUpdate()
        }
    }

    /**
     * Sets the value directly, so callers must be on the main thread.
     */
    fun refresh() {
        _leagues.value = soccerStorage.leagues
    }
}
