package dalvilin.sportsdata.data

/**
 * One row of the match statistics: its English title and both teams' values as text.
 */
data class MatchStatsItem(
    val statTitle: String,
    val homeStat: String,
    val awayStat: String,
) {

    /**
     * The statistics as the server sends them. Possession is in percent.
     */
    data class RawStats(
        val homePossession: Int = 0,
        val awayPossession: Int = 0,
        val homeShots: Int = 0,
        val awayShots: Int = 0,
        val homeShotsOnTarget: Int = 0,
        val awayShotsOnTarget: Int = 0,
        val homeFouls: Int = 0,
        val awayFouls: Int = 0,
        val homeCornerKicks: Int = 0,
        val awayCornerKicks: Int = 0,
        val homeOffsides: Int = 0,
        val awayOffsides: Int = 0,
        val homeYellowCards: Int = 0,
        val awayYellowCards: Int = 0,
        val homeRedCards: Int = 0,
        val awayRedCards: Int = 0,
    )

    companion object {
        // The titles are the ones MatchStatsAdapter matches on. Null stats give null.
        fun build(stats: RawStats?): ArrayList<MatchStatsItem>? {
            if (stats == null) return null
            return arrayListOf(
                MatchStatsItem("Possession", stats.homePossession.toString(), stats.awayPossession.toString()),
                MatchStatsItem("Shots", stats.homeShots.toString(), stats.awayShots.toString()),
                MatchStatsItem("On Target", stats.homeShotsOnTarget.toString(), stats.awayShotsOnTarget.toString()),
                MatchStatsItem("Fouls", stats.homeFouls.toString(), stats.awayFouls.toString()),
                MatchStatsItem("Corner Kicks", stats.homeCornerKicks.toString(), stats.awayCornerKicks.toString()),
                MatchStatsItem("Offsides", stats.homeOffsides.toString(), stats.awayOffsides.toString()),
                MatchStatsItem("Yellow Cards", stats.homeYellowCards.toString(), stats.awayYellowCards.toString()),
                MatchStatsItem("Red Cards", stats.homeRedCards.toString(), stats.awayRedCards.toString()),
            )
        }
    }
}
