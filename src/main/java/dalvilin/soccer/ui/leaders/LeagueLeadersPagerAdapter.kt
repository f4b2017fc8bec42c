/*
 * Supplies the two leader pages, goals at position 0 and assists at position 1, each built for the
 * same league id. Page titles come from the application's string resources. As a
 * FragmentStatePagerAdapter, it may destroy and recreate pages through getItem.
 */
package dalvilin.soccer.ui.leaders

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import dalvilin.soccer.R
import dalvilin.soccer.SoccerApplication

/**
 * fm!! throws at construction if no FragmentManager is passed.
 */
class LeagueLeadersPagerAdapter(fm: FragmentManager?, private val leagueID: Int) : FragmentStatePagerAdapter(fm!!) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                LeadersGoalsFragment.newInstance(leagueID)
            }
            1 -> {
                LeadersAssistsFragment.newInstance(leagueID)
            }
            else -> {
                // The pager only asks for positions below getCount, so this branch is reached only
                // if the count and these cases fall out of step.
                throw IllegalStateException()
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        when (position) {
            0 -> {
                return SoccerApplication.instance?.resources?.getString(R.string.league_leaders_goals)
            }
            1 -> {
                return SoccerApplication.instance?.resources?.getString(R.string.league_leaders_assists)
            }
        }
        // Positions other than 0 and 1 get an empty title.
        return ""
    }

    override fun getCount(): Int {
        // This count must stay equal to the number of cases in getItem and getPageTitle.
        return 2
    }
}
