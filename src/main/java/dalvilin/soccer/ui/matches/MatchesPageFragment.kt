/*
 * Shows the games for one date page inside a parent pager and keeps them refreshed. Each load asks
 * MatchesPageViewModel for the date that MatchesPagerViewModel returns for viewModel.offset. The
 * resulting LiveData (adapterItems, isLoading, hasError, displayMessage) drive the list, the
 * progress views and the messages. Reloads come from resume, swipe-to-refresh, league updates, the
 * live toggle, the error snackbar and a main-thread timer that is rearmed after each list delivery
 * and cleared in onPause. Taps on games or leagues become Navigate requests on the activity-scoped
 * HomeViewModel.
 */
package dalvilin.soccer.ui.matches

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment
import javax.inject.Inject
import dalvilin.soccer.R
import dalvilin.soccer.databinding.FragmentMatchesPageBinding
import dalvilin.soccer.repositories.Resource
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.ui.HomeViewModel
import dalvilin.soccer.ui.delegates.Navigate
import dalvilin.soccer.views.DividerItemDecoration
import dalvilin.soccer.views.remove
import dalvilin.soccer.views.show
import dalvilin.soccer.views.themeFont
import dalvilin.soccer.views.viewBinding
import dalvilin.sportsdata.model.Game
import dalvilin.sportsdata.model.League

/**
 * Hilt generates the Hilt_MatchesPageFragment base, which injects soccerStorage when the fragment
 * attaches, before onViewCreated reads it.
 */
@AndroidEntryPoint(Fragment::class)
class MatchesPageFragment : Hilt_MatchesPageFragment(R.layout.fragment_matches_page) {

    @Inject
    lateinit var soccerStorage: SoccerStorage

    private val binding by viewBinding(FragmentMatchesPageBinding::bind)

    internal val viewModel by viewModels<MatchesPageViewModel>()
    private val homeViewModel by activityViewModels<HomeViewModel>()
    /**
     * Scoped to the parent fragment, so all pages of the pager share this instance, its showLive
     * state and its refresh flag.
     */
    internal val parentViewModel by viewModels<MatchesPagerViewModel>({ requireParentFragment() })

    /**
     * Uses the main looper, so the timed reload runs on the UI thread. Because there is a single
     * runnable instance, removeCallbacks can cancel a pending reload before a new one is posted.
     */
    internal val handler = Handler(Looper.getMainLooper())
    internal val runnable =
        Runnable { viewModel.loadMatches(parentViewModel.getDateForOffset(viewModel.offset)) }

    private var linearLayoutManager: LinearLayoutManager? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val font = ResourcesCompat.getFont(requireContext(), requireContext().themeFont(R.attr.appFont))
        val adapter =
            MatchesAdapter(
                { game: Game, view: View -> homeViewModel.navigateTo(Navigate.NavigateMatchDetails(game, view)) },
                { league: League, view: View ->
                    homeViewModel.navigateTo(Navigate.NavigateLeagueDetails(league.LeagueID, league.DisplayName, false, view))
                },
                isUseTeamLogos = soccerStorage.isUseTeamLogos,
                oddsFormat = soccerStorage.oddsFormat,
                typeface = font)
        // Defers restoring the saved scroll position until the adapter holds items, so the restore
        // is not spent on the empty list shown before the first load.
        adapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.apply {
            swipeContainer.setOnRefreshListener {
                viewModel.loadMatches(parentViewModel.getDateForOffset(viewModel.offset))
            }
            swipeContainer.setColorSchemeResources(
                android.R.color.holo_blue_dark,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_red_dark)
            gamesView.addItemDecoration(
                DividerItemDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.dr_line_divider)))
            // With no item animator, the periodic resubmission of the list does not animate rows.
            gamesView.itemAnimator = null
            gamesView.setPadding(0, 0, 0, 0)
            linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            gamesView.layoutManager = linearLayoutManager
            gamesView.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int
                    ) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // While the list is dragged or settling, the parent is told not to
                        // refresh. Once scrolling stops, refresh is allowed again.
                        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_DRAGGING ||
                            recyclerView.scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                            parentViewModel.setShouldRefresh(false)
                        } else {
                            parentViewModel.setShouldRefresh(true)
                        }
                    }
                })
            gamesView.adapter = adapter
        }

        // The progress bar stays visible until a result, an error or a non-loading status arrives.
        showProgress(true)
        viewModel.displayMessage.observe(viewLifecycleOwner) {
            // A null or blank message leaves the text view unchanged.
            if (!it.isNullOrBlank()) {
                binding.txtNoGames.show()
                binding.txtNoGames.text = it
            }
        }
        viewModel.leaguesUpdated.observe(viewLifecycleOwner) {
            viewModel.loadMatches(parentViewModel.getDateForOffset(viewModel.offset))
        }
        // The list is cleared first, so games from the previous mode are not shown while the new
        // load runs.
        parentViewModel.showLive.observe(viewLifecycleOwner) {
            adapter.submitList(null)
            viewModel.loadMatches(parentViewModel.getDateForOffset(viewModel.offset))
        }
        // Only LOADING shows the bar. Any other status hides it.
        viewModel.isLoading.observe(viewLifecycleOwner) { status ->
            showProgress(status == Resource.Status.LOADING)
        }
        viewModel.hasError.observe(viewLifecycleOwner) {
            dismissAllProgress()
            showErrorMessage()
        }
        viewModel.adapterItems.observe(viewLifecycleOwner) { items ->
            dismissAllProgress()

            // A list of zero or one item counts as no games. An allLive of 0 selects the
            // no-live-games text, and any other value selects the general one. The items are still
            // submitted either way.
            if (items.isEmpty() || items.size == 1) {
                binding.txtNoGames.show()
                if (soccerStorage.allLive == 0) {
                    binding.txtNoGames.text = resources.getString(
                        R.string.games_pager_no_live_games_schedule)
                } else {
                    binding.txtNoGames.text = resources.getString(R.string.games_pager_no_games_schedule)
                }

            } else {
                binding.txtNoGames.remove()
            }
            adapter.submitList(items)
            // Suspended until the fragment is resumed, so a list delivered while paused arms the
            // timer only after resume.
            lifecycleScope.launchWhenResumed {
                // auto-refresh only the first page or the live-only listing
                if (viewModel.offset == 0 || soccerStorage.allLive == 0) {
                    // updateInterval is in seconds: 30 posts the reload 30000 ms later, and 0 or
                    // less disables the timer. Removing before posting keeps at most one reload
                    // pending.
                    val timeInterval = soccerStorage.updateInterval
                    if (timeInterval > 0) {
                        handler.removeCallbacks(runnable)
                        handler.postDelayed(runnable, timeInterval * 1000L)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Drops any pending timed reload, then loads at once. The list that comes back rearms the
        // timer.
        handler.removeCallbacks(runnable)
        viewModel.loadMatches(parentViewModel.getDateForOffset(viewModel.offset))
    }

    override fun onPause() {
        super.onPause()
        // No timed reload fires while the page is paused.
        handler.removeCallbacks(runnable)
    }

    private fun showProgress(value: Boolean) {
        binding.viewProgress.visibility = if (value) View.VISIBLE else View.INVISIBLE
        // This can only turn the swipe spinner off. With true it keeps its current state, and with
        // false it clears it, so a pull-to-refresh spinner stays until loading ends.
        binding.swipeContainer.isRefreshing = binding.swipeContainer.isRefreshing && value
    }

    /**
     * Called when a list or an error arrives. It hides the progress bar and the swipe spinner.
     */
    private fun dismissAllProgress() {
        showProgress(false)
        binding.swipeContainer.isRefreshing = false
    }

    private fun showErrorMessage() {
        // view is null once the view is destroyed, and then no snackbar is shown.
        view?.let {
            Snackbar.make(it, resources.getString(R.string.error_occurred), Snackbar.LENGTH_LONG).apply {
                // The retry reloads the same date for this page's offset.
                setAction(resources.getString(R.string.reload)) {
                    viewModel.loadMatches(parentViewModel.getDateForOffset(viewModel.offset))
                }
                show()
            }
        }
    }

    companion object {
        const val KEY_OFFSET = "key_offset"

        /**
         * Puts the pager position in the fragment arguments under KEY_OFFSET. Arguments survive
         * fragment recreation, unlike constructor parameters.
         */
        fun newInstance(position: Int): MatchesPageFragment {
            val args = Bundle()
            val fragment = MatchesPageFragment()
            args.putInt(KEY_OFFSET, position)
            fragment.arguments = args
            return fragment
        }
    }
}
