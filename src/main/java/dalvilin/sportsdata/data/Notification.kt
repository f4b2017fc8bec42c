package dalvilin.sportsdata.data

import dalvilin.sportsdata.data.SportsConstants.NotificationCategory

/**
 * One kind of alert the user can switch on. description is a string resource id, or -1 for none.
 * On is the user's choice and is left out of equals/hashCode, so a switched entry is still found
 * in a set.
 */
data class Notification(
    val NotificationType: Int = 0,
    val title: String = "",
    val description: Int = -1,
) {
    var On: Boolean = false

    companion object {
        private const val TYPE_MATCH_START = 1
        private const val TYPE_GOALS = 2
        private const val TYPE_HALF_TIME = 3
        private const val TYPE_FINAL_SCORE = 4
        private const val TYPE_RED_CARDS = 5
        const val TYPE_NEWS = 56

        private fun gameNotifications() = listOf(
            Notification(TYPE_MATCH_START, "Match Start"),
            Notification(TYPE_GOALS, "Goals"),
            Notification(TYPE_HALF_TIME, "Half Time"),
            Notification(TYPE_FINAL_SCORE, "Final Score"),
            Notification(TYPE_RED_CARDS, "Red Cards"),
        )

        /**
         * New instances on every call, all switched off: callers set On on them. Clubs and leagues
         * also offer news alerts.
         */
        fun soccerNotificationsByCategory(category: NotificationCategory): List<Notification> =
            when (category) {
                NotificationCategory.NOTIFICATION_CATEGORY_TEAM,
                NotificationCategory.NOTIFICATION_CATEGORY_LEAGUE ->
                    gameNotifications() + Notification(TYPE_NEWS, "News")
                NotificationCategory.NOTIFICATION_CATEGORY_GAME,
                NotificationCategory.NOTIFICATION_CATEGORY_CUSTOM -> gameNotifications()
            }
    }
}
