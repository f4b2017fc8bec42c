/*
 * Persists soccer app settings through the SharedPreferences instance and Gson converter inherited
 * from LocalStorage, exposing each setting as a property. Every getter reads its preference afresh
 * on each access, so nothing is cached here, and every setter writes one key with apply(), which
 * commits in the background. Scalar settings map directly to getInt, getBoolean or getLong with a
 * fixed default. The notification maps and id lists are stored as JSON strings and parsed back
 * with a TypeToken on each read.
 */
package dalvilin.soccer.storage

import android.content.Context
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import dalvilin.sportsdata.model.League
import dalvilin.sportsdata.storage.LocalStorage
import org.joda.time.DateTime

class SoccerStorage @Inject constructor(@ApplicationContext applicationContext: Context) :
    LocalStorage(applicationContext) {

    /**
     * Stored data is found only by these exact strings; changing one leaves earlier saved values
     * unreachable, and reads fall back to their defaults.
     */
    companion object {
        private const val KEY_ALL_LIVE = "ALL_LIVE_KEY_v2"
        private const val KEY_SOCCER_LEAGUES = "SOCCER_LEAGUES_KEY_v2"
        private const val KEY_SELECTED_LEAGUES = "SELECTED_LEAGUES_KEY_v2"
        private const val KEY_ODDS_FORMAT = "ODDS_FORMAT_v2"
        const val KEY_CONTACT = "contact"
        const val KEY_FOLLOW = "follow"
        const val KEY_AUTO_UPDATES = "autoUpdates_key"
        const val KEY_ALERT_SOUND = "sound_key"
        const val KEY_ALERT_VIBRATE = "vibrate_key"
        const val KEY_CLEAR_ALERTS = "clearAlerts"
        const val KEY_START_DATE = "startDate_v2"
        const val KEY_GAMES_OFFSET = "gamesOffset_v2"
        /**
         * Values stored under KEY_ALL_LIVE by allLive, which reads ALL_KEY_VALUE until something
         * is saved.
         */
        const val ALL_KEY_VALUE = 1
        const val LIVE_KEY_VALUE = 0
        const val KEY_DISABLE_SLEEP_STATE = "sleep_state_v2"
        private const val KEY_NOTIFICATIONS_MATCHES = "KEY_NOTIFICATIONS_MATCHES_v2"
        private const val KEY_NOTIFICATIONS_CLUBS = "KEY_NOTIFICATIONS_CLUBS_v2"
        private const val KEY_NOTIFICATIONS_LEAGUES = "KEY_NOTIFICATIONS_LEAGUES_v2"
        private const val KEY_LAST_VIEWED_TAB_LEAGUES = "KEY_LAST_VIEWED_TAB_LEAGUES_v2"
        private const val KEY_ALERTS_GAME_DEFAULT = "KEY_ALERTS_GAME_DEFAULT_v2"
    }

    var allLive: Int
        get() = sharedPreferences.getInt(KEY_ALL_LIVE, ALL_KEY_VALUE)
        set(value) {
            sharedPreferences.edit().putInt(KEY_ALL_LIVE, value).apply()
        }

    // Selected leagues in selection order; ids without a known league are skipped.
    fun userLeagues(): List<League> = selectedLeagues.map { leagueId ->
        leagues.find { leagueId == it.LeagueID }
    }.filterNotNull()

    /**
     * Overrides the LocalStorage property; an unsaved format reads as 1.
     */
    override var oddsFormat: Int
        get() = sharedPreferences.getInt(KEY_ODDS_FORMAT, 1)
        set(value) {
            sharedPreferences.edit().putInt(KEY_ODDS_FORMAT, value).apply()
        }

    var disableSleepState: Boolean
        get() = sharedPreferences.getBoolean(KEY_DISABLE_SLEEP_STATE, false)
        set(value) {
            sharedPreferences.edit().putBoolean(KEY_DISABLE_SLEEP_STATE, value).apply()
        }

    /**
     * Gson writes the Int map keys as JSON strings and turns them back into Int through the
     * TypeToken. With nothing saved, the "{}" default yields an empty map. Each read builds a new
     * map, so changes must be assigned back through the setter to persist.
     */
    var notificationsMatches: Map<Int, List<Int>>
        get() = gson.fromJson(
            sharedPreferences.getString(KEY_NOTIFICATIONS_MATCHES, "{}"),
            object : TypeToken<Map<Int, List<Int>>>() {}.type
        )
        set(value) {
            sharedPreferences.edit()
                .putString(KEY_NOTIFICATIONS_MATCHES, gson.toJson(value)).apply()
        }

    /**
     * Same JSON round trip and empty-map default as notificationsMatches, under its own key.
     */
    var notificationsClubs: Map<Int, List<Int>>
        get() = gson.fromJson(
            sharedPreferences.getString(KEY_NOTIFICATIONS_CLUBS, "{}"),
            object : TypeToken<Map<Int, List<Int>>>() {}.type
        )
        set(value) {
            sharedPreferences.edit()
                .putString(KEY_NOTIFICATIONS_CLUBS, gson.toJson(value)).apply()
        }

    /**
     * Same JSON round trip and empty-map default as notificationsMatches, under its own key.
     */
    var notificationsLeagues: Map<Int, List<Int>>
        get() = gson.fromJson(
            sharedPreferences.getString(KEY_NOTIFICATIONS_LEAGUES, "{}"),
            object : TypeToken<Map<Int, List<Int>>>() {}.type
        )
        set(value) {
            sharedPreferences.edit()
                .putString(KEY_NOTIFICATIONS_LEAGUES, gson.toJson(value)).apply()
        }

    /**
     * Read-only property written through setLeagueLastViewedTab; it reads 1 until first set.
     */
    val leaguesLastViewedTab: Int
        get() = sharedPreferences.getInt(KEY_LAST_VIEWED_TAB_LEAGUES, 1)

    fun setLeagueLastViewedTab(value: Int) {
        sharedPreferences.edit().putInt(KEY_LAST_VIEWED_TAB_LEAGUES, value).apply()
    }

    /**
     * Stored under a literal key rather than a companion constant; a missing value parses "[]"
     * into an empty list.
     */
    var sportsbooksIds: List<String>
        get() = gson.fromJson(sharedPreferences.getString("sportsbooks_v2", "[]"), object : TypeToken<List<String>>() {}.type)
        set(value) {
            sharedPreferences.edit().putString("sportsbooks_v2", gson.toJson(value)).apply()
        }

    /**
     * Reads an empty list until a default set of ids is saved.
     */
    var notificationsForMatchDefault: List<Int>
        get() = gson.fromJson(sharedPreferences.getString(KEY_ALERTS_GAME_DEFAULT, "[]"), object : TypeToken<List<Int>>() {}.type)
        set(value) {
            sharedPreferences.edit().putString(KEY_ALERTS_GAME_DEFAULT, gson.toJson(value)).apply()
        }

    /**
     * -1 marks an unset date: a fresh install reads null, while any saved epoch-millisecond value
     * becomes a DateTime, e.g. 0 becomes the epoch instant.
     */
    var startDate: DateTime?
        get() {
            val value = sharedPreferences.getLong(KEY_START_DATE, -1)
            return if (value == -1L) null else DateTime(value)
        }
        set(value) {
            // Assigning null writes nothing, so a previously stored date stays in place.
            value?.let {
                sharedPreferences.edit().putLong(KEY_START_DATE, it.millis).apply()
            }
        }
    /**
     * Reads 0 until a value is saved.
     */
    var gamesOffset: Int
        get() = sharedPreferences.getInt(KEY_GAMES_OFFSET, 0)
        set(value) {
            sharedPreferences.edit().putInt(KEY_GAMES_OFFSET, value).apply()
        }

}
