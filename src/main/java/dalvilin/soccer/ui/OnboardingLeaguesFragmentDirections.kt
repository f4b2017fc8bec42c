/*
 * Provides the two navigation actions that leave the onboarding leagues screen as NavDirections
 * that carry only an action id and no arguments, ready to be passed to a NavController.
 */
package dalvilin.soccer.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import dalvilin.soccer.R

public class OnboardingLeaguesFragmentDirections private constructor() {
    public companion object {
        public fun actionLeaguesToHomeFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.actionLeaguesToHomeFragment)

        public fun actionToEditLeagues(): NavDirections =
                ActionOnlyNavDirections(R.id.actionToEditLeagues)
    }
}
