/*
 * Builds the navigation actions that lead from the home screen to league, match and club details.
 * Each companion factory wraps its arguments in a private data class implementing NavDirections,
 * which pairs a fixed action id with a Bundle. The bundle keys are the parameter names, so the
 * destination must read those exact keys. The private constructor leaves the companion functions
 * as the only entry point.
 */
package dalvilin.soccer.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import dalvilin.soccer.R

class HomeFragmentDirections private constructor() {
  companion object {
    /**
     * When arguments are omitted, the target gets leagueID 0, the name "League" and notifications
     * editing off.
     */
    fun actionToLeagueDetails(
      editNotifications: Boolean = false,
      leagueID: Int = 0,
      leagueName: String = "League"
    ): NavDirections = ActionToLeagueDetails(editNotifications, leagueID, leagueName)

    /**
     * Omitted IDs fall back to -1 and the game text to an empty string.
     */
    fun actionToMatchDetails(
      game: String = "",
      gameID: Int = -1,
      leagueID: Int = -1
    ): NavDirections = ActionToMatchDetails(game, gameID, leagueID)

    /**
     * Has no defaults, so callers must supply all three values; a null teamName is stored as a
     * null string under "teamName".
     */
    fun actionToClubDetails(
      leagueID: Int,
      teamID: Int,
      teamName: String?
    ): NavDirections = ActionToClubDetails(leagueID, teamID, teamName)
  }

  /**
   * Being a data class, two actions with equal fields compare equal.
   */
  private data class ActionToLeagueDetails(
    val editNotifications: Boolean = false,
    val leagueID: Int = 0,
    val leagueName: String = "League"
  ) : NavDirections {
    override val actionId: Int = R.id.actionToLeagueDetails

    /**
     * The getter builds a fresh Bundle on every read, so changing the returned bundle never alters
     * the action.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("editNotifications", this.editNotifications)
        result.putInt("leagueID", this.leagueID)
        result.putString("leagueName", this.leagueName)
        return result
      }
  }

  private data class ActionToMatchDetails(
    val game: String = "",
    val gameID: Int = -1,
    val leagueID: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.actionToMatchDetails

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("game", this.game)
        result.putInt("gameID", this.gameID)
        result.putInt("leagueID", this.leagueID)
        return result
      }
  }

  private data class ActionToClubDetails(
    val leagueID: Int,
    val teamID: Int,
    val teamName: String?
  ) : NavDirections {
    override val actionId: Int = R.id.actionToClubDetails

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("leagueID", this.leagueID)
        result.putInt("teamID", this.teamID)
        result.putString("teamName", this.teamName)
        return result
      }
  }
}
