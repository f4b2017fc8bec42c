package dalvilin.sportsdata.data

object SportsConstants {

    // What a set of alerts belongs to: one game, one club, one league, or the user's own choice.
    enum class NotificationCategory {
        NOTIFICATION_CATEGORY_GAME,
        NOTIFICATION_CATEGORY_TEAM,
        NOTIFICATION_CATEGORY_LEAGUE,
        NOTIFICATION_CATEGORY_CUSTOM,
    }
}
