/*
 * Carries the three club-details arguments (league ID, team ID and a nullable team name) between a
 * typed value and either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write
 * each field under a fixed string key, and fromBundle and fromSavedStateHandle read the same keys
 * back, so the keys must match in both directions. Reading requires all three keys to be present.
 * A missing key raises IllegalArgumentException, even for the nullable teamName.
 */
package dalvilin.soccer.ui.clubs

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ClubDetailsFragmentArgs(
        val leagueID: Int,
        val teamID: Int,
        val teamName: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("leagueID", this.leagueID)
        result.putInt("teamID", this.teamID)
        // A null teamName is still stored under its key, so containsKey reports it as present and
        // fromBundle returns null instead of throwing.
        result.putString("teamName", this.teamName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("leagueID", this.leagueID)
        result.set("teamID", this.teamID)
        result.set("teamName", this.teamName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClubDetailsFragmentArgs {
            // The class loader is set before any read, so any values the bundle unparcels resolve
            // through this class's loader.
            bundle.classLoader = ClubDetailsFragmentArgs::class.java.classLoader
            val __leagueID : Int
            // The key is checked first because getInt returns 0 for an absent key, which would
            // hide a missing argument behind a plausible ID.
            if (bundle.containsKey("leagueID")) {
                __leagueID = bundle.getInt("leagueID")
            } else {
                throw IllegalArgumentException("Required argument \"leagueID\" is missing and does not have an android:defaultValue")
            }
            val __teamID : Int
            if (bundle.containsKey("teamID")) {
                __teamID = bundle.getInt("teamID")
            } else {
                throw IllegalArgumentException("Required argument \"teamID\" is missing and does not have an android:defaultValue")
            }
            val __teamName : String?
            if (bundle.containsKey("teamName")) {
                // An explicitly stored null comes back as null here; only an absent key is an
                // error.
                __teamName = bundle.getString("teamName")
            } else {
                throw IllegalArgumentException("Required argument \"teamName\" is missing and does not have an android:defaultValue")
            }
            return ClubDetailsFragmentArgs(__leagueID, __teamID, __teamName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ClubDetailsFragmentArgs {
            val __leagueID : Int?
            if (savedStateHandle.contains("leagueID")) {
                __leagueID = savedStateHandle["leagueID"]
                // The handle can hold a null under a key that is present. Null is rejected for the
                // Int fields, while teamName below accepts it.
                if (__leagueID == null) {
                    throw IllegalArgumentException("Argument \"leagueID\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"leagueID\" is missing and does not have an android:defaultValue")
            }
            val __teamID : Int?
            if (savedStateHandle.contains("teamID")) {
                __teamID = savedStateHandle["teamID"]
                if (__teamID == null) {
                    throw IllegalArgumentException("Argument \"teamID\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"teamID\" is missing and does not have an android:defaultValue")
            }
            val __teamName : String?
            if (savedStateHandle.contains("teamName")) {
                __teamName = savedStateHandle["teamName"]
            } else {
                throw IllegalArgumentException("Required argument \"teamName\" is missing and does not have an android:defaultValue")
            }
            // After the null checks, the Int? locals are smart-cast to Int, which the constructor
            // needs.
            return ClubDetailsFragmentArgs(__leagueID, __teamID, __teamName)
        }
    }
}
