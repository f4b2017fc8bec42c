/*
 * Supplies the pages of the league details pager, whose page count depends on the league's news
 * and leaders display flags.
 */
package dalvilin.soccer.ui.leagues

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import dalvilin.soccer.ui.leaders.LeadersFragment
import dalvilin.soccer.ui.news.NewsFragment
import dalvilin.soccer.ui.standings.StandingsPageFragment
import dalvilin.sportsdata.model.League

class LeagueDetailsPagerAdapter(fragment: Fragment, private val league: League) :
    FragmentStateAdapter(fragment) {
    /**
     * Standings and schedule are the first two pages, and each enabled flag adds one page: neither
     * flag gives 2, exactly one gives 3, and both give 4.
     */
    override fun getItemCount(): Int {
        return if ((!league.DisplayLeagueNews) && (!league.DisplayLeagueLeaders))
            2
        else if ((league.DisplayLeagueNews && !league.DisplayLeagueLeaders) ||
            (!league.DisplayLeagueNews && league.DisplayLeagueLeaders)
        )
            3
        else
            4
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> when (league.LeagueID) {
                // League 7 opens its standings with a preset second argument
                7 -> StandingsPageFragment.newInstance(league.LeagueID, 53)
                else -> StandingsPageFragment.newInstance(league.LeagueID)
            }
            1 -> LeagueScheduleFragment.newInstance(league.LeagueID)
            // The third page is news when news is shown and leaders otherwise; with leaders only,
            // the count of 3 makes this the last page.
            2 -> when {
                league.DisplayLeagueNews -> NewsFragment.newInstance(league.LeagueID, -1, false)
                league.DisplayLeagueLeaders -> LeadersFragment.newInstance(league.LeagueID)
                else -> LeadersFragment.newInstance(league.LeagueID)
            }
            // Reached only when the count is 4, meaning both flags are set, so leaders follows
            // news at position 2.
            3 -> LeadersFragment.newInstance(league.LeagueID)
            else -> throw IllegalStateException()
        }
    }
}
