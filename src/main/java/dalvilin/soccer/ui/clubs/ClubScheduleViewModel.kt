/*
 * Turns a club's fetched game list into schedule rows: a dated header row, then that day's games.
 * loadClubSchedule asks the repository to fill _teamSchedule, and teamSchedule maps each new
 * Resource through switchMap. A successful Resource becomes a grouped list, while loading and
 * error states go to the delegated updateLoading and updateError instead. The league and club ids
 * come from the saved state, and league records come from SoccerStorage, both for the fetch and
 * for building each match row.
 */
package dalvilin.soccer.ui.clubs

import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import dalvilin.soccer.SoccerApplication
import dalvilin.soccer.repositories.Resource
import dalvilin.soccer.repositories.TeamsRepository
import dalvilin.soccer.repositories.hasError
import dalvilin.soccer.repositories.isLoading
import dalvilin.soccer.repositories.isSuccessful
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.ui.delegates.ResourceUiViewModelDelegate
import dalvilin.soccer.ui.matches.MatchesAdapter
import dalvilin.soccer.utilities.ApplicationUtils
import dalvilin.soccer.utilities.CollectionsUtils
import dalvilin.sportsdata.model.Game

class ClubScheduleViewModel @Inject constructor(
    private val teamsRepository: TeamsRepository,
    private val soccerStorage: SoccerStorage,
    resourceUiViewModelDelegate: ResourceUiViewModelDelegate,
    savedStateHandle: SavedStateHandle
) : ViewModel(), ResourceUiViewModelDelegate by resourceUiViewModelDelegate {
    /**
     * When an entry is missing from the saved state, both ids fall back to 0.
     */
    private val leagueID: Int = savedStateHandle["leagueID"] ?: 0
    private val clubID: Int = savedStateHandle["teamID"] ?: 0

    private val _teamSchedule = MutableLiveData<Resource<List<Game>>>()
    /**
     * Each Resource posted to _teamSchedule starts a new liveData block, and the block runs only
     * while teamSchedule has an active observer. Games are grouped only when they sit next to each
     * other with the same formatted day. If two games of one day are not adjacent after reversal,
     * that day gets two headers.
     */
    val teamSchedule: LiveData<List<MatchesAdapter.AdapterItem>> = _teamSchedule.switchMap { games ->
        liveData {
            if (games.isSuccessful) {
                val items = mutableListOf<MatchesAdapter.AdapterItem>()
                val groupedGames = mutableListOf<Game>()
                var currentGameDay = ""
                var currentDayTime = 0L
                // The list is walked in reverse. Example: reversed data A(day 1), B(day 1), C(day
                // 2) gives header day 1, A, B, then header day 2, C. Each header's time is the
                // start time of its group's first game. Null data leaves items empty, so an empty
                // list is emitted.
                games.data?.reversed()?.forEach { game ->
                    val gameDay =
                        DateUtils.formatDateTime(SoccerApplication.instance, game.startTime.time, DateUtils.FORMAT_SHOW_DATE + DateUtils.FORMAT_SHOW_YEAR + DateUtils.FORMAT_NO_MONTH_DAY)
                    if (currentGameDay != gameDay) {
                        if (groupedGames.isNotEmpty()) {
                            // A group is flushed when the day changes, and once more after the
                            // loop for the last group; without the final flush the last day's
                            // games would be lost.
                            items.addAll(createGameGroups(groupedGames, currentGameDay, currentDayTime))
                            groupedGames.clear()
                        }
                        currentGameDay = gameDay
                        currentDayTime = game.startTime.time
                    }
                    groupedGames.add(game)
                }

                if (groupedGames.isNotEmpty()) {
                    items.addAll(createGameGroups(groupedGames, currentGameDay, currentDayTime))
                    groupedGames.clear()
                }

                emit(items.toList())
            } else when {
                games.isLoading -> updateLoading(games.status)
                games.hasError -> updateError(games.error)
            }
        }
    }

    /**
     * Builds one day's block: a header, added only when games is non-empty, then the games with
     * status 2 or 4 first, each part in its input order. Example: [X status 1, Y status 4, Z
     * status 2] gives header, Y, Z, X.
     */
    private fun createGameGroups(games: List<Game>, date: String, dateTime: Long): List<MatchesAdapter.AdapterItem> {
        val items = mutableListOf<MatchesAdapter.AdapterItem>()
        val completedGames = mutableListOf<Game>()
        val inProgressGames = mutableListOf<Game>()

        if (games.isNotEmpty()) {
            items.add(MatchesAdapter.AdapterItem.DateHeader(date, dateTime))
        }

        // Games with status 2 or 4 are listed before all others
        games.forEach {
            when (it.Status) {
                2, 4 -> inProgressGames.add(it)
                else -> completedGames.add(it)
            }
        }

        if (!CollectionsUtils.isEmpty(inProgressGames)) {
            for (game in inProgressGames) {
                // A game whose League_2 has no matching league in storage gets no row, so a day
                // can end up as a header with no matches under it.
                val league = ApplicationUtils.getLeagueById(soccerStorage.leagues, game.League_2)
                league?.let {
                    items.add(
                        MatchesAdapter.AdapterItem.Match(
                            game,
                            MatchesAdapter.ItemLeagueData(it.LeagueID, it.CountryID)
                        )
                    )
                }
            }
        }

        if (!CollectionsUtils.isEmpty(completedGames)) {
            for (game in completedGames) {
                val league = ApplicationUtils.getLeagueById(soccerStorage.leagues, game.League_2)
                league?.let {
                    items.add(
                        MatchesAdapter.AdapterItem.Match(
                            game,
                            MatchesAdapter.ItemLeagueData(it.LeagueID, it.CountryID)
                        )
                    )
                }
            }
        }
        return items
    }

    fun loadClubSchedule() {
        // The repository is handed _teamSchedule itself, and teamSchedule reacts to whatever is
        // posted there. If the league is not in storage, an empty season string is passed.
        teamsRepository.fetchTeamSchedule(_teamSchedule, clubID, ApplicationUtils.getLeagueById(soccerStorage.leagues, leagueID)?.DefaultSeason ?: "")
    }
}
