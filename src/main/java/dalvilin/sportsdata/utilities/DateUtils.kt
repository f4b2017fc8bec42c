package dalvilin.sportsdata.utilities

import android.content.Context
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

object DateUtils {

    // The day the server is asked about, e.g. "2024-05-01", taken in the date's own time zone.
    fun getServerDateFormatter(): DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")

    /**
     * "Today", "Yesterday" or "Tomorrow" near the current day, otherwise the weekday and date,
     * e.g. "Wed, May 1".
     */
    fun getDateStringTitle(context: Context, date: DateTime): CharSequence {
        val today = LocalDate.now(date.zone)
        return when (date.toLocalDate()) {
            today -> "Today"
            today.minusDays(1) -> "Yesterday"
            today.plusDays(1) -> "Tomorrow"
            else -> android.text.format.DateUtils.formatDateTime(
                context, date.millis,
                android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY or
                        android.text.format.DateUtils.FORMAT_SHOW_DATE or
                        android.text.format.DateUtils.FORMAT_NO_YEAR or
                        android.text.format.DateUtils.FORMAT_ABBREV_ALL
            )
        }
    }
}
