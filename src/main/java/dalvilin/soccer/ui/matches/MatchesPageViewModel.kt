/*
 * Holds the matches page state. loadMatches fetches one day's matches and maps them through
 * MatchesMappedFlow and MatchesMappedCollector, and MatchesCollector stores the result in
 * adapterItems. The collectors write the internal LiveData fields directly and call
 * createGameGroups back to build each league section. Loading and error updates go through the
 * delegated resource helpers.
 */
package dalvilin.soccer.ui.matches

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import dalvilin.soccer.repositories.GamesRepository
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.ui.delegates.LeaguesUpdateViewModelDelegate
import dalvilin.soccer.ui.delegates.ResourceUiViewModelDelegate
import dalvilin.sportsdata.model.Game
import dalvilin.sportsdata.model.League

import org.joda.time.DateTime

class MatchesPageViewModel @Inject constructor(private val gamesRepository: GamesRepository,
                                               internal val soccerStorage: SoccerStorage,
                                               resourceUiViewModelDelegate: ResourceUiViewModelDelegate,
                                               leaguesUpdatedDelegate: LeaguesUpdateViewModelDelegate,
                                               private val savedStateHandle: SavedStateHandle) : ViewModel(), LeaguesUpdateViewModelDelegate by leaguesUpdatedDelegate, ResourceUiViewModelDelegate by resourceUiViewModelDelegate {

    /**
     * Holds the current load so that loadMatches can cancel it before starting another, which
     * stops collection of an older date's results.
     */
    private var jobGames: Job? = null

    /**
     * Read once from saved state at construction, and 0 when the key is absent.
     */
    val offset: Int = savedStateHandle["key_offset"] ?: 0

    /**
     * Internal so the collectors in this package can write them, while the UI sees only the
     * read-only views below.
     */
    internal val _adapterItems = MutableLiveData<List<MatchesAdapter.AdapterItem>>()
    internal val _displayMessage = MutableLiveData<String?>()

    val adapterItems = _adapterItems as LiveData<List<MatchesAdapter.AdapterItem>>
    val displayMessage = _displayMessage as LiveData<String?>


    // Games with status 2 or 4 come before the others; tracked games are left out of the league group.
    internal fun createGameGroups(games: List<Game>, league: League?) : List<MatchesAdapter.AdapterItem> {

        // An unknown league gives no section, so its matches are left out of the grouped list.
        if (null == league)
            return listOf()

        val items = mutableListOf<MatchesAdapter.AdapterItem>()

        val gamesTrackedIds = soccerStorage.teamTrackedGames ?: listOf()
        // Example: untracked games with statuses 1, 2, 3 and 4 give filtered [2, 4] and unfiltered
        // [1, 3], each in input order.
        val filteredGames = games.filter { (it.Status == 2 || it.Status == 4) && !gamesTrackedIds.contains(it.GameID) }
        val unfilteredGames = games.filter { (it.Status != 2 && it.Status != 4) && !gamesTrackedIds.contains(it.GameID) }

        if (filteredGames.isNotEmpty() || unfilteredGames.isNotEmpty()) {
            items.add(MatchesAdapter.AdapterItem.LeagueHeader(league))
        }

        if (filteredGames.isNotEmpty()) {
                filteredGames.forEach {
                    items.add(MatchesAdapter.AdapterItem.Match(it, MatchesAdapter.ItemLeagueData(league.LeagueID, league.CountryID)))
                }
        }

        if (unfilteredGames.isNotEmpty()) {
                unfilteredGames.forEach {
                    items.add(MatchesAdapter.AdapterItem.Match(it, MatchesAdapter.ItemLeagueData(league.LeagueID, league.CountryID)))
                }
        }

        return items
    }

    fun loadMatches(date: DateTime) {
        // Cancelling first means only the latest request keeps collecting.
        jobGames?.cancel()
        jobGames = viewModelScope.launch {
            // flowOn moves only the fetch upstream of it to the IO dispatcher, while mapping and
            // collecting stay in viewModelScope's context.
            MatchesMappedFlow(gamesRepository.fetchMatches(date)
                .flowOn(Dispatchers.IO), this@MatchesPageViewModel)
                .collect(MatchesCollector(this@MatchesPageViewModel))
        }
    }
}
