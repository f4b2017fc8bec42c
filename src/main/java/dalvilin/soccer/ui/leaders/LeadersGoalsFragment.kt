/*
 * Shows one league's leader stats in a list with pull-to-refresh, loaded over the network each
 * time the fragment resumes. newInstance stores the league id in the arguments, onCreateView
 * inflates the layout, and onActivityCreated reads the id and sets up the list, divider and swipe
 * layout. getGoalStats then enqueues the request, and its callback either installs a new
 * LeagueLeadersAdapter or shows a snackbar offering a reload. The pending call lives in
 * mStatsRequest, so a newer fetch or onPause can cancel it.
 */
package dalvilin.soccer.ui.leaders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

import javax.inject.Inject

import dalvilin.soccer.R
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.views.DividerItemDecoration
import dalvilin.sportsdata.model.SoccerLeaderStat
import dalvilin.sportsdata.network.RestClient
import dalvilin.sportsdata.network.services.LeagueService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint(Fragment::class)
class LeadersGoalsFragment : Hilt_LeadersGoalsFragment(), SwipeRefreshLayout.OnRefreshListener {
    private var mLeagueId = 0
    private var mView: View? = null
    private var mProgress: View? = null
    private var mSwipeLayout: SwipeRefreshLayout? = null
    private var mViewGoals: RecyclerView? = null
    /**
     * Holds the most recent call so that a new fetch or onPause can cancel it.
     */
    private var mStatsRequest: Call<List<SoccerLeaderStat>>? = null
    private var mLeagueService: LeagueService? = null
    private var mLeagueLeadersAdapter: LeagueLeadersAdapter? = null

    @Inject
    lateinit var soccerStorage: SoccerStorage

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        mView = inflater.inflate(R.layout.fragment_leaders_goals, container, false)
        return mView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The key must match the one written by newInstance; requireArguments throws if the
        // fragment was created without arguments.
        mLeagueId = requireArguments().getInt("leagueID")

        mProgress = mView!!.findViewById(R.id.viewProgress)
        mViewGoals = mView!!.findViewById(R.id.goals_view)

        mViewGoals!!.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        val divider = DividerItemDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.dr_line_divider))
        mViewGoals!!.addItemDecoration(divider)

        mSwipeLayout = mView!!.findViewById(R.id.swipe_container)
        mSwipeLayout!!.setOnRefreshListener(this)
        mSwipeLayout!!.setColorSchemeResources(
            android.R.color.holo_blue_dark,
            android.R.color.holo_green_dark,
            android.R.color.holo_orange_dark,
            android.R.color.holo_red_dark
        )

        // The progress view stays visible until the first callback, because the request itself is
        // started from onResume.
        showProgress(true)
    }

    private fun showProgress(value: Boolean) {
        mProgress!!.visibility = if (value) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Creates the service lazily on the first call; on later calls it cancels the previous call
     * before replacing it, and that call's onFailure then sees isCanceled and stays silent.
     */
    private fun getGoalStats() {
        if (mLeagueService == null) {
            mLeagueService = RestClient.getRetrofit(activity).create(LeagueService::class.java)
        } else {
            if (mStatsRequest != null) {
                mStatsRequest!!.cancel()
            }
        }
        mStatsRequest = mLeagueService!!.getSoccerLeagueLeaders(mLeagueId, 1)
        mStatsRequest!!.enqueue(object : Callback<List<SoccerLeaderStat>> {
            override fun onResponse(call: Call<List<SoccerLeaderStat>>, response: Response<List<SoccerLeaderStat>>) {
                // Hides both the progress view and the swipe spinner for success and HTTP errors
                // alike.
                dismissAllProgress()
                if (response.isSuccessful) {
                    // Each successful response builds a fresh adapter, so the list is replaced
                    // wholesale rather than updated in place.
                    mLeagueLeadersAdapter =
                        LeagueLeadersAdapter(
                            ArrayList(response.body()!!),
                            activity,
                            soccerStorage
                        )
                    mViewGoals!!.adapter = mLeagueLeadersAdapter
                } else {
                    showErrorMessage()
                }
            }

            override fun onFailure(call: Call<List<SoccerLeaderStat>>, t: Throwable) {
                // Calls cancelled by onPause or by a newer getGoalStats arrive here and are
                // ignored, so no error appears and the newer call keeps control of the progress
                // state.
                if (!call.isCanceled) {
                    dismissAllProgress()
                    showErrorMessage()
                }
            }
        })
    }

    private fun dismissAllProgress() {
        showProgress(false)
        if (mSwipeLayout != null) mSwipeLayout!!.isRefreshing = false
    }

    /**
     * The Reload action reruns the same fetch path as pull-to-refresh.
     */
    private fun showErrorMessage() {
        Snackbar.make(mView!!, resources.getString(R.string.error_occurred), Snackbar.LENGTH_LONG)
            .setAction(resources.getString(R.string.reload)) { getGoalStats() }.show()
    }

    /**
     * Fetching here rather than once at creation reloads the list every time the screen returns to
     * the foreground.
     */
    override fun onResume() {
        super.onResume()
        getGoalStats()
    }

    /**
     * Cancelling here keeps a late callback from touching views while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        if (mStatsRequest != null) {
            mStatsRequest!!.cancel()
        }
    }

    companion object {
        /**
         * This is the way to create the fragment with its league id, because onActivityCreated
         * requires the "leagueID" argument.
         */
        fun newInstance(leagueId: Int): LeadersGoalsFragment {
            val leadersGoalsFragment = LeadersGoalsFragment()
            val bundle = Bundle()
            bundle.putInt("leagueID", leagueId)
            leadersGoalsFragment.arguments = bundle
            return leadersGoalsFragment
        }
    }

    /**
     * A swipe gesture refetches, and dismissAllProgress later clears the spinner.
     */
    override fun onRefresh() {
        getGoalStats()
    }
}
