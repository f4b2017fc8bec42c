package dalvilin.soccer.repositories

import android.content.pm.PackageInfo
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.sportsdata.network.services.UserService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserRepository @Inject constructor(private val userService: UserService,
                                         private val soccerStorage: SoccerStorage) {

    /**
     * Registers the stored UID and keeps the numeric id the server answers. Failures are dropped;
     * the next start tries again while no id is stored.
     */
    fun fetchUserID() {
        val uid = soccerStorage.userUID ?: return

        userService.createUser(uid).enqueue(object : Callback<Int> {
            override fun onResponse(call: Call<Int>, response: Response<Int>) {
                val userID = response.body()
                if (response.isSuccessful && userID != null) {
                    soccerStorage.userID = userID
                }
            }

            override fun onFailure(call: Call<Int>, t: Throwable) {
            }
        })
    }

    /**
     * Stores the sportsbooks, followed games and favourite clubs of the user. Values missing from
     * the answer leave the stored ones as they were.
     */
    @Suppress("DEPRECATION")
    fun fetchStartupValues(liveData: MutableLiveData<Resource<Unit>>, packageInfo: PackageInfo, uid: String) {
        liveData.postValue(Resource.loading())

        userService.getStartupValues(uid, packageInfo.versionName, packageInfo.versionCode)
            .enqueue(object : Callback<UserService.StartupValues> {
                override fun onResponse(call: Call<UserService.StartupValues>,
                                        response: Response<UserService.StartupValues>) {
                    val values = response.body()
                    if (response.isSuccessful && values != null) {
                        values.sportsbooks?.let { soccerStorage.sportsbooksIds = it }
                        values.trackedGames?.let { soccerStorage.teamTrackedGames = it.toMutableList() }
                        values.favoriteTeams?.let { soccerStorage.teamFavorites = it }
                        liveData.postValue(Resource.success(Unit))
                    } else {
                        liveData.postValue(Resource.error())
                    }
                }

                override fun onFailure(call: Call<UserService.StartupValues>, t: Throwable) {
                    liveData.postValue(Resource.error())
                }
            })
    }
}
