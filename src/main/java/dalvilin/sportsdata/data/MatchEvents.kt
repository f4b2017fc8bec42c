package dalvilin.sportsdata.data

/**
 * Goals, cards and substitutions of one game. Times are in seconds; awayHome is "H" for the home
 * side and "A" for the away side.
 */
data class MatchEvents(
    val plays: List<Play>? = null,
    val substitutions: List<Substitution>? = null,
) {

    data class Play(
        val playTime: Int = 0,
        val extraTime: Int = 0,
        val awayHome: String? = null,
        // 1 goal, 2 yellow card, 3 red card
        val playType: Int = 0,
        val playerName: String? = null,
        val isOwnGoal: Boolean = false,
        val isPenaltyKick: Boolean = false,
    )

    data class Substitution(
        val playTime: Int = 0,
        val extraTime: Int = 0,
        val awayHome: String? = null,
        val inPlayerName: String? = null,
        val outPlayerName: String? = null,
    )
}
