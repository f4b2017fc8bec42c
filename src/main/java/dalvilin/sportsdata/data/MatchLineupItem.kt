package dalvilin.sportsdata.data

/**
 * Both teams' formations (for example "4-4-2", goalkeeper not counted) and players.
 */
data class MatchLineupItem(
    val homeFormation: String = "",
    val awayFormation: String = "",
    val homePlayers: List<FormationPlayer> = emptyList(),
    val awayPlayers: List<FormationPlayer> = emptyList(),
) {

    /**
     * position is "line,slot" counted from 1 with the goalkeeper on line 1 (for example "2,3"),
     * or "0"/"-1" for a substitute.
     */
    data class FormationPlayer(
        val position: String = "0",
        val jerseyNumber: Int = 0,
        val playerName: String = "",
    )
}
