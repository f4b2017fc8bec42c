/*
 * Builds the navigation action from onboarding to the leagues screen. The action carries three
 * boolean flags, and the destination receives them as a Bundle keyed by each flag's name.
 */
package dalvilin.soccer.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import dalvilin.soccer.R

class OnboardingFragmentDirections private constructor() {

  private data class ActionOnboardingToLeagues(
      val leagueEditActive:Boolean = false,val leagueEnableClick:Boolean = false,val leagueIsMatchesScreen:Boolean = false) : NavDirections {
    override val actionId: Int = R.id.actionOnboardingToLeagues

    override val arguments: Bundle
      get() {
        // A new Bundle is built each time arguments is read, so it always reflects the flags this
        // action was created with.
        val result = Bundle()
        result.putBoolean("leagueEditActive",this.leagueEditActive)
			result.putBoolean("leagueEnableClick",this.leagueEnableClick)
			result.putBoolean("leagueIsMatchesScreen",this.leagueIsMatchesScreen)
        return result
      }
  }

  companion object {
    /**
     * Called with no arguments, this gives an action whose three flags are all false.
     */
    fun actionOnboardingToLeagues(leagueEditActive:Boolean = false,leagueEnableClick:Boolean = false,leagueIsMatchesScreen:Boolean = false): NavDirections = ActionOnboardingToLeagues(leagueEditActive,leagueEnableClick,leagueIsMatchesScreen)
  }

}
