/*
 * Pairs a list of games with a response header string.
 */
package dalvilin.soccer.repositories

import dalvilin.sportsdata.model.Game

data class ResponseMatchesList(
        val matches: List<Game>,
        val responseHeader: String)
