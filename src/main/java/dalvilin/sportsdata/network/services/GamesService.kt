package dalvilin.sportsdata.network.services

import dalvilin.sportsdata.data.MatchEvents
import dalvilin.sportsdata.data.MatchLineupItem
import dalvilin.sportsdata.data.MatchStatsItem
import dalvilin.sportsdata.model.Game
import dalvilin.sportsdata.model.GameHeaderAd
import dalvilin.sportsdata.model.GameOdds
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GamesService {

    // Games in progress in the given leagues ("3,7,"); the "Display-Message" header may carry a notice.
    @GET("games/live")
    fun getGamesLiveOnly(@Query("leagues") leagues: String, @Query("liveOnly") liveOnly: Int): Call<List<Game>>

    // Games of the given leagues on one day, with the sportsbook's odds; same header as above.
    @GET("games/date")
    fun getGamesForLeaguesWithDate(@Query("leagues") leagues: String, @Query("date") date: String,
                                   @Query("sportsbookId") sportsbookId: String): Call<List<Game>>

    // One game with the header and record fields; odds=0 leaves its Odds list out.
    @GET("games/{gameId}")
    fun getGameDetails(@Path("gameId") gameId: Int, @Query("leagueId") leagueId: Int, @Query("odds") odds: Int): Call<Game>

    // Odds lines of one game from each sportsbook asked ("3,7,12"); lineType 1 full game, 2 1st half, 3 2nd half.
    @GET("odds/{gameId}")
    fun getGameOdds(@Path("gameId") gameId: Int, @Query("sportsbookIds") sportsbookIds: String,
                    @Query("lineType") lineType: Int): Call<List<GameOdds>>

    // Follows a game for the user; no body in the answer.
    @POST("users/{uid}/trackedGames/{gameId}")
    fun addTrackedGame(@Path("uid") userUID: String?, @Path("gameId") gameId: Int): Call<Void>

    // Stops following a game; no body in the answer.
    @DELETE("users/{uid}/trackedGames/{gameId}")
    fun deleteTrackedGame(@Path("uid") userUID: String?, @Path("gameId") gameId: Int): Call<Void>

    // A JSON array with the number of games per day of the season (read through GameCount.from).
    @GET("games/count")
    fun getGamesCount(@Query("leagueId") leagueId: Int, @Query("season") season: String): Call<ResponseBody>

    // Goals, cards and substitutions of one game.
    @GET("games/{gameId}/events")
    fun getMatchEvents(@Path("gameId") gameId: Int): Call<MatchEvents?>

    // Formations and players of both teams in one game.
    @GET("games/{gameId}/lineups")
    fun getMatchLineups(@Path("gameId") gameId: Int, @Query("leagueId") leagueId: Int): Call<MatchLineupItem>

    // Team statistics of one game.
    @GET("games/{gameId}/stats")
    fun getMatchStats(@Path("gameId") gameId: Int): Call<MatchStatsItem.RawStats>

    // The ad segment of the caller's region, a JSON number.
    @GET("ads/segment")
    fun getRegionAdSegment(): Call<Int>

    // The header ad for an ad segment.
    @GET("ads/header/{segment}")
    fun getGameHeaderAd(@Path("segment") segmentId: Int): Call<GameHeaderAd?>
}
