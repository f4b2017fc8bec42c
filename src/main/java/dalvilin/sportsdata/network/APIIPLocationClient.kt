package dalvilin.sportsdata.network

import android.content.Context
import retrofit2.Retrofit

/**
 * The Retrofit client for the region ad segment and the header ads. They come from the same
 * sports-data server (the apiBaseURL setting), so it is RestClient's client.
 */
object APIIPLocationClient {

    @JvmStatic
    fun getRetrofit(context: Context?): Retrofit = RestClient.getRetrofit(context)
}
