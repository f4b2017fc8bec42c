package dalvilin.sportsdata.model

import dalvilin.sportsdata.utilities.JsonUtils
import java.util.Date

/**
 * One match as the server sends it; the field names are the JSON keys. Every field has a default,
 * so Gson builds it through the no-argument constructor and a key the server leaves out keeps the
 * default.
 */
data class Game(
    val GameID: Int = 0,
    // League id of the competition (for example a cup) and of the league the game is listed under
    val League: Int = 0,
    val League_2: Int = 0,
    val HomeTeamID: Int = 0,
    val AwayTeamID: Int = 0,
    val HomeTeamName: String = "",
    val AwayTeamName: String = "",
    val HomeTeamAbbrev: String = "",
    val AwayTeamAbbrev: String = "",
    // 1 scheduled, 2 live, 3 final, 4 delayed, 5 postponed, 6 cancelled, 7 suspended
    val Status: Int = 0,
    val startTime: Date = Date(),
    val StartTimeTBD: Boolean = false,
    val HomeScore: Int = 0,
    val AwayScore: Int = 0,
    val HomeSubScore: Int? = null,
    val AwaySubScore: Int? = null,
    val Period: String = "",
    // Seconds played and seconds of added time
    val GameTimeFrac: Int = 0,
    val GameTime: String? = null,
    val ExtraTime: Int = 0,
    val SoccerData: SoccerGameData? = null,
    val HomeAggregateScore: Int? = null,
    val AwayAggregateScore: Int? = null,
    val HomeTeamRank: Int = 0,
    val AwayTeamRank: Int = 0,
    val HomeTeamWins: Int = 0,
    val HomeTeamLosses: Int = 0,
    val HomeTeamTies: Int? = null,
    val AwayTeamWins: Int = 0,
    val AwayTeamLosses: Int = 0,
    val AwayTeamTies: Int? = null,
    val HomeTeamDivisionName: String? = null,
    val AwayTeamDivisionName: String? = null,
    // ARGB colours as signed 32-bit numbers
    val HomeTeamColor: Int = 0,
    val AwayTeamColor: Int = 0,
    val Venue: String? = null,
    val TVStations: String? = null,
    // 8 round of 16, 4 quarter-finals, 2 semi-finals, 1 final; null outside knockout rounds
    val TournamentRoundCode: Int? = null,
    val Odds: List<GameOdds>? = null,
) {

    data class SoccerGameData(
        val HomeAggregateScore: Int? = null,
        val AwayAggregateScore: Int? = null,
    )

    // The "game" navigation argument carries this JSON.
    fun toJson(): String = JsonUtils.gson.toJson(this)

    companion object {
        fun fromJson(json: String): Game = JsonUtils.gson.fromJson(json, Game::class.java)
    }
}
