/*
 * Adds one callback, onLiveAllSelected, to the GameDataController contract.
 */
package dalvilin.soccer.ui.matches

import dalvilin.sportsdata.data.interfaces.GameDataController

interface MatchDataController : GameDataController {
    fun onLiveAllSelected()
}
