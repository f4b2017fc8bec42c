/*
 * Hosts a tabbed ViewPager of league-leader pages and passes the league id from its arguments to
 * LeagueLeadersPagerAdapter. newInstance stores the id under "leagueID". onActivityCreated reads
 * it, builds the adapter on the child fragment manager and links the TabLayout to the pager.
 */
package dalvilin.soccer.ui.leaders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import dalvilin.soccer.R

class LeadersFragment : Fragment() {
    private var mLeagueId: Int = 0

    private var mView: View? = null

    private var mLeagueLeadersPagerAdapter: LeagueLeadersPagerAdapter? = null
    private var mLeagueLeadersPager: ViewPager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = inflater.inflate(R.layout.fragment_leaders, container, false)
        return mView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // arguments!! throws if the fragment was not created through newInstance or otherwise
        // given arguments.
        mLeagueId = arguments!!.getInt("leagueID")

        mLeagueLeadersPager = mView!!.findViewById(R.id.leaders_pager)

        // childFragmentManager makes the page fragments children of this fragment rather than of
        // the activity.
        mLeagueLeadersPagerAdapter = LeagueLeadersPagerAdapter(childFragmentManager, mLeagueId)
        mLeagueLeadersPager!!.adapter = mLeagueLeadersPagerAdapter

        val tabLayout = mView!!.findViewById<TabLayout>(R.id.tab_layout)
        // setupWithViewPager builds one tab per adapter page, titled from the adapter, and keeps
        // tab selection and the pager in sync.
        tabLayout.setupWithViewPager(mLeagueLeadersPager)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    companion object {
        fun newInstance(leagueId: Int): LeadersFragment {
            val f = LeadersFragment()

            val b = Bundle()
            b.putInt("leagueID", leagueId)
            f.arguments = b

            return f
        }
    }
}
