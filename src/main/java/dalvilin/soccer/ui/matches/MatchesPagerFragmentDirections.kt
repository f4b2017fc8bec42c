/*
 * Gives the navigation directions for the league-editing action, which takes no arguments, and the
 * class cannot be instantiated.
 */
package dalvilin.soccer.ui.matches

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import dalvilin.soccer.R

class MatchesPagerFragmentDirections private constructor() {
  companion object {
    fun actionToEditLeagues(): NavDirections = ActionOnlyNavDirections(R.id.actionToEditLeagues)
  }
}
