package dalvilin.sportsdata.data

import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.json.JSONObject

/**
 * The number of games on one day. date is that day's midnight in UTC, in milliseconds.
 */
class GameCount(val date: Long, private val gamesCount: Int) {

    fun getGamesCount(): Int = gamesCount

    companion object {
        /**
         * Reads {"date": "2024-05-01", "gamesCount": 3}. A missing or malformed key throws
         * JSONException.
         */
        @JvmStatic
        fun from(json: JSONObject): GameCount = GameCount(
            LocalDate.parse(json.getString("date")).toDateTimeAtStartOfDay(DateTimeZone.UTC).millis,
            json.getInt("gamesCount")
        )
    }
}
