/*
 * Shows a scrolling news list for either a league or a club, fetched through Retrofit and paged by
 * item IDs. onActivityCreated sets up the list, the scroll listener and swipe refresh, and sets
 * the cursor to "after item 0". The first onResume then sends that request. onResponse builds the
 * adapter from the first page and appends each later page. The scroll listener and onRefresh move
 * the shared cursor fields and the loading flag, and getNews cancels any earlier call once its
 * service exists.
 */
package dalvilin.soccer.ui.news

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import dalvilin.soccer.R
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.sportsdata.data.NewsItem
import dalvilin.sportsdata.network.RestClient
import dalvilin.sportsdata.network.services.LeagueService
import dalvilin.sportsdata.network.services.TeamsService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint(Fragment::class)
class NewsFragment : Hilt_NewsFragment(), SwipeRefreshLayout.OnRefreshListener, Callback<List<NewsItem>>, NewsAdapter.OnNewsItemClickListener {
    private var fragmentView: View? = null
    private var progress: View? = null
    /**
     * Paging cursor: a non-null beforeItemId asks for items before that ID and wins in getNews;
     * otherwise afterItemId asks for items after that ID, with 0 giving the first page.
     */
    private var beforeItemId: Long? = null
    private var afterItemId: Long? = null
    private var swipeLayout: SwipeRefreshLayout? = null
    private var newsView: RecyclerView? = null
    private var adapter: NewsAdapter? = null
    /**
     * Holds the latest request so that onPause and getNews can cancel it.
     */
    private var getNewsRequest: Call<List<NewsItem>>? = null
    private var leagueService: LeagueService? = null
    private var teamService: TeamsService? = null
    /**
     * Read from the arguments; chooses between TeamsService and LeagueService in getNews, and
     * which ID goes with a clicked item.
     */
    private var isClub: Boolean = false
    private var clubID: String? = null
    private var leagueID: String? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var previousTotal = 0 // The total number of items in the dataset after the last load
    private var loading = true // True if we are still waiting for the last set of data to load.
    private/* The minimum amount of items to have below your current scroll position
          before loading more. */  val visibleThreshold = 5
    /**
     * Refreshed from the list and its layout manager on each onScrolled call, just before the
     * load-more check.
     */
    var firstVisibleItem = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    private var newsItems: ArrayList<NewsItem>? = null

    @Inject
    lateinit var soccerStorage: SoccerStorage

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentView = inflater.inflate(R.layout.fragment_news, container, false)
        return fragmentView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The keys "teamID" and "leagueID" match those written by newInstance, which stores both
        // as strings.
        isClub = requireArguments().getBoolean(IS_CLUB_KEY)
        clubID = requireArguments().getString("teamID")
        leagueID = requireArguments().getString("leagueID")
        progress = fragmentView!!.findViewById(R.id.viewProgress)
        showProgress(true)
        newsView = fragmentView!!.findViewById(R.id.news_view)
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        newsView!!.setLayoutManager(linearLayoutManager)
        newsView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                visibleItemCount = newsView!!.getChildCount()
                totalItemCount = linearLayoutManager!!.getItemCount()
                firstVisibleItem = linearLayoutManager!!.findFirstVisibleItemPosition()
                // A pending load counts as finished only when a scroll callback sees more items
                // than at the last load; onResponse never clears loading.
                if (loading && totalItemCount > previousTotal) {
                    showProgress(false)
                    loading = false
                    previousTotal = totalItemCount
                }
                // Loads more once the items past the visible window are at most visibleThreshold
                // beyond the first visible position: with 20 items, 6 visible and the first
                // visible at 10, 20 - 6 = 14 <= 10 + 5, so the next page is requested.
                if (!loading && totalItemCount - visibleItemCount
                    <= firstVisibleItem + visibleThreshold
                ) {
                    showProgress(true)
                    loading = true

                    // End has been reached
                    beforeItemId = adapter!!.getItem(totalItemCount - 1).newsItemId
                    afterItemId = null
                    getNews(beforeItemId, afterItemId)
                }
            }
        })
        swipeLayout = fragmentView!!.findViewById(R.id.swipe_container)
        swipeLayout!!.setOnRefreshListener(this)
        swipeLayout!!.setColorSchemeResources(
            android.R.color.holo_blue_dark,
            android.R.color.holo_green_dark,
            android.R.color.holo_orange_dark,
            android.R.color.holo_red_dark
        )
        // Initial cursor with no before ID and afterItemId 0; since loading starts true, onResume
        // turns this into the first page request.
        beforeItemId = null
        afterItemId = 0L
    }

    private fun getNews(beforeItemId: Long?, afterItemId: Long?) {
        if (isClub) {
            // The service is created once per fragment. An earlier call can be pending only when
            // the service already exists, so that call is cancelled before the new one replaces
            // it.
            if (teamService == null) {
                teamService = RestClient.getRetrofit(requireContext()).create(
                    TeamsService::class.java
                )
            } else {
                if (getNewsRequest != null) {
                    getNewsRequest!!.cancel()
                }
            }
            // With both cursors null nothing is sent, and getNewsRequest keeps its old value.
            if (beforeItemId != null) {
                getNewsRequest = teamService!!.getTeamNewsBeforeItem(
                    leagueID = leagueID,
                    clubID = clubID,
                    beforeItemId = beforeItemId
                )
                getNewsRequest!!.enqueue(this)
            } else if (afterItemId != null) {
                getNewsRequest = teamService!!.getTeamNewsAfterItem(leagueID = leagueID, clubID = clubID, afterItemId = afterItemId)
                getNewsRequest!!.enqueue(this)
            }
        } else {
            if (leagueService == null) {
                leagueService = RestClient.getRetrofit(requireContext()).create(
                    LeagueService::class.java
                )
            } else {
                if (getNewsRequest != null) {
                    getNewsRequest!!.cancel()
                }
            }
            if (beforeItemId != null) {
                getNewsRequest = leagueService!!.getLeaguesNewsBeforeItem(
                    leagueID,
                    beforeItemId
                )
                getNewsRequest!!.enqueue(this)
            } else if (afterItemId != null) {
                getNewsRequest = leagueService!!.getLeaguesNewsAfterItem(leagueID, afterItemId)
                getNewsRequest!!.enqueue(this)
            }
        }
    }

    /**
     * INVISIBLE keeps the indicator's layout space while it is hidden.
     */
    private fun showProgress(value: Boolean) {
        progress!!.visibility = if (value) View.VISIBLE else View.INVISIBLE
    }

    /**
     * onResume repeats the current cursor request while its data is still awaited. This re-fetches
     * after onPause cancelled the in-flight call.
     */
    override fun onResume() {
        super.onResume()
        // After onActivityCreated, loading is true, so the first resume sends the initial after-0
        // request.
        if (loading) getNews(beforeItemId, afterItemId)
    }

    override fun onPause() {
        if (getNewsRequest != null) {
            getNewsRequest!!.cancel()
        }
        super.onPause()
    }

    /**
     * Refresh loads the latest page again, as the first load does, and its response replaces the
     * list.
     */
    override fun onRefresh() {
        adapter = null
        newsView!!.adapter = null
        // previousTotal goes back to 0 so that the scroll listener treats the new list as a
        // completed load as soon as it holds any items.
        previousTotal = 0
        loading = true
        beforeItemId = null
        afterItemId = 0L
        getNews(beforeItemId, afterItemId)
    }

    override fun onResponse(call: Call<List<NewsItem>>, response: Response<List<NewsItem>>) {
        // Both indicators are hidden on any HTTP reply, including error statuses, whose body is
        // then ignored.
        showProgress(false)
        swipeLayout!!.isRefreshing = false
        if (response.isSuccessful) {
            if (adapter == null) {
                // The first page is copied into newsItems, which backs the new adapter; later
                // pages go through addMoreNewsItems.
                newsItems = ArrayList(response.body()!!)
                adapter = NewsAdapter(activity, newsItems!!)
                adapter!!.addOnNewsItemClickListener(this)
                newsView!!.adapter = adapter
            } else {
                adapter!!.addMoreNewsItems(response.body()!!)
            }
        }
    }

    /**
     * A failed request hides both spinners. The cancellations made by onPause and getNews are
     * ignored.
     */
    override fun onFailure(call: Call<List<NewsItem>>, t: Throwable) {
        if (call.isCanceled) return
        showProgress(false)
        swipeLayout!!.isRefreshing = false
    }
    override fun onNewsItemClicked(view: View, newsItem: NewsItem) {
        // Opens the item in NewsContentActivity with its ID, plus the club or league ID depending
        // on isClub.
        val i = Intent(activity, NewsContentActivity::class.java)
        i.putExtra("newsItemID", newsItem.newsItemId)
        if (isClub) i.putExtra("teamID", clubID) else i.putExtra(
            "leagueID",
            leagueID
        )
        // The clicked row is the shared element of the scene transition, paired by the name in
        // R.string.transition_view.
        val transitionActivityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
            activity!!, view, resources.getString(R.string.transition_view)
        )
        requireActivity().startActivity(i, transitionActivityOptions.toBundle())
    }

    companion object {
        private const val IS_CLUB_KEY = "isClubKey"

        /**
         * The numeric IDs are stored as strings, and both are written whatever isClub is, so
         * onActivityCreated can read either key.
         */
        fun newInstance(leagueId: Int, clubId: Int, isClub: Boolean): NewsFragment {
            val fragment = NewsFragment()
            val bundle = Bundle()
            bundle.putString("leagueID", leagueId.toString())
            bundle.putString("teamID", clubId.toString())
            bundle.putBoolean(IS_CLUB_KEY, isClub)
            fragment.arguments = bundle
            return fragment
        }
    }
}
