/*
 * Exposes argument-free NavDirections for the two startup actions, each wrapping one action id.
 * The private constructor means only the companion functions are used.
 */
package dalvilin.soccer.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import dalvilin.soccer.R

class StartupFragmentDirections private constructor() {
    companion object {
        fun actionToOnboarding(): NavDirections = ActionOnlyNavDirections(R.id.actionToOnboarding)
        fun actionToHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.actionToHomeFragment)
    }
}
