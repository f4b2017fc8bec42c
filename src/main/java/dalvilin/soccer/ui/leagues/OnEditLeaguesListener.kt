/*
 * Callbacks for moving one league to another's position and deleting a league.
 */
package dalvilin.soccer.ui.leagues

import dalvilin.sportsdata.model.League

interface OnEditLeaguesListener {

    fun onMoveItem(fromLeague: League, toLeague: League)

    fun onDeleteItem(league: League)
}
