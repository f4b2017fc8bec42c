/*
 * Builds navigation directions from the leagues screen; the private constructor leaves only the
 * companion factory.
 */
package dalvilin.soccer.ui.leagues

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import dalvilin.soccer.R

class LeaguesFragmentDirections private constructor() {
    companion object {
        fun actionToEditLeagues(): NavDirections = ActionOnlyNavDirections(R.id.actionToEditLeagues)
    }
}
