package dalvilin.sportsdata.network.services

import dalvilin.sportsdata.data.SentNotification
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PushNotificationsService {

    // Stores the device's push token for the user (deviceType 2: Android); no body in the answer.
    @FormUrlEncoded
    @POST("push/token")
    fun googleUpdateRegistrationId(@Field("userUID") userUID: String?, @Field("appId") appID: String,
                                   @Field("token") token: String, @Field("deviceType") deviceType: Int): Call<Void>

    // The user's set alerts: {"games"|"teams"|"leagues": {"<contentId>": [alert types]}}.
    @GET("users/{uid}/alerts")
    fun getAlerts(@Path("uid") userUID: String?): Call<Map<String, Map<Int, List<Int>>>>

    // Replaces the alert types set on one game, team or league (category "games"|"teams"|"leagues"); [] clears them.
    @PUT("users/{uid}/alerts/{category}/{contentId}")
    fun saveAlerts(@Path("uid") userUID: String?, @Path("category") category: String,
                   @Path("contentId") contentId: Int, @Body types: List<Int>): Call<Void>

    // Clears every alert the user set.
    @DELETE("users/{uid}/alerts")
    fun deleteAlerts(@Path("uid") userUID: String?): Call<Void>

    // Alerts sent to the user with an id above afterId (0: all), newest first.
    @GET("users/{uid}/sentAlerts")
    fun getSentAlerts(@Path("uid") userUID: String?, @Query("afterId") afterId: Long): Call<List<SentNotification>>

    // Marks every alert sent to the user as read.
    @POST("users/{uid}/sentAlerts/read")
    fun readSentAlerts(@Path("uid") userUID: String?): Call<Void>

    // Deletes one sent alert.
    @DELETE("users/{uid}/sentAlerts/{alertId}")
    fun deleteSentAlert(@Path("uid") userUID: String?, @Path("alertId") alertId: Long): Call<Void>

    // Deletes every alert sent to the user.
    @DELETE("users/{uid}/sentAlerts")
    fun deleteSentAlerts(@Path("uid") userUID: String?): Call<Void>
}
