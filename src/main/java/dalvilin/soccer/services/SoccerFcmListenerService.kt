/*
 * Firebase messaging service that sends new registration tokens to the push server and passes
 * incoming message data to NotificationHelper for display. On a token refresh it cancels any
 * pending registration call. It then sends the user UID, the app ID from manifest metadata, the
 * token and the constant 2. A successful response stores the current time as the registration
 * cache time in SoccerStorage.
 */
package dalvilin.soccer.services

import android.util.Log

import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint
import com.google.firebase.messaging.FirebaseMessagingService

import java.util.Date

import javax.inject.Inject

import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.utilities.NotificationHelper
import dalvilin.sportsdata.network.services.PushNotificationsService
import dalvilin.sportsdata.utilities.Functions

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Listens for FCM messages and token changes.
 */
@AndroidEntryPoint(FirebaseMessagingService::class)
class SoccerFcmListenerService : Hilt_SoccerFcmListenerService() {

    private var googleRequest: Call<Void>? = null

    @Inject
    lateinit var soccerStorage: SoccerStorage

    @Inject
    lateinit var pushNotificationsService: PushNotificationsService

    override fun onNewToken(refreshedToken: String) {
        Log.d(TAG, "Refreshed token received")

        sendRegistrationToServer(refreshedToken)
    }

    private fun sendRegistrationToServer(refreshedToken: String) {
        // Cancels a still-pending upload of an earlier token, so this field tracks only the newest
        // request.
        if (googleRequest != null) {
            googleRequest!!.cancel()
        }
        googleRequest = pushNotificationsService.googleUpdateRegistrationId(
                soccerStorage.userUID,
                Functions.getMetaStringValue(applicationContext, "appID"),
                refreshedToken,
                2)
        googleRequest?.enqueue(object : Callback<Void?> {
            override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                if (response.isSuccessful) {
                    // The time is stored only on success. Failures leave the cached time
                    // unchanged, and onFailure does not retry them.
                    soccerStorage.regIdCacheTime = Date().time
                }
            }

            override fun onFailure(call: Call<Void?>, t: Throwable) {
            }
        })
    }

    /**
     * Called when message is received.
     *
     * @param message Remote message that has been received.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        // Passes the message's data map as it is; the notification payload of the RemoteMessage is
        // not read here.
        NotificationHelper.displayNotification(this, soccerStorage, data)
    }

    companion object {
        const val TAG = "IdListenerService"
    }
}
