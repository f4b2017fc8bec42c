package dalvilin.sportsdata.data

import java.util.Date

/**
 * An alert the server has sent to this user. NotificationType 56 is a news alert.
 */
data class SentNotification(
    val SentNotificationID: Double = 0.0,
    val NotificationType: Int = 0,
    val AlertText: String = "",
    val alertDate: Date = Date(),
    var NewAlert: Boolean = false,
)
