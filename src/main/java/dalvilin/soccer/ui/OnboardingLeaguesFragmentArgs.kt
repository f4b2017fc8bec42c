/*
 * Holds three boolean navigation flags for the onboarding leagues screen and converts them to and
 * from a Bundle or a SavedStateHandle. Writing and reading use the same three string keys, each
 * equal to its property name, so a round trip through toBundle and fromBundle, or through the
 * handle pair, gives back an equal instance. Any key missing on read becomes false, matching the
 * constructor defaults, so an empty Bundle yields all three flags false.
 */
package dalvilin.soccer.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class OnboardingLeaguesFragmentArgs(
    public val leagueEditActive: Boolean = false,
    public val leagueEnableClick: Boolean = false,
    public val leagueIsMatchesScreen: Boolean = false,
) : NavArgs {
    /**
     * Each flag is stored under a key that must stay identical to the one fromBundle reads, or the
     * value is silently lost and read back as false.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("leagueEditActive", this.leagueEditActive)
        result.putBoolean("leagueEnableClick", this.leagueEnableClick)
        result.putBoolean("leagueIsMatchesScreen", this.leagueIsMatchesScreen)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle can read the result back unchanged.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("leagueEditActive", this.leagueEditActive)
        result.set("leagueEnableClick", this.leagueEnableClick)
        result.set("leagueIsMatchesScreen", this.leagueIsMatchesScreen)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): OnboardingLeaguesFragmentArgs {
            // Assigns this class's loader to the Bundle before any get call, because the Bundle
            // uses it when it unparcels its contents.
            bundle.classLoader = OnboardingLeaguesFragmentArgs::class.java.classLoader
            val __leagueEditActive : Boolean
            // Each key is checked separately. For example, a Bundle holding only
            // leagueEnableClick=true produces (false, true, false).
            if (bundle.containsKey("leagueEditActive")) {
                __leagueEditActive = bundle.getBoolean("leagueEditActive")
            } else {
                __leagueEditActive = false
            }
            val __leagueEnableClick : Boolean
            if (bundle.containsKey("leagueEnableClick")) {
                __leagueEnableClick = bundle.getBoolean("leagueEnableClick")
            } else {
                __leagueEnableClick = false
            }
            val __leagueIsMatchesScreen : Boolean
            if (bundle.containsKey("leagueIsMatchesScreen")) {
                __leagueIsMatchesScreen = bundle.getBoolean("leagueIsMatchesScreen")
            } else {
                __leagueIsMatchesScreen = false
            }
            return OnboardingLeaguesFragmentArgs(__leagueEditActive, __leagueEnableClick,
                    __leagueIsMatchesScreen)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                OnboardingLeaguesFragmentArgs {
            // The type is nullable because the handle's indexed get can return null. A key present
            // with a null value throws, while an absent key falls back to false.
            val __leagueEditActive : Boolean?
            if (savedStateHandle.contains("leagueEditActive")) {
                __leagueEditActive = savedStateHandle["leagueEditActive"]
                // A handle holding leagueEditActive=null fails here with IllegalArgumentException
                // and is not treated as false.
                if (__leagueEditActive == null) {
                    throw IllegalArgumentException(
                            "Argument \"leagueEditActive\" of type boolean does not support null values")
                }
            } else {
                __leagueEditActive = false
            }
            val __leagueEnableClick : Boolean?
            if (savedStateHandle.contains("leagueEnableClick")) {
                __leagueEnableClick = savedStateHandle["leagueEnableClick"]
                if (__leagueEnableClick == null) {
                    throw IllegalArgumentException(
                            "Argument \"leagueEnableClick\" of type boolean does not support null values")
                }
            } else {
                __leagueEnableClick = false
            }
            val __leagueIsMatchesScreen : Boolean?
            if (savedStateHandle.contains("leagueIsMatchesScreen")) {
                __leagueIsMatchesScreen = savedStateHandle["leagueIsMatchesScreen"]
                if (__leagueIsMatchesScreen == null) {
                    throw IllegalArgumentException(
                            "Argument \"leagueIsMatchesScreen\" of type boolean does not support null values")
                }
            } else {
                __leagueIsMatchesScreen = false
            }
            return OnboardingLeaguesFragmentArgs(__leagueEditActive, __leagueEnableClick,
                    __leagueIsMatchesScreen)
        }
    }
}
