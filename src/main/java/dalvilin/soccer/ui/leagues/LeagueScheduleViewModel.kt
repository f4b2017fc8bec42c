/*
 * Builds the schedule list for one league. loadMatches asks the repository to fill a resource
 * LiveData. A mediator turns each resource into loading and error updates, a set of tournament
 * round codes and the raw game list. adapterItems combines that list with the selected round into
 * month-and-year headers, day sub-headers and match rows, with games of status 2 or 4 ahead of the
 * rest in each day.
 */
package dalvilin.soccer.ui.leagues

import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import dalvilin.soccer.SoccerApplication
import dalvilin.soccer.repositories.LeaguesRepository
import dalvilin.soccer.repositories.Resource
import dalvilin.soccer.repositories.hasError
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.ui.delegates.ResourceUiViewModelDelegate
import dalvilin.soccer.ui.matches.MatchesAdapter.AdapterItem
import dalvilin.soccer.ui.matches.MatchesAdapter.AdapterItem.DateHeader
import dalvilin.soccer.ui.matches.MatchesAdapter.AdapterItem.DateSubHeader
import dalvilin.soccer.ui.matches.MatchesAdapter.AdapterItem.Match
import dalvilin.soccer.ui.matches.MatchesAdapter.ItemLeagueData
import dalvilin.soccer.utilities.ApplicationUtils
import dalvilin.soccer.utilities.CollectionsUtils
import dalvilin.soccer.views.combine
import dalvilin.sportsdata.model.Game
import dalvilin.sportsdata.model.League

@HiltViewModel
class LeagueScheduleViewModel @Inject constructor(private val leaguesRepository: LeaguesRepository,
                                                  private val soccerStorage: SoccerStorage,
                                                  resourceUiViewModelDelegate: ResourceUiViewModelDelegate,
                                                  savedStateHandle: SavedStateHandle)
    : ViewModel(), ResourceUiViewModelDelegate by resourceUiViewModelDelegate {

    /**
     * Defaults to 0 when the saved state has no leagueID; the same value feeds both the league
     * lookup and the repository fetch.
     */
    private val leagueID = savedStateHandle.get<Int>("leagueID") ?: 0
    /**
     * Looked up once from the stored leagues; it may be null when none has this ID.
     */
    private val league = ApplicationUtils.getLeagueById(soccerStorage.leagues, leagueID)

    var shouldGoToCurrent = true

    /**
     * Holds round codes in insertion order, because mutableSetOf keeps it, and
     * selectedTournamentRound relies on that order to map a position to a code.
     */
    private val _tournamentRounds = MutableLiveData<Set<Int>>()
    val tournamentRounds: LiveData<Set<Int>> = _tournamentRounds

    /**
     * Starts at 0, so before any selection only games without a round code are shown.
     */
    private val _selectedRound: MutableLiveData<Int> = MutableLiveData(0)
    private var _matchesResource = MutableLiveData<Resource<List<Game>?>>()
    private val _matches = MediatorLiveData<List<Game>>().apply {
        // Runs for every resource the repository emits. Loading state is pushed even when there is
        // no data yet, and errors are reported whether or not data came with them.
        addSource(_matchesResource) { resource ->
            updateLoading(resource.status)
            resource.data?.let { matches ->
                val rounds = mutableSetOf<Int>()
                // Sorting by descending code puts the largest codes first and nulls last, so the
                // set fills as 0, 8, 4, 2, 1 for whichever of those codes appear.
                val sortedMatches = matches.sortedByDescending { it.TournamentRoundCode }
                for (match in sortedMatches) {
                    if (match.TournamentRoundCode != null) {
                        // 0 selects the games without a round code
                        if (rounds.isEmpty()) {
                            rounds.add(0)
                        }

                        // Only codes 8, 4, 2 and 1 become selectable rounds; any other non-null
                        // code still adds the 0 entry but gets no entry of its own.
                        when (match.TournamentRoundCode) {
                            8 -> rounds.add(8)
                            4 -> rounds.add(4)
                            2 -> rounds.add(2)
                            1 -> rounds.add(1)
                        }
                    }
                }
                // Stays empty when no game carries a round code.
                _tournamentRounds.value = rounds
                // The unsorted list is published, not sortedMatches, so adapterItems sees the
                // repository order.
                value = matches
            }

            if (resource.hasError) {
                updateError(resource.error)
            }
        }
    }

    /**
     * The list is reversed before grouping, and grouping only merges adjacent games with equal
     * labels, so the order of the games decides where headers split.
     */
    val adapterItems: LiveData<List<AdapterItem>> = _matches.combine(_selectedRound) { matches, round -> createGames(matches.reversed(), round).toList() }

    private fun createGames(games: List<Game>, tournamentRoundCode: Int): List<AdapterItem> {
        val items = mutableListOf<AdapterItem>()
        val gamesGroup = mutableListOf<Game>()
        var date = ""
        var dateLong: Long = 0
        for (game in games) {
            // Round 0 keeps only games with no round code; any other value keeps games whose code
            // equals it, e.g. selecting 4 keeps code-4 games and drops null ones.
            if ((tournamentRoundCode == 0 && game.TournamentRoundCode == null) || (game.TournamentRoundCode != null && tournamentRoundCode == game.TournamentRoundCode)) {

                val dateString: String = DateUtils.formatDateTime(SoccerApplication.instance, game.startTime.time, DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_MONTH_DAY)
                // A change of month-and-year label closes the current group, so two runs of the
                // same month separated by another month yield two headers.
                if (date != dateString) {
                    if (gamesGroup.size > 0) {
                        items.addAll(createGameGroups(gamesGroup, date, dateLong))
                        gamesGroup.clear()
                    }
                    date = dateString
                    // The header carries the start time of the first game in its group.
                    dateLong = game.startTime.time
                }
                gamesGroup.add(game)
            }
        }
        if (gamesGroup.size > 0) {
            items.addAll(createGameGroups(gamesGroup, date, dateLong))
        }
        return items
    }

    /**
     * Adds one DateHeader, then splits the group into runs sharing a day label with no year and an
     * abbreviated month, and passes each run to createSubGameGroups.
     */
    private fun createGameGroups(monthDayGroups: List<Game>, date: String, dateLong: Long): List<AdapterItem> {
        val items = mutableListOf<AdapterItem>()
        if (monthDayGroups.isNotEmpty()) {
            items.add(DateHeader(date, dateLong))
        }
        val subGroups = mutableListOf<Game>()
        var subDate = ""
        var subDateLong: Long = 0
        for (game in monthDayGroups) {
            val subDateString: String = DateUtils.formatDateTime(SoccerApplication.instance, game.startTime.time, DateUtils.FORMAT_NO_YEAR or DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_SHOW_DATE)
            if (subDate != subDateString) {
                if (subGroups.size > 0) {
                    items.addAll(createSubGameGroups(subGroups, subDate, subDateLong))
                    subGroups.clear()
                }
                subDate = subDateString
                subDateLong = game.startTime.time
            }
            subGroups.add(game)
        }
        if (subGroups.size > 0) {
            items.addAll(createSubGameGroups(subGroups, subDate, subDateLong))
        }
        return items
    }

    private fun createSubGameGroups(subGroups: List<Game>, date: String, dateLong: Long): List<AdapterItem> {
        val items = mutableListOf<AdapterItem>()

        if (subGroups.isNotEmpty()) {
            items.add(DateSubHeader(date, dateLong))
        }

        val inProgressGames = mutableListOf<Game>()
        val upcomingGames = mutableListOf<Game>()

        // Games with status 2 or 4 are listed first
        for (game in subGroups) {
            // Two lists keep each partition in its original order, so a day with statuses 1, 2, 3
            // lists the status-2 game, then 1, then 3.
            if (game.Status == 2 || game.Status == 4) {
                inProgressGames.add(game)
            } else {
                upcomingGames.add(game)
            }
        }

        // A null league skips both loops, leaving the sub-header without any match rows.
        if (!CollectionsUtils.isEmpty(inProgressGames) && league != null) {
            for (game in inProgressGames) {
                items.add(Match(game, ItemLeagueData(league.LeagueID, league.CountryID)))
            }
        }

        if (!CollectionsUtils.isEmpty(upcomingGames) && league != null) {
            for (game in upcomingGames) {
                items.add(Match(game, ItemLeagueData(league.LeagueID, league.CountryID)))
            }
        }

        return items
    }

    fun loadMatches() {
        // The repository writes into _matchesResource, and its updates reach the mediator above.
        leaguesRepository.fetchLeagueGames(_matchesResource, leagueID)
    }

    fun selectedTournamentRound(round: Int) {
        // Treats round as a position in the ordered round set, e.g. with {0, 8, 4, 2, 1} position
        // 1 selects code 8; with no rounds published yet it selects 0.
        _selectedRound.value = _tournamentRounds.value?.elementAt(round) ?: 0
    }
}
