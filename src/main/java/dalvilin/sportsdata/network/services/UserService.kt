package dalvilin.sportsdata.network.services

import dalvilin.sportsdata.data.Team
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserService {

    // Registers the user's UID (or finds it) and answers the user's numeric id, a JSON number.
    @FormUrlEncoded
    @POST("users")
    fun createUser(@Field("userUID") userUID: String): Call<Int>

    // The values the app needs at start for this user, app version and build.
    @GET("users/{uid}/startup")
    fun getStartupValues(@Path("uid") userUID: String, @Query("appVersion") appVersion: String?,
                         @Query("appBuild") appBuild: Int): Call<StartupValues>

    /**
     * Answer of getStartupValues: the sportsbook ids whose odds are shown (the first one in game
     * lists), the games the user follows and the user's favourite clubs.
     */
    data class StartupValues(val sportsbooks: List<String>?,
                             val trackedGames: List<Int>?,
                             val favoriteTeams: List<Team>?)
}
