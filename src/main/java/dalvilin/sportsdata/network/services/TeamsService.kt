package dalvilin.sportsdata.network.services

import dalvilin.sportsdata.data.NewsItem
import dalvilin.sportsdata.data.Player
import dalvilin.sportsdata.data.Team
import dalvilin.sportsdata.model.Game
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TeamsService {

    // One club.
    @GET("teams/{teamId}")
    fun getTeam(@Path("teamId") teamId: Int): Call<Team>

    // The club's games in a season ("" for the current one), newest first.
    @GET("teams/{teamId}/games")
    fun getTeamGames(@Path("teamId") teamId: Int, @Query("season") season: String): Call<List<Game>>

    // The club's squad in a league.
    @GET("teams/{teamId}/players")
    fun getTeamPlayers(@Path("teamId") teamId: Int, @Query("leagueId") leagueId: Int): Call<List<Player>>

    // Club news older than the given item, newest first.
    @GET("teams/{teamId}/news")
    fun getTeamNewsBeforeItem(@Path("teamId") clubID: String?, @Query("leagueId") leagueID: String?,
                              @Query("before") beforeItemId: Long): Call<List<NewsItem>>

    // Club news newer than the given item (0: the latest page), newest first.
    @GET("teams/{teamId}/news")
    fun getTeamNewsAfterItem(@Path("teamId") clubID: String?, @Query("leagueId") leagueID: String?,
                             @Query("after") afterItemId: Long): Call<List<NewsItem>>

    // Makes a club a favourite of the user; answers the user's favourite clubs.
    @POST("users/{uid}/favorites/{teamId}")
    fun addFavoriteTeam(@Path("uid") userUID: String?, @Path("teamId") teamId: Int): Call<List<Team>>

    // Removes a club from the user's favourites; answers the user's favourite clubs.
    @DELETE("users/{uid}/favorites/{teamId}")
    fun deleteFavoriteTeam(@Path("uid") userUID: String?, @Path("teamId") teamId: Int): Call<List<Team>>
}
