/*
 * Shows a league's assist leaders in a list fetched over Retrofit, with a swipe-to-refresh control
 * and a separate progress view. onCreateView keeps the inflated root, and onActivityCreated uses
 * it to wire the list and refresh control and to show progress. Each onResume, swipe or Snackbar
 * reload runs getAssistsStats. That method builds the service once, cancels any request still
 * held, and enqueues a new one. Its callback hides both spinners, then either installs a fresh
 * adapter or shows an error. onPause cancels the pending request, and failures from canceled calls
 * are ignored.
 */
package dalvilin.soccer.ui.leaders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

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

/**
 * Hilt generates the Hilt_LeadersAssistsFragment base named here, and that base injects
 * soccerStorage into this fragment.
 */
@AndroidEntryPoint(Fragment::class)
class LeadersAssistsFragment : Hilt_LeadersAssistsFragment(),
    SwipeRefreshLayout.OnRefreshListener {
    private var mLeagueId: Int = 0

    private var mViewAssists: RecyclerView? = null
    private var mView: View? = null
    private var mProgress: View? = null

    private var mSwipeLayout: SwipeRefreshLayout? = null

    /**
     * Kept so a later fetch or onPause can cancel the call in flight.
     */
    private var mStatsRequest: Call<MutableList<SoccerLeaderStat>>? = null
    private var mLeagueService: LeagueService? = null

    private var mLeagueLeadersAdapter: LeagueLeadersAdapter? = null

    @Inject lateinit var soccerStorage: SoccerStorage

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = inflater.inflate(R.layout.fragment_leaders_assists, container, false)
        return mView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Reads the key written by newInstance; requireArguments throws if the fragment was
        // created without arguments.
        mLeagueId = requireArguments().getInt("leagueID")

        mProgress = mView!!.findViewById(R.id.viewProgress)
        mViewAssists = mView!!.findViewById(R.id.assists_view)
        val linearLayoutManager = LinearLayoutManager(activity)

        mViewAssists!!.setLayoutManager(linearLayoutManager)
        mViewAssists!!.addItemDecoration(DividerItemDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.dr_line_divider)))

        mSwipeLayout = mView!!.findViewById(R.id.swipe_container)

        mSwipeLayout!!.setOnRefreshListener(this)
        mSwipeLayout!!.setColorSchemeResources(
            android.R.color.holo_blue_dark,
            android.R.color.holo_green_dark,
            android.R.color.holo_orange_dark,
            android.R.color.holo_red_dark
        )

        // Progress stays visible until the first request completes; that request starts in
        // onResume, which runs after this method.
        showProgress(true)
    }

    private fun showProgress(value: Boolean) {
        // INVISIBLE rather than GONE keeps the view's space in the layout.
        mProgress!!.visibility = if (value) View.VISIBLE else View.INVISIBLE
    }

    private fun getAssistsStats() {
        // The service is built only on the first call; later calls reuse it and cancel the
        // previous request, so only the newest response updates the list.
        if (mLeagueService == null) {
            mLeagueService =
                RestClient.getRetrofit(activity).create<LeagueService>(LeagueService::class.java)
        } else {
            mStatsRequest?.cancel()
        }

        mStatsRequest = mLeagueService!!.getSoccerLeagueLeaders(mLeagueId, 2)
        mStatsRequest!!.enqueue(object : Callback<MutableList<SoccerLeaderStat>> {
            override fun onResponse(
                call: Call<MutableList<SoccerLeaderStat>>,
                response: Response<MutableList<SoccerLeaderStat>>
            ) {

                dismissAllProgress()
                if (response.isSuccessful) {
                    // Copies the response body into a new ArrayList for the adapter.
                    val items = ArrayList(response.body()!!)

                    // A new adapter is built on every success, replacing the whole list instead of
                    // updating it.
                    mLeagueLeadersAdapter = LeagueLeadersAdapter(items, activity, soccerStorage)
                    mViewAssists!!.adapter = mLeagueLeadersAdapter
                } else {
                    showErrorMessage()
                }
            }

            override fun onFailure(call: Call<MutableList<SoccerLeaderStat>>, t: Throwable) {
                // Canceling from onPause or from a newer fetch lands here; skipping it avoids an
                // error Snackbar for a deliberate cancel and leaves the spinners for the newer
                // request.
                if (!call.isCanceled) {
                    dismissAllProgress()
                    showErrorMessage()
                }
            }
        })
    }

    private fun dismissAllProgress() {
        showProgress(false)
        // Stops the pull-to-refresh spinner as well as the progress view.
        if (mSwipeLayout != null) mSwipeLayout!!.isRefreshing = false
    }

    private fun showErrorMessage() {
        // The Snackbar needs a view to attach to; its reload action reruns the same fetch.
        if (mView != null) {
            Snackbar.make(mView!!, resources.getString(R.string.error_occurred), Snackbar.LENGTH_LONG).setAction(resources.getString(
                R.string.reload),
                { getAssistsStats() }).show()
        }
    }

    override fun onResume() {
        super.onResume()
        getAssistsStats()
    }

    override fun onPause() {
        super.onPause()

        // Stops the callback from touching views while the fragment is paused; onResume starts a
        // fresh request.
        if (mStatsRequest != null) mStatsRequest!!.cancel()
    }

    override fun onRefresh() {
        getAssistsStats()
    }

    companion object {
        /**
         * Stores the league id under "leagueID", the key onActivityCreated reads back.
         */
        fun newInstance(leagueId: Int): LeadersAssistsFragment {
            val f = LeadersAssistsFragment()

            val b = Bundle()
            b.putInt("leagueID", leagueId)
            f.arguments = b

            return f
        }
    }
}
