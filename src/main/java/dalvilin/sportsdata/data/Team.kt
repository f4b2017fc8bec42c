package dalvilin.sportsdata.data

/**
 * A club, as answered for the club screen and in the user's favourite clubs.
 */
data class Team(
    val teamID: Int = 0,
    val teamName: String = "",
)
