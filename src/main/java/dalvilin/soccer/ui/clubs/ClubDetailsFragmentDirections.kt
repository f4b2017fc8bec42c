/*
 * Builds the NavDirections for the three navigations that leave club details: setting
 * notifications, opening league details and opening match details. Each companion factory wraps
 * its arguments in a private data class. That class's actionId names the navigation action, and
 * its arguments getter builds a fresh Bundle from the fields on every access. The factory
 * parameter defaults repeat the data-class defaults. Because they are data classes, two directions
 * built with equal arguments compare equal.
 */
package dalvilin.soccer.ui.clubs

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.NonNull
import androidx.navigation.NavDirections
import java.io.Serializable
import dalvilin.soccer.R
import dalvilin.soccer.ui.alerts.NotificationsForType
import dalvilin.sportsdata.data.SportsConstants.NotificationCategory

/**
 * The private constructor allows no instances; callers use only the companion factories.
 */
class ClubDetailsFragmentDirections private constructor() {
    /**
     * Only title and notificationCategory must be given. contentId defaults to -1, notificationFor
     * to League and isDefaultAlerts to false.
     */
    private data class ActionToSetNotifications(
        @NonNull
        val title: String,
        @NonNull
        val notificationCategory: NotificationCategory,
        val contentId: Int = -1,
        @NonNull
        val notificationFor: NotificationsForType = NotificationsForType.League,
        val isDefaultAlerts: Boolean = false
    ) : NavDirections {
        override val actionId: Int get() = R.id.actionToSetNotifications

        /**
         * The Bundle is rebuilt on each read, so changes made to a returned Bundle never reach the
         * direction.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("contentId", this.contentId)
            result.putString("title", this.title)
            // notificationFor is stored as a Parcelable when its type implements Parcelable,
            // otherwise as a Serializable. If its type is neither, the key is left out without an
            // error, unlike notificationCategory below.
            if (Parcelable::class.java.isAssignableFrom(NotificationsForType::class.java)) {
                result.putParcelable("notificationFor", this.notificationFor as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NotificationsForType::class.java)) {
                result.putSerializable("notificationFor", this.notificationFor as Serializable)
            }
            result.putBoolean("isDefaultAlerts", this.isDefaultAlerts)
            // Kotlin enums are Serializable, so an enum category that is not Parcelable goes to
            // the second branch. Only a type that is neither reaches the throw.
            if (Parcelable::class.java.isAssignableFrom(NotificationCategory::class.java)) {
                result.putParcelable("notificationCategory", this.notificationCategory as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NotificationCategory::class.java)) {
                result.putSerializable("notificationCategory", this.notificationCategory as Serializable)
            } else {
                throw UnsupportedOperationException(NotificationCategory::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * With no arguments, this navigates with editNotifications false, leagueID 0 and leagueName
     * "League".
     */
    private data class ActionToLeagueDetails(
        val editNotifications: Boolean = false,
        val leagueID: Int = 0,
        @NonNull
        val leagueName: String = "League"
    ) : NavDirections {
        override val actionId: Int get() = R.id.actionToLeagueDetails

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("editNotifications", this.editNotifications)
            result.putInt("leagueID", this.leagueID)
            result.putString("leagueName", this.leagueName)
            return result
        }
    }

    /**
     * With no arguments, game is an empty string and both IDs are -1.
     */
    private data class ActionToMatchDetails(
        @NonNull
        val game: String = "",
        val gameID: Int = -1,
        val leagueID: Int = -1
    ) : NavDirections {
        override val actionId: Int get() = R.id.actionToMatchDetails

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("game", this.game)
            result.putInt("gameID", this.gameID)
            result.putInt("leagueID", this.leagueID)
            return result
        }
    }

    companion object {
        /**
         * For example, actionToSetNotifications(title, category) yields contentId -1,
         * notificationFor League and isDefaultAlerts false in the Bundle.
         */
        fun actionToSetNotifications(
            @NonNull
            title: String,
            @NonNull
            notificationCategory: NotificationCategory,
            contentId: Int = -1,
            @NonNull
            notificationFor: NotificationsForType = NotificationsForType.League,
            isDefaultAlerts: Boolean = false
        ): NavDirections = ActionToSetNotifications(title, notificationCategory, contentId,
                notificationFor, isDefaultAlerts)

        fun actionToLeagueDetails(
            editNotifications: Boolean = false,
            leagueID: Int = 0,
            @NonNull
            leagueName: String = "League"
        ): NavDirections = ActionToLeagueDetails(editNotifications, leagueID, leagueName)

        /**
         * The result's arguments carry game, gameID and leagueID under keys of the same names.
         */
        fun actionToMatchDetails(
            @NonNull
            game: String = "",
            gameID: Int = -1,
            leagueID: Int = -1
        ): NavDirections = ActionToMatchDetails(game, gameID, leagueID)
    }
}
