package dalvilin.sportsdata.model

import java.util.Date

data class League(
    val LeagueID: Int = 0,
    val DisplayName: String = "",
    val DefaultSeason: String = "",
    val CountryID: Int = 0,
    val CountryCode: String? = null,
    val RegionID: Int = 0,
    val RegionName: String? = null,
    val DisplayTeamNews: Boolean = false,
    val DisplayTeamRoster: Boolean = false,
    val DisplayLeagueNews: Boolean = false,
    val DisplayLeagueLeaders: Boolean = false,
    val DisplayMatchStats: Boolean = false,
    val DisplayMatchLineup: Boolean = false,
    val HasOdds: Boolean = false,
    // Standings places that qualify for each competition or move up or down
    val ChampionsLeagueCount: Int = 0,
    val ChampionsQualifyingCount: Int = 0,
    val EuropaLeagueCount: Int = 0,
    val PromotionCount: Int = 0,
    val PromotionQualifyingCount: Int = 0,
    val RelegationCount: Int = 0,
    val RelegationPlayoffCount: Int = 0,
    // The season's first and last match days
    val startDate: Date? = null,
    val endDate: Date = Date(),
) {

    companion object {
        // Leagues with a bundled ic_league_<id> drawable
        private val LEAGUES_WITH_LOGO = 1..6

        // Competitions between clubs of several countries have ids from 100 on.
        private const val FIRST_INTERNATIONAL_ID = 100

        fun hasLogo(leagueId: Int): Boolean = leagueId in LEAGUES_WITH_LOGO

        fun isInternationalSoccerCompetition(leagueId: Int): Boolean = leagueId >= FIRST_INTERNATIONAL_ID
    }
}
