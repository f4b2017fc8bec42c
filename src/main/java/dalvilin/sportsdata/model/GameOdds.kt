package dalvilin.sportsdata.model

/**
 * One sportsbook's lines for a game. Lines are US odds (for example -110 or +150); a missing line
 * stays null.
 */
data class GameOdds(
    val SportsbookID: Int? = null,
    val SportsbookName: String? = null,
    val HomeLine: Int? = null,
    val AwayLine: Int? = null,
    val DrawLine: Int? = null,
    // Spread: points and their prices
    val homePoints: Double? = null,
    val awayPoints: Double? = null,
    val HomePointsLine: Int? = null,
    val AwayPointsLine: Int? = null,
    // Total: goals and the over/under prices
    val OverUnder: Double? = null,
    val OverLine: Int? = null,
    val UnderLine: Int? = null,
)
