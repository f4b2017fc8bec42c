/*
 * Carries the three navigation arguments of the league details screen and converts them to and
 * from a Bundle or a SavedStateHandle under the same string keys. The two writers store every
 * field. The two readers substitute the constructor defaults (false, 0, "League") for any absent
 * key and reject an explicit null, so writing an instance and reading it back yields an equal one.
 */
package dalvilin.soccer.ui.leagues

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LeagueDetailsFragmentArgs(
    val editNotifications: Boolean = false,
    val leagueID: Int = 0,
    val leagueName: String = "League"
) : NavArgs {
    /**
     * Builds a new Bundle on each call; the keys must match the ones fromBundle reads, or the
     * values are silently replaced by defaults when read back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("editNotifications", this.editNotifications)
        result.putInt("leagueID", this.leagueID)
        result.putString("leagueName", this.leagueName)
        return result
    }

    /**
     * Uses the same keys as toBundle in a new SavedStateHandle, so fromSavedStateHandle can read
     * the arguments back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("editNotifications", this.editNotifications)
        result.set("leagueID", this.leagueID)
        result.set("leagueName", this.leagueName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LeagueDetailsFragmentArgs {
            // Sets the class loader before any read, so any parcelled content is unpacked with the
            // loader that loaded this class.
            bundle.classLoader = LeagueDetailsFragmentArgs::class.java.classLoader
            // Primitive getters cannot yield null, so only presence is checked; for example, an
            // empty Bundle produces (false, 0, "League").
            val __editNotifications : Boolean
            if (bundle.containsKey("editNotifications")) {
                __editNotifications = bundle.getBoolean("editNotifications")
            } else {
                __editNotifications = false
            }
            val __leagueID : Int
            if (bundle.containsKey("leagueID")) {
                __leagueID = bundle.getInt("leagueID")
            } else {
                __leagueID = 0
            }
            val __leagueName : String?
            if (bundle.containsKey("leagueName")) {
                __leagueName = bundle.getString("leagueName")
                // A key that is present but holds a null string is an error; it does not fall back
                // to the default.
                if (__leagueName == null) {
                    throw IllegalArgumentException("Argument \"leagueName\" is marked as non-null but was passed a null value.")
                }
            } else {
                __leagueName = "League"
            }
            return LeagueDetailsFragmentArgs(__editNotifications, __leagueID, __leagueName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LeagueDetailsFragmentArgs {
            // Declared nullable because the generic get returns null for a stored null; that case
            // throws below instead of becoming false.
            val __editNotifications : Boolean?
            if (savedStateHandle.contains("editNotifications")) {
                __editNotifications = savedStateHandle["editNotifications"]
                if (__editNotifications == null) {
                    throw IllegalArgumentException("Argument \"editNotifications\" of type boolean does not support null values")
                }
            } else {
                __editNotifications = false
            }
            val __leagueID : Int?
            if (savedStateHandle.contains("leagueID")) {
                __leagueID = savedStateHandle["leagueID"]
                if (__leagueID == null) {
                    throw IllegalArgumentException("Argument \"leagueID\" of type integer does not support null values")
                }
            } else {
                __leagueID = 0
            }
            val __leagueName : String?
            if (savedStateHandle.contains("leagueName")) {
                __leagueName = savedStateHandle["leagueName"]
                if (__leagueName == null) {
                    throw IllegalArgumentException("Argument \"leagueName\" is marked as non-null but was passed a null value")
                }
            } else {
                __leagueName = "League"
            }
            return LeagueDetailsFragmentArgs(__editNotifications, __leagueID, __leagueName)
        }
    }
}
