/*
 * Null-tolerant call cancelling and templates for web news links.
 */
package dalvilin.soccer.utilities

import retrofit2.Call

object NetworkUtils {
    fun cancelCall(call: Call<*>?) {
        call?.cancel()
    }

    const val WEB_BASE_URL = "https://www.sportsvendor.example/sportsdata"
    /**
     * Placeholders, in order: base URL, news item id, club id.
     */
    const val NEWS_CLUB_URL = "%s/teamnewsItem.aspx?newsItemID=%s&teamID=%s"
    const val NEWS_LEAGUE_URL = "%s/teamnewsItem.aspx?newsItemID=%s&leagueID=%s"
}
