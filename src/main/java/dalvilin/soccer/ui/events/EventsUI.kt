/*
 * Groups UI message types as nested classes: some hold mutable fields defaulting to zero or null,
 * two are data classes with fixed values, and three carry no data at all.
 */
package dalvilin.soccer.ui.events

import org.joda.time.DateTime

class EventsUI {
    data class EventSwipeRefresh(val isShouldRefresh: Boolean)
    class EventSetDayOffset {
        var dayOffset: Int = 0
    }
    class EventRefreshTitles {
        var offset: Int = 0
        /**
         * Stays null until a sender assigns it.
         */
        var dateTime: DateTime? = null
    }
    class EventFavoritesUpdate {
        var value: Int = 0
    }

    class EventAlertsUpdate {
        var value: Int = 0
    }

    class EventLivesUpdate {
        var value: Int = 0
    }

    /**
     * Has no fields, so an instance conveys meaning only through its class.
     */
    class EventUpdateAlertIcon
    class EventUpdateClubName {
        var name: String? = null
    }
    /**
     * As a data class, two instances are equal when title and position both match.
     */
    data class EventSetTitleNavItem(val title: String, val position: Int)
    class EventActivityFinished
    class LeaguesUpdated
}
