/*
 * Closed set of navigation targets a view model can request, each carrying the ids and optional
 * shared-element view its destination needs.
 */
package dalvilin.soccer.ui.delegates

import android.view.View
import dalvilin.sportsdata.model.Game

sealed class Navigate {
    /**
     * Every field has a default, so a caller may pass a full Game or only ids, and unset ids stay
     * 0.
     */
    data class NavigateMatchDetails(
        val game: Game? = null,
        val transitionView: View? = null,
        val gameId: Int = 0,
        val leagueId: Int = 0,
    ) : Navigate()

    data class NavigateLeagueDetails(
        val leagueId: Int,
        val leagueName: String,
        val editNotifications: Boolean,
        val transitionView: View? = null,
    ) : Navigate()

    data class NavigateClubDetails(val leagueId: Int, val teamId: Int, val teamName: String) :
        Navigate()
}
