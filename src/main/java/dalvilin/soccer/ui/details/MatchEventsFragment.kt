/*
 * Shows a match's event list together with its start time, venue and TV fields. newInstance packs
 * the match details into the argument Bundle, and onViewCreated reads them back while wiring up
 * the list, the progress view and swipe-to-refresh. A resume, a pull-to-refresh or the Snackbar
 * reload action each call getMatchEvents. That method cancels any earlier request, enqueues a
 * Retrofit call for gameID and, on success, attaches a new MatchEventsAdapter to the list. onPause
 * cancels the call in flight, and failures other than cancellation hide the progress indicators
 * and show a Snackbar offering a reload.
 */
package dalvilin.soccer.ui.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialFadeThrough

import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

import javax.inject.Inject

import dalvilin.soccer.R
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.views.DividerItemDecoration
import dalvilin.sportsdata.data.MatchEvents
import dalvilin.sportsdata.network.RestClient
import dalvilin.sportsdata.network.services.GamesService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hilt generates the Hilt_MatchEventsFragment base class, which performs the field injection for
 * this fragment.
 */
@AndroidEntryPoint(Fragment::class)
class MatchEventsFragment : Hilt_MatchEventsFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set by Hilt during injection; because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var soccerStorage: SoccerStorage

    private var gameID = 0
    private var homeTeamId = 0
    private var awayTeamId = 0
    private var startTime: String? = null
    private var venue: String? = null
    private var tv: String? = null
    private var leagueID = 0
    var adapter: MatchEventsAdapter? = null
    var eventsView: RecyclerView? = null
    private var fragmentView: View? = null
    private var matchEvents: MatchEvents? = null
    private var progress: View? = null
    /**
     * Holds the current Retrofit call so that a new fetch or onPause can cancel it.
     */
    private var requestEvents: Call<MatchEvents?>? = null
    private var swipeLayout: SwipeRefreshLayout? = null
    /**
     * Built lazily on the first fetch from the Retrofit instance that RestClient returns for the
     * context.
     */
    private var gamesService: GamesService? = null
    private fun getMatchEvents(): MatchEvents? {
        // The first call only builds the service, while later calls cancel the previous request,
        // so only one request is pending at a time.
        if (gamesService == null) gamesService = RestClient.getRetrofit(requireContext()).create(GamesService::class.java) else if (requestEvents != null) requestEvents!!.cancel()
        requestEvents = gamesService!!.getMatchEvents(gameID)
        // enqueue runs the request asynchronously, and Retrofit on Android delivers these
        // callbacks on the main thread.
        requestEvents!!.enqueue(object : Callback<MatchEvents?> {
            override fun onResponse(call: Call<MatchEvents?>, response: Response<MatchEvents?>) {
                if (response.isSuccessful) {
                    // body() can be null even on a successful response, and it is handed to the
                    // adapter unchanged.
                    matchEvents = response.body()
                    adapter = MatchEventsAdapter(activity as Context, matchEvents)
                    adapter?.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                    // Hiding progress and attaching the new adapter are queued together on the
                    // root view's message queue.
                    fragmentView!!.post {
                        dismissAllProgress()
                        eventsView!!.adapter = adapter
                    }
                } else {
                    // A non-successful HTTP status ends both spinners and offers a reload.
                    dismissAllProgress()
                    showErrorMessage()
                }
            }

            override fun onFailure(call: Call<MatchEvents?>, t: Throwable) {
                // Cancelling a call from a newer fetch or from onPause also lands here; skipping
                // it leaves the spinners and Snackbar alone for a request that is no longer
                // wanted.
                if (!call.isCanceled) {
                    dismissAllProgress()
                    showErrorMessage()
                }
            }
        })
        // Results arrive only through the callback, so the return value is always null.
        return null
    }

    private var mStartTime: TextView? = null
    private var mVenue: TextView? = null
    private var mTv: TextView? = null
    /**
     * The root view is kept in fragmentView because later view lookups, post and the Snackbar all
     * go through it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentView = inflater.inflate(R.layout.fragment_match_events, container, false)
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setEnterTransition(MaterialFadeThrough())
        setReturnTransition(MaterialFadeThrough())
        // The keys must match the ones newInstance writes; a missing int reads as 0 and a missing
        // string reads as null.
        gameID = requireArguments().getInt("gameID")
        startTime = requireArguments().getString("startTime")
        venue = requireArguments().getString("venue")
        tv = requireArguments().getString("tv")
        homeTeamId = requireArguments().getInt("homeTeamID")
        awayTeamId = requireArguments().getInt("awayTeamID")
        leagueID = requireArguments().getInt("leagueID")
        progress = fragmentView!!.findViewById(R.id.viewProgress)
        // The progress view stays visible until a response or an error calls dismissAllProgress.
        showProgress(true)
        eventsView = fragmentView!!.findViewById(R.id.events_view)
        val manager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        manager.isAutoMeasureEnabled = true
        eventsView!!.layoutManager = manager
        eventsView!!.addItemDecoration(DividerItemDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.dr_line_divider)))
        eventsView!!.itemAnimator = DefaultItemAnimator()
        eventsView!!.isNestedScrollingEnabled = false
        mStartTime = fragmentView!!.findViewById(R.id.start_time)
        mVenue = fragmentView!!.findViewById(R.id.venue)
        mTv = fragmentView!!.findViewById(R.id.tv)
        // The TV field is hidden here, although its text is still set below.
        mTv!!.visibility = View.GONE
        swipeLayout = fragmentView!!.findViewById(R.id.swipe_container)
        // Pulling the list down calls onRefresh, which fetches again.
        swipeLayout!!.setOnRefreshListener(this)
        swipeLayout!!.setColorSchemeResources(android.R.color.holo_blue_dark, android.R.color.holo_green_dark, android.R.color.holo_orange_dark, android.R.color.holo_red_dark)
        // Null strings become empty, and empty ones then display as "-"; for example, a null venue
        // shows "-".
        startTime = if (startTime == null) "" else startTime
        venue = if (venue == null) "" else venue
        tv = if (tv == null) "" else tv
        mStartTime!!.text = if (startTime != "") startTime else "-"
        mVenue!!.text = if (venue != "") venue else "-"
        mTv!!.text = if (tv != "") tv else "-"
    }

    private fun showProgress(value: Boolean) {
        progress!!.visibility = if (value) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Every resume shows progress and fetches again, so returning to the fragment reloads the
     * events.
     */
    override fun onResume() {
        super.onResume()
        showProgress(true)
        getMatchEvents()
    }

    override fun onPause() {
        // Cancelling here keeps a late response from touching the view after the fragment pauses,
        // and its onFailure is then ignored as cancelled.
        if (requestEvents != null) requestEvents!!.cancel()
        super.onPause()
    }

    /**
     * Only the swipe spinner is shown for this path, because showProgress is not called.
     */
    override fun onRefresh() {
        getMatchEvents()
    }

    /**
     * Ends both indicators, the progress view and the swipe spinner; the null check covers the
     * case where swipeLayout is not yet assigned.
     */
    internal fun dismissAllProgress() {
        showProgress(false)
        if (swipeLayout != null) swipeLayout!!.isRefreshing = false
    }

    /**
     * The Snackbar's reload action calls getMatchEvents again without turning the progress view
     * back on.
     */
    private fun showErrorMessage() {
        Snackbar.make(fragmentView!!, resources.getString(R.string.error_occurred), Snackbar.LENGTH_LONG)
            .setAction(resources.getString(R.string.reload), object : View.OnClickListener {
                override fun onClick(v: View) {
                    getMatchEvents()
                }
            })
            .show()
    }

    companion object {
        /**
         * Writes each match detail under the key that onViewCreated reads, so the values come back
         * with the fragment's arguments.
         */
        fun newInstance(gameID: Int, leagueID: Int, homeTeamID: Int, awayTeamID: Int,
                        startTime: String?, venue: String?, tv: String?): MatchEventsFragment {
            val fragment = MatchEventsFragment()
            val bundle = Bundle()
            bundle.putInt("gameID", gameID)
            bundle.putInt("leagueID", leagueID)
            bundle.putString("startTime", startTime)
            bundle.putString("venue", venue)
            bundle.putString("tv", tv)
            bundle.putInt("homeTeamID", homeTeamID)
            bundle.putInt("awayTeamID", awayTeamID)
            fragment.arguments = bundle
            return fragment
        }
    }
}
