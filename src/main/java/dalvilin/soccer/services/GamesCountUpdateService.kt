/*
 * Background intent service that refreshes game counts at most once per expiry period. Each intent
 * compares the stored last-update time with now. When there is no earlier update, or the data is
 * stale, it requests counts for the manifest's league ID and the first stored league's default
 * season. The asynchronous callback parses the JSON array into GameCount objects and saves them to
 * the Database. Only after that does it record the new update time in SoccerStorage.
 */
package dalvilin.soccer.services

import android.content.Context
import android.content.Intent

import dagger.hilt.android.AndroidEntryPoint
import android.app.IntentService

import java.io.IOException

import javax.inject.Inject

import dalvilin.soccer.storage.SoccerStorage
import dalvilin.sportsdata.data.GameCount
import dalvilin.sportsdata.db.Database
import dalvilin.sportsdata.network.services.GamesService
import dalvilin.sportsdata.utilities.Functions

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint(IntentService::class)
class GamesCountUpdateService : Hilt_GamesCountUpdateService(NAME) {

    private var gamesCountRequest: Call<ResponseBody>? = null

    @Inject
    lateinit var soccerStorage: SoccerStorage

    @Inject
    lateinit var gamesService: GamesService

    override fun onHandleIntent(intent: Intent?) {
        val currentTimeMillis = System.currentTimeMillis()
        val lastUpdate = soccerStorage.gamesCountLastUpdate
        // A value of -1 means no update has happened yet. For example, a last update at 1,000 and
        // a current time of 86,401,000 differ by 86,400,000, which equals the expiry, so the
        // service fetches again.
        if (lastUpdate == -1L || currentTimeMillis - lastUpdate >= GAMES_COUNT_DATA_EXPIRATION) {
            // Cancels a call that this instance still has in flight before the field is replaced.
            if (gamesCountRequest != null) {
                gamesCountRequest!!.cancel()
            }

            // Requires soccerStorage.leagues to be non-empty; the first entry's DefaultSeason
            // chooses the season.
            gamesCountRequest = gamesService.getGamesCount(Functions.getMetaIntValue(applicationContext, "leagueID"), soccerStorage.leagues[0].DefaultSeason)

            // enqueue returns at once, so onHandleIntent can finish before the response arrives.
            // The callback runs later.
            gamesCountRequest?.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful) {
                        try {
                            val body = response.body()!!.string()
                            val jsonArray = JSONArray(body)
                            val gamesCountList = ArrayList<GameCount>()
                            val jsonArrayLength = jsonArray.length()
                            for (i in 0 until jsonArrayLength) {
                                val json = jsonArray.getJSONObject(i)
                                val gamesCount = GameCount.from(json)
                                gamesCountList.add(gamesCount)
                            }
                            // The timestamp is written only after the list is stored. A JSON or
                            // I/O failure leaves the old time in place, so the next intent tries
                            // again.
                            Database.setGamesCountList(gamesCountList, 0)
                            soccerStorage.gamesCountLastUpdate = System.currentTimeMillis()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    t.printStackTrace()
                }
            })
        }
    }

    companion object {
        private val NAME = GamesCountUpdateService::class.java.name

        /**
         * 24 × 60 × 60 × 1000 milliseconds.
         */
        private const val GAMES_COUNT_DATA_EXPIRATION = 86400000L // One day

        fun launch(context: Context) {
            context.startService(Intent(context, GamesCountUpdateService::class.java))
        }
    }
}
