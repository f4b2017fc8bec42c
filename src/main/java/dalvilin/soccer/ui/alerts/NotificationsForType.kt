/*
 * The three kinds of subject a notification can be for: league, club or match.
 */
package dalvilin.soccer.ui.alerts

enum class NotificationsForType {
    League,
    Club,
    Match
}
