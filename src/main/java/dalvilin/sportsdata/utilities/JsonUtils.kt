package dalvilin.sportsdata.utilities

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The one Gson set-up of the app: the server's JSON, the "game" navigation argument and the stored
 * lists all go through it. Dates travel as ISO-8601 UTC strings such as "2024-05-01T18:30:00Z".
 */
object JsonUtils {

    const val DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    private val dateTimeFormatter = DateTimeFormat.forPattern(DATE_PATTERN).withZoneUTC()

    private class DateAdapter : TypeAdapter<Date>() {
        // SimpleDateFormat is not thread-safe, so each call makes its own.
        private fun format() = SimpleDateFormat(DATE_PATTERN, Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        override fun write(out: JsonWriter, value: Date?) {
            if (value == null) out.nullValue() else out.value(format().format(value))
        }

        override fun read(reader: JsonReader): Date? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            return format().parse(reader.nextString())
        }
    }

    private class DateTimeAdapter : TypeAdapter<DateTime>() {
        override fun write(out: JsonWriter, value: DateTime?) {
            if (value == null) out.nullValue() else out.value(dateTimeFormatter.print(value))
        }

        override fun read(reader: JsonReader): DateTime? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            return dateTimeFormatter.parseDateTime(reader.nextString())
        }
    }

    @JvmStatic
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, DateAdapter())
        .registerTypeAdapter(DateTime::class.java, DateTimeAdapter())
        .create()
}
