package dalvilin.soccer.repositories

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.sportsdata.data.Player
import dalvilin.sportsdata.data.Team
import dalvilin.sportsdata.model.Game
import dalvilin.sportsdata.network.services.TeamsService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TeamsRepository @Inject constructor(private val teamsService: TeamsService,
                                          private val soccerStorage: SoccerStorage) {

    private var requestTeam: Call<Team>? = null
    private var requestSchedule: Call<List<Game>>? = null
    private var requestPlayers: Call<List<Player>>? = null

    fun fetchTeamData(liveData: MutableLiveData<Resource<Team>>, teamId: Int) {
        requestTeam?.cancel()
        requestTeam = teamsService.getTeam(teamId)
        requestTeam?.enqueueResource(liveData)
    }

    fun addRemoveFavoriteTeam(teamId: Int, liveData: MutableLiveData<Unit>) {
        // Toggle: a favourite club is removed on the server, any other one is added.
        val remove = soccerStorage.teamFavorites.orEmpty().any { it.teamID == teamId }

        val call = if (remove) {
            teamsService.deleteFavoriteTeam(soccerStorage.userUID, teamId)
        } else {
            teamsService.addFavoriteTeam(soccerStorage.userUID, teamId)
        }
        call.enqueue(object : Callback<List<Team>> {
            override fun onResponse(call: Call<List<Team>>, response: Response<List<Team>>) {
                // The server answers the favourites after the change; failures leave storage as it
                // was and post nothing.
                val favorites = response.body()
                if (response.isSuccessful && favorites != null) {
                    soccerStorage.teamFavorites = favorites
                    liveData.postValue(Unit)
                }
            }

            override fun onFailure(call: Call<List<Team>>, t: Throwable) {
            }
        })
    }

    fun fetchTeamSchedule(liveData: MutableLiveData<Resource<List<Game>>>, teamId: Int, season: String) {
        requestSchedule?.cancel()
        requestSchedule = teamsService.getTeamGames(teamId, season)
        requestSchedule?.enqueueResource(liveData)
    }

    fun fetchTeamPlayers(liveData: MutableLiveData<Resource<List<Player>>>, leagueId: Int, teamId: Int) {
        requestPlayers?.cancel()
        requestPlayers = teamsService.getTeamPlayers(teamId, leagueId)
        requestPlayers?.enqueueResource(liveData)
    }
}
