/*
 * Holds one player's defensive statistics as read from JSON by Gson, with each property bound to
 * its capitalized key, and extends Player so it can be used wherever a Player is expected.
 */
package dalvilin.sportsdata.model

import com.google.gson.annotations.SerializedName

import dalvilin.sportsdata.data.Player

/**
 * Every field is nullable because Gson leaves a property null when its key is absent. Sacks is a
 * Float so that fractional values such as 0.5 can be read, while the other counts are whole
 * numbers.
 */
data class FootballDefensiveStats(@SerializedName("Tackles") val tackles: Int?,
                                  @SerializedName("Sacks") val sacks: Float?,
                                  @SerializedName("ForcedFumbles") val forcedFumbles: Int?,
                                  @SerializedName("RecoveredFumbles") val recoveredFumbles: Int?,
                                  @SerializedName("PassesDefended") val passesDefended: Int?,
                                  @SerializedName("Interceptions") val interceptions: Int?,
                                  @SerializedName("InterceptionYards") val interceptionYards: Int?,
                                  @SerializedName("InterceptionTouchdowns") val interceptionTouchdowns: Int?) : Player()
