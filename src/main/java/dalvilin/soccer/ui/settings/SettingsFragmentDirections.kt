/*
 * Provides the navigation action toward the default notifications screen as NavDirections through
 * a companion factory; the class itself cannot be created.
 */
package dalvilin.soccer.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import dalvilin.soccer.R

class SettingsFragmentDirections private constructor() {
    companion object {
        fun actionToDefaultNotifications(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToDefaultNotifications)
    }
}
