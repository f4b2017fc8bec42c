/*
 * Declares a holder class whose nested type carries a nullable Game.
 */
package dalvilin.soccer.ui.events

import dalvilin.sportsdata.model.Game

class EventsNetworkUpdates {
    class OnDetailsUpdate {
        var game: Game? = null
    }
}
