/*
 * Builds the navigation actions that leave the match details screen, each pairing a navigation
 * action id with the arguments its destination reads. Callers use the companion functions, which
 * wrap their parameters in private data classes implementing NavDirections. A NavController then
 * reads actionId and arguments from the returned object. Each read of arguments builds a new
 * Bundle from the stored fields.
 */
package dalvilin.soccer.ui.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import dalvilin.soccer.R
import dalvilin.soccer.ui.alerts.NotificationsForType
import dalvilin.sportsdata.data.SportsConstants.NotificationCategory

/**
 * The private constructor leaves the companion functions as the only entry point, so the outer
 * class is never instantiated.
 */
class MatchDetailsFragmentDirections private constructor() {
  
  public companion object {
    /**
     * Called with no arguments, this yields editNotifications false, leagueID 0 and leagueName
     * "League", which go into the Bundle unchanged.
     */
    public fun actionToLeagueDetails(
      editNotifications: Boolean = false,
      leagueID: Int = 0,
      leagueName: String = "League"
    ): NavDirections = ActionToLeagueDetails(editNotifications, leagueID, leagueName)

    /**
     * No parameter has a default; a null teamName is stored as a null string under the "teamName"
     * key.
     */
    public fun actionToClubDetails(
      leagueID: Int,
      teamID: Int,
      teamName: String?
    ): NavDirections = ActionToClubDetails(leagueID, teamID, teamName)

    /**
     * Unless given, contentId is -1 and notificationFor is League.
     */
    public fun actionToSetNotifications(
      title: String,
      notificationCategory: NotificationCategory,
      contentId: Int = -1,
      notificationFor: NotificationsForType = NotificationsForType.League,
      isDefaultAlerts: Boolean = false
    ): NavDirections = ActionToSetNotifications(title, notificationCategory, contentId, notificationFor,
        isDefaultAlerts)
  }

  /**
   * As data classes, two directions with equal arguments compare equal.
   */
  private data class ActionToLeagueDetails(
    val editNotifications: Boolean = false,
    val leagueID: Int = 0,
    val leagueName: String = "League"
  ) : NavDirections {
    override val actionId: Int = R.id.actionToLeagueDetails

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("editNotifications", this.editNotifications)
        result.putInt("leagueID", this.leagueID)
        result.putString("leagueName", this.leagueName)
        return result
      }
  }

  private data class ActionToClubDetails(
    public val leagueID: Int,
    public val teamID: Int,
    public val teamName: String?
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

  private data class ActionToSetNotifications(
    public val title: String,
    public val notificationCategory: NotificationCategory,
    public val contentId: Int = -1,
    public val notificationFor: NotificationsForType = NotificationsForType.League,
    public val isDefaultAlerts: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.actionToSetNotifications

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("contentId", this.contentId)
        result.putString("title", this.title)
        // The check uses the declared class, not the value, so the same branch runs on every call;
        // if neither check holds, "notificationFor" is left out without an error.
        if (Parcelable::class.java.isAssignableFrom(NotificationsForType::class.java)) {
          result.putParcelable("notificationFor", this.notificationFor as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NotificationsForType::class.java)) {
          result.putSerializable("notificationFor", this.notificationFor as Serializable)
        }
        result.putBoolean("isDefaultAlerts", this.isDefaultAlerts)
        // A Kotlin enum implements java.io.Serializable, so an enum type takes the putSerializable
        // branch.
        if (Parcelable::class.java.isAssignableFrom(NotificationCategory::class.java)) {
          result.putParcelable("notificationCategory", this.notificationCategory as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NotificationCategory::class.java)) {
          result.putSerializable("notificationCategory", this.notificationCategory as Serializable)
        } else {
          // This is reached only when the type is neither Parcelable nor Serializable, so every
          // read of arguments throws.
          throw UnsupportedOperationException(NotificationCategory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
