/*
 * Holds the navigation action from the league edit screen; its single action opens the add-leagues
 * destination without arguments.
 */
package dalvilin.soccer.ui.leagues

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import dalvilin.soccer.R

class LeaguesEditFragmentDirections private constructor() {
  companion object {
    fun actionToAddLeagues(): NavDirections = ActionOnlyNavDirections(R.id.actionToAddLeagues)
  }
}
