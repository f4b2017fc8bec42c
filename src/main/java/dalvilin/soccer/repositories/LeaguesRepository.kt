/*
 * Stores the server's leagues and the user's ordered list of chosen league ids in SoccerStorage,
 * and loads games and standings for one league. Adding, moving and deleting edit only the stored
 * id list. Games and standings each keep their latest call, which the next fetch of that kind
 * cancels.
 */
package dalvilin.soccer.repositories

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.sportsdata.data.StandingsItem
import dalvilin.sportsdata.model.Game
import dalvilin.sportsdata.model.League
import dalvilin.sportsdata.network.services.LeagueService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LeaguesRepository @Inject constructor(private val leagueService: LeagueService,
                                            private val soccerStorage: SoccerStorage) {

    private var requestGames: Call<List<Game>>? = null
    private var requestStandings: Call<List<StandingsItem>>? = null

    /**
     * Stores the server's leagues. On first run with nothing chosen yet, every league starts
     * chosen. A failed request throws to the collector.
     */
    fun fetchLeagues(appID: String, appVersion: String?, appBuild: Int): Flow<Resource<List<League>>> = flow {
        emit(Resource.loading())

        // execute() blocks the collecting coroutine's thread until the server answers. The flow is
        // cold, so each collection sends a new request.
        val response = leagueService.getLeagues(appID, appVersion, appBuild).execute()
        val leagues = response.body()
        if (!response.isSuccessful || leagues == null) {
            emit(Resource.error())
            return@flow
        }

        soccerStorage.leagues = leagues
        if (soccerStorage.isFirstRun && soccerStorage.selectedLeagues.isEmpty()) {
            // Example: on first run with no saved choice and leagues with ids 3 and 7, the choice
            // becomes [3, 7] in server order. Otherwise the saved choice is left as it is.
            soccerStorage.selectedLeagues = leagues.map { it.LeagueID }
        }
        emit(Resource.success(leagues))
    }

    // The chosen leagues are kept on the device only.
    fun leagueAdd(league: League) {
        val selected = soccerStorage.selectedLeagues
        if (!selected.contains(league.LeagueID)) {
            soccerStorage.selectedLeagues = selected + league.LeagueID
        }
    }

    // Moves the first league to the place of the second one.
    fun leaguesMove(from: League, to: League) {
        val selected = soccerStorage.selectedLeagues.toMutableList()
        val fromIndex = selected.indexOf(from.LeagueID)
        val toIndex = selected.indexOf(to.LeagueID)
        if (fromIndex >= 0 && toIndex >= 0) {
            // Both indexes are taken before removal, so the league lands at the target's old
            // index. Moving A to C in [A, B, C, D] gives [B, C, A, D], and moving D to B gives [A,
            // D, B, C]. If either id is not chosen, nothing is written.
            selected.add(toIndex, selected.removeAt(fromIndex))
            soccerStorage.selectedLeagues = selected
        }
    }

    fun leagueDelete(league: League) {
        soccerStorage.selectedLeagues = soccerStorage.selectedLeagues - league.LeagueID
    }

    fun fetchLeagueGames(liveData: MutableLiveData<Resource<List<Game>?>>, leagueId: Int) {
        // Cancelling the previous games call makes its failure callback skip posting.
        // requestStandings is untouched, so games and standings can load at the same time.
        requestGames?.cancel()
        requestGames = leagueService.getLeagueGames(leagueId)
        requestGames?.enqueueResource(liveData)
    }

    fun fetchStandings(liveData: MutableLiveData<Resource<List<StandingsItem>>>, leagueId: Int) {
        requestStandings?.cancel()
        requestStandings = leagueService.getStandings(leagueId)
        requestStandings?.enqueueResource(liveData)
    }
}
