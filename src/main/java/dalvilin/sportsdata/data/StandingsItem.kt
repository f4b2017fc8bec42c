package dalvilin.sportsdata.data

/**
 * One club's row in a league table. displayPlace 0 is shown as 1; pointsFor/pointsAgainst are
 * goals scored and conceded.
 */
data class StandingsItem(
    val teamID: Int = 0,
    val teamName: String = "",
    val displayPlace: Int = 0,
    val wins: Int = 0,
    val ties: Int = 0,
    val losses: Int = 0,
    val points: Int = 0,
    val pointsFor: Int = 0,
    val pointsAgainst: Int = 0,
    val divisionID: Int = 0,
    val divisionName: String? = null,
)
