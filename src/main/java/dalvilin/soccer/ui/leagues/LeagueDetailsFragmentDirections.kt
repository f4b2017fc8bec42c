/*
 * Defines the three navigation actions that leave the league details screen, each pairing an
 * action id from R with a Bundle of its arguments. The constructor is private, so callers obtain
 * the NavDirections only through the companion factory functions, whose defaults mirror those of
 * the private data classes. The arguments getter builds a new Bundle from the stored fields on
 * every access.
 */
package dalvilin.soccer.ui.leagues

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import dalvilin.soccer.R
import dalvilin.soccer.ui.alerts.NotificationsForType
import dalvilin.sportsdata.data.SportsConstants.NotificationCategory

class LeagueDetailsFragmentDirections private constructor() {
  /**
   * teamName is nullable and is written even when null, so the receiving side sees the key present
   * with a null value.
   */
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

  /**
   * All three fields have defaults, so calling actionToMatchDetails() with no arguments yields a
   * gameID and leagueID of -1.
   */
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

  private data class ActionToSetNotifications(
    val title: String,
    val notificationCategory: NotificationCategory,
    val contentId: Int = -1,
    val notificationFor: NotificationsForType = NotificationsForType.League,
    val isDefaultAlerts: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.actionToSetNotifications

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("contentId", this.contentId)
        result.putString("title", this.title)
        // The types are checked by reflection at run time: Parcelable is tried first and
        // Serializable is the fallback; if notificationFor is neither, it is left out of the
        // Bundle.
        if (Parcelable::class.java.isAssignableFrom(NotificationsForType::class.java)) {
          result.putParcelable("notificationFor", this.notificationFor as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NotificationsForType::class.java)) {
          result.putSerializable("notificationFor", this.notificationFor as Serializable)
        }
        result.putBoolean("isDefaultAlerts", this.isDefaultAlerts)
        // notificationCategory has no default, so, unlike notificationFor, a type that is neither
        // Parcelable nor Serializable throws here instead of being skipped.
        if (Parcelable::class.java.isAssignableFrom(NotificationCategory::class.java)) {
          result.putParcelable("notificationCategory", this.notificationCategory as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NotificationCategory::class.java)) {
          result.putSerializable("notificationCategory", this.notificationCategory as
              Serializable)
        } else {
          throw UnsupportedOperationException(NotificationCategory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * title and notificationCategory are required; the remaining parameters fall back to -1,
     * League and false.
     */
    fun actionToSetNotifications(
      title: String,
      notificationCategory: NotificationCategory,
      contentId: Int = -1,
      notificationFor: NotificationsForType = NotificationsForType.League,
      isDefaultAlerts: Boolean = false
    ): NavDirections = ActionToSetNotifications(title, notificationCategory, contentId,
        notificationFor, isDefaultAlerts)

    fun actionToClubDetails(
      leagueID: Int,
      teamID: Int,
      teamName: String?
    ): NavDirections = ActionToClubDetails(leagueID, teamID, teamName)

    fun actionToMatchDetails(
      game: String = "",
      gameID: Int = -1,
      leagueID: Int = -1
    ): NavDirections = ActionToMatchDetails(game, gameID, leagueID)
  }
}
