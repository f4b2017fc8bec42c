/*
 * Supplies the pages of a match-details pager: a standings page, an events page, then optional
 * stats, odds and lineups pages chosen from the league's flags and the game's Status. getItemCount
 * and createFragment must use the same tests, because the pager takes the count and then asks for
 * each position from 0 up to count minus one. Both methods read the game, league and startTime
 * passed at construction.
 */
package dalvilin.soccer.ui.details

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import dalvilin.soccer.ui.standings.StandingsPageFragment
import dalvilin.sportsdata.model.Game
import dalvilin.sportsdata.model.League

class MatchDetailsPagerAdapter(
    fragment: Fragment,
    private val game: Game,
    private val league: League,
    private val startTime: String
) : FragmentStateAdapter(fragment) {
    /**
     * Two fixed pages, plus stats when the league shows them and Status is 2, 3 or 7, plus one for
     * odds, plus one for lineups under that same Status test. For example, stats and odds on,
     * lineup off and Status 3 give 3 + 1 + 0 = 4.
     */
    override fun getItemCount(): Int {
        val i = 2

        val items = (if (league.DisplayMatchStats) {   // i = 2 or 3
            if (game.Status == 2 || game.Status == 3 || game.Status == 7) {
                3
            } else {
                i
            }
        } else {
            i
        }) + (if (league.HasOdds) {   // add 1
            1
        } else {
            0
        }) + (if (league.DisplayMatchLineup) {   //add 1
            if (game.Status == 2 || game.Status == 3 || game.Status == 7) {
                1
            } else {
                0
            }
        } else {
            0
        })

        return items
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                // Only league 7 passes its RegionID; the other leagues pass the club IDs by name.
                if (league.LeagueID == 7) {
                    StandingsPageFragment.newInstance(league.LeagueID, league.RegionID, game.HomeTeamID, game.AwayTeamID)
                } else {
                    // The region argument is left at its default
                    StandingsPageFragment.newInstance(league.LeagueID, homeClubID = game.HomeTeamID, awayClubID = game.AwayTeamID)
                }
            }
            1 -> {
                MatchEventsFragment.newInstance(game.GameID, game.League, game.HomeTeamID, game.AwayTeamID, startTime,
                    game.Venue, game.TVStations)
            }
            // Position 2 holds the first enabled optional page, taken in the order stats, odds,
            // lineups.
            2 -> {
                if (league.DisplayMatchStats && (game.Status == 2 || game.Status == 3 || game.Status == 7)) {
                        MatchStatsFragment.newInstance(game.GameID)
                } else {
                    if (league.HasOdds)  {
                        MatchOddsFragment.newInstance(game.GameID, game.HomeTeamID, game.AwayTeamID, league.LeagueID)
                    } else {
                        if (league.DisplayMatchLineup && (game.Status == 2 || game.Status == 3 || game.Status == 7)) {
                            MatchLineupsFragment.newInstance(game.GameID, game.League, game.HomeTeamColor, game.AwayTeamColor)
                        } else {
                            MatchLineupsFragment.newInstance(game.GameID, game.League, game.HomeTeamColor, game.AwayTeamColor)
                        }
                    }
                }
            }
            3 -> {
                // Odds sit here only when stats took position 2.
                if (league.HasOdds && league.DisplayMatchStats && (game.Status == 2 || game.Status == 3 || game.Status == 7)) {
                    MatchOddsFragment.newInstance(game.GameID, game.HomeTeamID, game.AwayTeamID, league.LeagueID)
                } else {
                    // Reached when odds did not land here, so lineups follow stats or odds.
                    if (league.DisplayMatchLineup && (game.Status == 2 || game.Status == 3 || game.Status == 7)) {
                        MatchLineupsFragment.newInstance(game.GameID, game.League, game.HomeTeamColor, game.AwayTeamColor)
                    } else {
                        MatchLineupsFragment.newInstance(game.GameID, game.League, game.HomeTeamColor, game.AwayTeamColor)
                    }
                }
            }
            // A count of five needs all three optional pages, so the last one is lineups.
            4 -> {
                MatchLineupsFragment.newInstance(game.GameID, game.League, game.HomeTeamColor, game.AwayTeamColor)
            }
            else -> throw IllegalStateException()
        }
    }
}
