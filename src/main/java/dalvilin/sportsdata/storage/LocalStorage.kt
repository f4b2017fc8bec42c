package dalvilin.sportsdata.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dalvilin.sportsdata.data.Team
import dalvilin.sportsdata.model.League
import dalvilin.sportsdata.utilities.JsonUtils

/**
 * Settings and cached data in the default SharedPreferences, the file the preference screens and
 * the backup agent use. Lists are stored as JSON.
 */
open class LocalStorage(context: Context) {

    private companion object {
        private const val KEY_ODDS_FORMAT = "ODDS_FORMAT"
        private const val KEY_LEAGUES = "SOCCER_LEAGUES_KEY_v2"
        private const val KEY_SELECTED_LEAGUES = "SELECTED_LEAGUES_KEY_v2"
        private const val KEY_TRACKED_GAMES = "TRACKED_GAMES"
        private const val KEY_FAVORITE_TEAMS = "FAVORITE_TEAMS"
        // DataBackupAgent backs this key up.
        private const val KEY_USER_UID = "userUID"
        private const val KEY_USER_ID = "userID"
        private const val KEY_FIRST_RUN = "firstRun"
        private const val KEY_USE_TEAM_LOGOS = "useTeamLogos"
        private const val KEY_UPDATE_INTERVAL = "updateInterval"
        private const val KEY_ALERT_TITLE = "sound_title_key"
        private const val KEY_ALERT_SOUND = "sound_key"
        private const val KEY_ALERT_VIBRATE = "vibrate_key"
        private const val KEY_SHOW_PLAYS = "showPlays"
        private const val KEY_GAMES_COUNT_LAST_UPDATE = "gamesCountLastUpdate"
        private const val KEY_REG_ID_CACHE_TIME = "regIdCacheTime"
    }

    val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    val gson: Gson = JsonUtils.gson

    open var oddsFormat: Int
        get() = sharedPreferences.getInt(KEY_ODDS_FORMAT, 1)
        set(value) {
            sharedPreferences.edit().putInt(KEY_ODDS_FORMAT, value).apply()
        }

    // Every league the server offers
    var leagues: List<League>
        get() = gson.fromJson(sharedPreferences.getString(KEY_LEAGUES, "[]"), object : TypeToken<List<League>>() {}.type)
        set(value) {
            sharedPreferences.edit().putString(KEY_LEAGUES, gson.toJson(value)).apply()
        }

    // Ids of the user's leagues, in the user's order
    var selectedLeagues: List<Int>
        get() = gson.fromJson(sharedPreferences.getString(KEY_SELECTED_LEAGUES, "[]"), object : TypeToken<List<Int>>() {}.type)
        set(value) {
            sharedPreferences.edit().putString(KEY_SELECTED_LEAGUES, gson.toJson(value)).apply()
        }

    // Ids of the games the user follows; null until one is stored
    var teamTrackedGames: MutableList<Int>?
        get() = gson.fromJson(sharedPreferences.getString(KEY_TRACKED_GAMES, null), object : TypeToken<MutableList<Int>>() {}.type)
        set(value) {
            sharedPreferences.edit().putString(KEY_TRACKED_GAMES, gson.toJson(value)).apply()
        }

    // The user's favourite clubs; null until one is stored
    var teamFavorites: List<Team>?
        get() = gson.fromJson(sharedPreferences.getString(KEY_FAVORITE_TEAMS, null), object : TypeToken<List<Team>>() {}.type)
        set(value) {
            sharedPreferences.edit().putString(KEY_FAVORITE_TEAMS, gson.toJson(value)).apply()
        }

    // The id this installation makes for itself; null until made
    var userUID: String?
        get() = sharedPreferences.getString(KEY_USER_UID, null)
        set(value) {
            sharedPreferences.edit().putString(KEY_USER_UID, value).apply()
        }

    // The id the server gives the user; 0 until given
    var userID: Int
        get() = sharedPreferences.getInt(KEY_USER_ID, 0)
        set(value) {
            sharedPreferences.edit().putInt(KEY_USER_ID, value).apply()
        }

    // True until setFirstRun() is called at the end of onboarding
    val isFirstRun: Boolean
        get() = sharedPreferences.getBoolean(KEY_FIRST_RUN, true)

    fun setFirstRun() {
        sharedPreferences.edit().putBoolean(KEY_FIRST_RUN, false).apply()
    }

    val isUseTeamLogos: Boolean
        get() = sharedPreferences.getBoolean(KEY_USE_TEAM_LOGOS, true)

    // Seconds between automatic refreshes of the matches; 0 turns them off
    var updateInterval: Int
        get() = sharedPreferences.getInt(KEY_UPDATE_INTERVAL, 15)
        set(value) {
            sharedPreferences.edit().putInt(KEY_UPDATE_INTERVAL, value).apply()
        }

    var alertTitle: String?
        get() = sharedPreferences.getString(KEY_ALERT_TITLE, null)
        set(value) {
            sharedPreferences.edit().putString(KEY_ALERT_TITLE, value).apply()
        }

    // "default", "none", a ringtone URI or the name of a raw sound resource
    var alertSound: String?
        get() = sharedPreferences.getString(KEY_ALERT_SOUND, null)
        set(value) {
            sharedPreferences.edit().putString(KEY_ALERT_SOUND, value).apply()
        }

    var alertVibrate: Boolean
        get() = sharedPreferences.getBoolean(KEY_ALERT_VIBRATE, false)
        set(value) {
            sharedPreferences.edit().putBoolean(KEY_ALERT_VIBRATE, value).apply()
        }

    var showPlays: Boolean
        get() = sharedPreferences.getBoolean(KEY_SHOW_PLAYS, true)
        set(value) {
            sharedPreferences.edit().putBoolean(KEY_SHOW_PLAYS, value).apply()
        }

    // Time in milliseconds of the last games-count download; -1 if never
    var gamesCountLastUpdate: Long
        get() = sharedPreferences.getLong(KEY_GAMES_COUNT_LAST_UPDATE, -1L)
        set(value) {
            sharedPreferences.edit().putLong(KEY_GAMES_COUNT_LAST_UPDATE, value).apply()
        }

    // Time in milliseconds the push token was last sent to the server
    var regIdCacheTime: Long
        get() = sharedPreferences.getLong(KEY_REG_ID_CACHE_TIME, 0L)
        set(value) {
            sharedPreferences.edit().putLong(KEY_REG_ID_CACHE_TIME, value).apply()
        }
}
