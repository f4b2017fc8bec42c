/*
 * Carries a game string and two integer ids between navigation destinations, converting them to
 * and from a Bundle or a SavedStateHandle under the keys "game", "gameID" and "leagueID". Both
 * readers fall back to the constructor defaults when a key is absent. They throw
 * IllegalArgumentException when a key is present but holds null.
 */
package dalvilin.soccer.ui.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults, the empty string and -1, are the same values both readers substitute for absent
 * keys.
 */
public data class MatchDetailsFragmentArgs(
  public val game: String = "",
  public val gameID: Int = -1,
  public val leagueID: Int = -1,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("game", this.game)
    result.putInt("gameID", this.gameID)
    result.putInt("leagueID", this.leagueID)
    return result
  }


  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("game", this.game)
    result.set("gameID", this.gameID)
    result.set("leagueID", this.leagueID)
    return result
  }


  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): MatchDetailsFragmentArgs {
      // Sets the class loader the bundle uses to unparcel its contents before any value is read.
      bundle.classLoader = MatchDetailsFragmentArgs::class.java.classLoader
      val __game : String
      if (bundle.containsKey("game")) {
        // An absent key yields the empty default, but a present key holding null is rejected.
        __game = bundle.getString("game") ?: throw IllegalArgumentException("Argument \"game\" is marked as non-null but was passed a null value.")
      } else {
        __game = ""
      }
      val __gameID : Int
      if (bundle.containsKey("gameID")) {
        // The containsKey check keeps the -1 default, because getInt returns 0 for a missing key,
        // so without it an absent id would read as 0.
        __gameID = bundle.getInt("gameID")
      } else {
        __gameID = -1
      }
      val __leagueID : Int
      if (bundle.containsKey("leagueID")) {
        __leagueID = bundle.getInt("leagueID")
      } else {
        __leagueID = -1
      }
      return MatchDetailsFragmentArgs(__game, __gameID, __leagueID)
    }

    @JvmStatic
    @JvmName("fromSavedStateHandle")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MatchDetailsFragmentArgs {
      val __game : String?
      if (savedStateHandle.contains("game")) {
        __game = savedStateHandle["game"]
        if (__game == null) {
          throw IllegalArgumentException("Argument \"game\" is marked as non-null but was passed a null value")
        }
      } else {
        __game = ""
      }
      val __gameID : Int?
      if (savedStateHandle.contains("gameID")) {
        // Typed as Int? because the handle can hold null under a present key, and that case throws
        // instead of falling back to -1.
        __gameID = savedStateHandle["gameID"]
        if (__gameID == null) {
          throw IllegalArgumentException("Argument \"gameID\" of type integer does not support null values")
        }
      } else {
        __gameID = -1
      }
      val __leagueID : Int?
      if (savedStateHandle.contains("leagueID")) {
        __leagueID = savedStateHandle["leagueID"]
        if (__leagueID == null) {
          throw IllegalArgumentException("Argument \"leagueID\" of type integer does not support null values")
        }
      } else {
        __leagueID = -1
      }
      return MatchDetailsFragmentArgs(__game, __gameID, __leagueID)
    }
  }
}
