package dalvilin.sportsdata.data

/**
 * A squad member. position is "G", "D", "M" or "F". Open, so sport-specific stats can extend it.
 */
open class Player(
    val playerId: Int = 0,
    val playerName: String = "",
    val country: String = "",
    val jerseyNumber: Int = 0,
    val position: String = "",
    val goals: Int = 0,
    val assists: Int = 0,
)
