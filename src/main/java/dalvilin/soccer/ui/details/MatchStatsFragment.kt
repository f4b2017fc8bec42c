/*
 * Shows the two clubs' match stats in a pull-to-refresh list, loaded by a Retrofit call for the
 * game id passed through newInstance. Views are wired in onViewCreated. onResume, a swipe, the
 * snackbar's reload action and onUpdate all call getMatchStats, which cancels any call in flight
 * and enqueues a new one with this fragment as its callback. A successful, non-empty response
 * installs a new adapter. An empty or failed result clears both progress indicators and shows a
 * snackbar. onPause cancels the pending call, and onFailure ignores cancelled calls, so leaving
 * the screen shows no error.
 */
package dalvilin.soccer.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialFadeThrough
import dalvilin.soccer.R
import dalvilin.soccer.SoccerApplication
import dalvilin.soccer.ui.events.EventsNetworkUpdates
import dalvilin.soccer.ui.events.EventsUI
import dalvilin.soccer.views.DividerItemDecoration
import dalvilin.sportsdata.data.MatchStatsItem
import dalvilin.sportsdata.network.RestClient
import dalvilin.sportsdata.network.services.GamesService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fragment for the match stats window that contains stats for possession, shots, corners, yellow cards,
 * red cards etc between the two clubs.
 */
class MatchStatsFragment : Fragment(), Callback<MatchStatsItem.RawStats>, SwipeRefreshLayout.OnRefreshListener {
    /**
     * These view references are set in onViewCreated and later used with !!, so every method that
     * touches them must run while the fragment's view exists.
     */
    private var progress: View? = null
    private var gamesService: GamesService? = null
    private var statsItems: ArrayList<MatchStatsItem>? = null
    private var swipeLayout: SwipeRefreshLayout? = null
    private var adapter: MatchStatsAdapter? = null
    private var gameID: Int = 0
    /**
     * Holds the single request in flight; getMatchStats replaces it and onPause cancels it.
     */
    private var requestStats: Call<MatchStatsItem.RawStats>? = null
    private var statsView: RecyclerView? = null
    private var fragmentView: View? = null

    companion object {
        /**
         * The game id travels in the arguments bundle under "gameID" and is read with
         * requireArguments, so a fragment created without newInstance throws in onViewCreated.
         */
        fun newInstance(gameID: Int): MatchStatsFragment {
            val frag = MatchStatsFragment()
            val args = Bundle()
            args.putInt("gameID", gameID)
            frag.arguments = args
            return frag
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept because the later view lookups and the snackbar use this stored view rather than a
        // parameter.
        fragmentView = inflater.inflate(R.layout.fragment_match_stats, container, false)
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()

        gameID = requireArguments().getInt("gameID")
        progress = fragmentView!!.findViewById(R.id.viewProgress)
        // Progress is shown here and again in onResume, which performs the actual load.
        showProgress(true)


        statsView = fragmentView!!.findViewById(R.id.stats_view)
        val mLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        statsView!!.layoutManager = mLayoutManager
        statsView!!.itemAnimator = DefaultItemAnimator()
        statsView!!.addItemDecoration(
            DividerItemDecoration(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.dr_line_divider
                )
            )
        )

        swipeLayout = fragmentView!!.findViewById(R.id.swipe_container)
        // A pull-down gesture calls this fragment's onRefresh, which reloads without showing the
        // progress view.
        swipeLayout!!.setOnRefreshListener(this)
        swipeLayout!!.setColorSchemeResources(
            android.R.color.holo_blue_dark,
            android.R.color.holo_green_dark,
            android.R.color.holo_orange_dark,
            android.R.color.holo_red_dark
        )
    }

    private fun showProgress(value: Boolean) {
        progress!!.visibility = if (value) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Stats are fetched on every resume, not only once, pairing with the cancel in onPause so each
     * visible period has its own request.
     */
    override fun onResume() {
        super.onResume()

        showProgress(true)
        getMatchStats()
    }

    override fun onPause() {
        if (requestStats != null)
            requestStats!!.cancel()

        super.onPause()
    }

    override fun onRefresh() {
        getMatchStats()
    }

    private fun getMatchStats() {
        // The service is created lazily on the first load; later loads cancel the previous request
        // first, because a Retrofit Call can be enqueued only once and a new one is built each
        // time.
        if (gamesService == null)
            gamesService = RestClient.getRetrofit(SoccerApplication.instance).create(GamesService::class.java)
        else if (requestStats != null)
            requestStats?.cancel()

        requestStats = gamesService!!.getMatchStats(gameID)
        requestStats!!.enqueue(this)
    }

    override fun onResponse(
        call: Call<MatchStatsItem.RawStats>,
        response: Response<MatchStatsItem.RawStats>
    ) {
        if (response.isSuccessful) {
            // A null or empty result from build is treated the same as an unsuccessful response.
            val statsItems = MatchStatsItem.build(response.body())
            if (statsItems != null && statsItems.size > 0) {
                // Each successful load builds a new adapter and swaps it in rather than updating
                // the old one.
                adapter = MatchStatsAdapter(activity, statsItems)
                // Posted to the view's queue so that hiding progress and setting the adapter run
                // together on the UI thread.
                fragmentView!!.post {
                    dismissAllProgress()
                    statsView!!.adapter = adapter
                }
            } else {
                dismissAllProgress()
                showErrorMessage()
            }
        } else {
            dismissAllProgress()
            showErrorMessage()
        }
    }

    override fun onFailure(call: Call<MatchStatsItem.RawStats>, t: Throwable) {
        // Cancelling a Retrofit call reports through onFailure, so cancellations from onPause or a
        // newer request are skipped to avoid a false error snackbar.
        if (!call.isCanceled) {
            dismissAllProgress()
            showErrorMessage()
        }
    }

    /**
     * Clears both the progress view and the swipe spinner, since a load may have been started by
     * either.
     */
    private fun dismissAllProgress() {
        this.showProgress(false)
        if (swipeLayout != null)
            swipeLayout!!.isRefreshing = false
    }

    private fun showErrorMessage() {
        // The Reload action calls getMatchStats directly, so the retry runs with no progress view
        // showing.
        Snackbar.make(fragmentView!!, resources.getString(R.string.error_occurred), Snackbar.LENGTH_LONG)
            .setAction(resources.getString(R.string.reload)) { getMatchStats() }.show()
    }

    /**
     * The event argument is not read; it only sets the call's type.
     */
    fun onDismissActivity(eventActivityFinished: EventsUI.EventActivityFinished){
        if(statsView != null)
            statsView?.visibility = View.INVISIBLE
    }

    /**
     * Shows the progress view first, then reloads exactly as a swipe refresh would.
     */
    fun onUpdate(onDetailsUpdate: EventsNetworkUpdates.OnDetailsUpdate){
        showProgress(true)
        this.onRefresh()
    }
}
