/*
 * Prepares app startup state: on construction it stores a random device identifier if none exists,
 * requests a user id when the stored one is 0, applies default notification settings and requests
 * startup values. Results reach the UI through three LiveData fields, each backed by a private
 * MutableLiveData that only this class exposes for writing. Leagues arrive as a flow collected in
 * viewModelScope, while the startup-value and notification requests hand their MutableLiveData to
 * a repository to fill. fetchStartupValues needs userUID to be non-null, which init arranges
 * before calling it.
 */
package dalvilin.soccer.ui

import android.app.backup.BackupManager
import android.content.Context
import android.content.pm.PackageInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import dalvilin.soccer.repositories.LeaguesRepository
import dalvilin.soccer.repositories.NotificationsRepository
import dalvilin.soccer.repositories.Resource
import dalvilin.soccer.repositories.UserRepository
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.utilities.ApplicationUtils
import dalvilin.sportsdata.model.League
import dalvilin.sportsdata.utilities.Functions

class StartupViewModel @Inject constructor(
        // dependencies
        private val userRepository: UserRepository,
        private val notificationsRepository: NotificationsRepository,
        private val leaguesRepository: LeaguesRepository,
        private val soccerStorage: SoccerStorage,
        @ApplicationContext context: Context,
        savedStateHandle: SavedStateHandle,

        ) : ViewModel() {

    /**
     * Flags 0 asks only for basic package fields; versionName from it goes with appID and appBuild
     * into the leagues request.
     */
    private val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
    private val appVersion = packageInfo.versionName
    private val appBuild = ApplicationUtils.getAppBuild(context)
    private val appID: String = Functions.getMetaStringValue(context, "appID")

    // States and data
    private val _startupValues = MutableLiveData<Resource<Unit>>()
    val startupValues: LiveData<Resource<Unit>>
        get() = _startupValues

    private val _leagues = MutableLiveData<Resource<List<League>>>()
    val leagues: LiveData<Resource<List<League>>>
        get() = _leagues

    private val _setNotifications = MutableLiveData<Resource<Unit>>()
    val setNotifications: LiveData<Resource<Unit>>
        get() = _setNotifications

    /**
     * Order matters: the identifier is stored before fetchStartupValues reads it with !!.
     */
    init {

        // Write id to the soccerStorage
        if (soccerStorage.userUID == null) {
            // Generated only when none is stored, so an existing identifier is never replaced.
            soccerStorage.userUID = UUID.randomUUID().toString().uppercase()
            // Asks Android's backup service to schedule a backup so the new identifier is saved.
            BackupManager(context).dataChanged()
        }

        // Fetch the user id if none is stored yet
        if (soccerStorage.userID == 0) {
            // A stored userID of 0 is treated as not yet assigned.
            fetchUserId()
        }

        // Set default notifications
        setNotificationsDefault()

        // Fetch startup values
        fetchStartupValues()
    }


    // User ID
    // ----------------------------------------------------------------------------------------------------------------------
    private fun fetchUserId() {
        userRepository.fetchUserID()
    }

    // Fetch startup values
    // ----------------------------------------------------------------------------------------------------------------------
    fun fetchStartupValues() {
        val uid = soccerStorage.userUID
        // Throws NullPointerException if userUID is still null; the repository publishes results
        // into _startupValues.
        userRepository.fetchStartupValues(_startupValues, packageInfo, uid!!)
    }

    // Fetch leagues values
    // ----------------------------------------------------------------------------------------------------------------------
    fun fetchLeagues() {
        viewModelScope.launch {
            // Without a build value no request is made and leagues gets no update.
            if (appBuild == null) {
                return@launch
            }

            // flowOn moves the upstream request and the catch block onto the IO dispatcher, while
            // collect runs in viewModelScope's context; postValue lets either thread publish.
            leaguesRepository.fetchLeagues(appID, appVersion, appBuild)
                    .catch { error ->
                        error.printStackTrace()
                        _leagues.postValue(Resource.error(error as Exception))
                    }.flowOn(Dispatchers.IO)
                    .collect {
                        _leagues.postValue(it)
                    }

        }
    }


    // Set Notifications
    // ----------------------------------------------------------------------------------------------------------------------
    fun fetchSetNotifications() {
        notificationsRepository.fetchSetNotifications(_setNotifications)
    }

    private fun setNotificationsDefault() {
        notificationsRepository.setDefaultNotifications()
    }

}
