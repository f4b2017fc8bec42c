/*
 * Supplies the ViewPager2 pages for one club within a league. The schedule page always comes
 * first, followed by news and/or squad pages depending on the league's DisplayTeamNews and
 * DisplayTeamRoster flags. getItemCount and createFragment must agree on this order, or a position
 * could map to the wrong page or throw.
 */
package dalvilin.soccer.ui.clubs

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import dalvilin.soccer.ui.news.NewsFragment
import dalvilin.sportsdata.model.League

internal class ClubDetailsPagerAdapter(fragment: Fragment, private val clubID: Int, private val league: League
) : FragmentStateAdapter(fragment) {

    /**
     * The count is 1 plus one for each enabled flag. For example, news on and roster off gives 2
     * pages.
     */
    override fun getItemCount(): Int {
        return when {
            league.DisplayTeamNews && league.DisplayTeamRoster -> {
                3
            }
            league.DisplayTeamNews && !league.DisplayTeamRoster -> {
                2
            }
            !league.DisplayTeamNews && league.DisplayTeamRoster -> {
                2
            }
            else -> {
                1
            }
        }
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                ClubScheduleFragment.newInstance(clubID, league.LeagueID)
            }
            1 -> {
                // Position 1 shows news when news is enabled, and otherwise the squad.
                if (league.DisplayTeamNews)
                    NewsFragment.newInstance(league.LeagueID, clubID, true)
                else if (league.DisplayTeamRoster)
                    ClubSquadFragment.newInstance(league.LeagueID, clubID)
                else
                    ClubSquadFragment.newInstance(league.LeagueID, clubID)
            }
            2 -> {
                // Position 2 exists only when both flags are set, so the squad follows the news.
                ClubSquadFragment.newInstance(league.LeagueID, clubID)
            }
            else -> {
                // A position of 3 or more throws IllegalStateException.
                throw IllegalStateException()
            }
        }
    }
}
