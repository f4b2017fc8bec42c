package dalvilin.sportsdata.model

/**
 * One row of a league's leaders table (goals or assists).
 */
data class SoccerLeaderStat(
    val Position: String = "",
    val PlayerName: String = "",
    val Team: LeaderTeam = LeaderTeam(),
    val StatValue: Int = 0,
) {

    data class LeaderTeam(
        val TeamID: Int = 0,
        val TeamName: String = "",
    )
}
