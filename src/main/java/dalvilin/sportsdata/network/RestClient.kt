package dalvilin.sportsdata.network

import android.content.Context
import androidx.core.content.ContextCompat
import dalvilin.soccer.R
import dalvilin.soccer.SoccerApplication
import dalvilin.sportsdata.utilities.JsonUtils
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit client of the sports-data server. Its base URL is the apiBaseURL string
 * resource; a null context falls back to the application.
 */
object RestClient {

    private var retrofit: Retrofit? = null

    @JvmStatic
    @Synchronized
    fun getRetrofit(context: Context?): Retrofit {
        val appContext = context ?: SoccerApplication.instance!!
        return retrofit ?: Retrofit.Builder()
            .baseUrl(appContext.getString(R.string.apiBaseURL))
            // Callbacks on the main thread, as Retrofit does on Android
            .callbackExecutor(ContextCompat.getMainExecutor(appContext))
            // Gson also reads the bare JSON numbers of Call<Int>.
            .addConverterFactory(GsonConverterFactory.create(JsonUtils.gson))
            .build()
            .also { retrofit = it }
    }
}
