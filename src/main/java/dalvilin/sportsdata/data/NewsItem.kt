package dalvilin.sportsdata.data

import org.joda.time.DateTime

/**
 * One news story. title may hold HTML.
 */
data class NewsItem(
    val newsItemId: Long = 0,
    val title: String = "",
    val sourceName: String = "",
    val pubDate: DateTime = DateTime(0),
    val thumbnailUrl: String? = null,
    val imageUrl: String? = null,
)
