/*
 * Shows one club's match schedule as a vertical list and turns taps on games and leagues into
 * navigation requests on the parent fragment's ClubViewModel. onViewCreated reads the club id from
 * the arguments and builds the adapter from stored display settings. It then wires the list and
 * observes ClubScheduleViewModel's schedule, loading-status and error streams before asking it to
 * load. After each list is applied, it may scroll once to the date header nearest today in the
 * current month, guarded by the shared shouldGoToCurrent flag that it clears after scrolling.
 * Errors show a snackbar whose action reloads the schedule.
 */
package dalvilin.soccer.ui.clubs

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment
import javax.inject.Inject
import kotlin.math.abs
import dalvilin.soccer.R
import dalvilin.soccer.databinding.FragmentClubScheduleBinding
import dalvilin.soccer.repositories.Resource
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.ui.delegates.Navigate
import dalvilin.soccer.ui.matches.MatchesAdapter
import dalvilin.soccer.views.DividerItemDecoration
import dalvilin.soccer.views.ItemWithViewClickListener
import dalvilin.soccer.views.themeFont
import dalvilin.soccer.views.viewBinding
import dalvilin.sportsdata.model.Game
import dalvilin.sportsdata.model.League
import org.joda.time.DateTime

@AndroidEntryPoint(Fragment::class)
class ClubScheduleFragment : Hilt_ClubScheduleFragment(R.layout.fragment_club_schedule) {

    @Inject lateinit var soccerStorage: SoccerStorage

    private lateinit var adapter: MatchesAdapter

    private val binding by viewBinding(FragmentClubScheduleBinding::bind)
    /**
     * Scoped to the parent fragment so navigation requests and shouldGoToCurrent are shared with
     * it; requireParentFragment throws if this fragment is not nested inside another fragment.
     */
    private val viewModel: ClubViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val scheduleViewModel: ClubScheduleViewModel by viewModels()

    /**
     * Stays 0 until onViewCreated reads the "teamID" argument.
     */
    private var clubId: Int = 0

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Bundle.getInt yields 0 when the key is absent, so creating the fragment without
        // newInstance silently uses club 0.
        clubId = requireArguments().getInt("teamID")

        val typeface = ResourcesCompat.getFont(requireContext(), requireContext().themeFont(R.attr.appFont))

        val onClickGame = ItemWithViewClickListener<Game> { item, sharedView ->
            viewModel.navigateTo(
                Navigate.NavigateMatchDetails(item, sharedView),
            )
        }
        val onClickLeague = ItemWithViewClickListener<League> { item, sharedView ->
            viewModel.navigateTo(
                Navigate.NavigateLeagueDetails(item.LeagueID, item.DisplayName, false, sharedView),
            )
        }

        adapter =
            MatchesAdapter(
                onClickGame,
                onClickLeague,
                isUseTeamLogos = soccerStorage.isUseTeamLogos,
                isClubSchedule = true,
                oddsFormat = soccerStorage.oddsFormat,
                clubId = clubId,
                typeface = typeface,
            )

        val layoutManager =
            LinearLayoutManager(
                activity,
                RecyclerView.VERTICAL,
                false,
            )
        binding.gamesView.layoutManager = layoutManager
        binding.gamesView.addItemDecoration(
            DividerItemDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.dr_line_divider)),
        )
        binding.gamesView.adapter = adapter

        scheduleViewModel.teamSchedule.observe(viewLifecycleOwner) { result ->
            dismissAllProgress()
            // The commit callback runs once the diff is applied, so currentList already holds the
            // new items when the search below runs.
            adapter.submitList(result) {
                if (viewModel.shouldGoToCurrent) {
                    val layoutManager = binding.gamesView.layoutManager as LinearLayoutManager

                    // Scroll to the date header of the current month closest to today
                    var position = 0
                    // Only headers in today's month with a strictly smaller day distance win, so
                    // ties keep the earlier index. For example, if today is the 15th and there are
                    // headers on the 3rd and the 18th, the distances are 12 and 3, so the 18th is
                    // chosen. A distance of 30 (the 1st against the 31st) never qualifies. With no
                    // match, position stays 0 and the list shows its top.
                    var minDiff = 30
                    adapter.currentList.forEachIndexed { index, item ->
                        if (item is MatchesAdapter.AdapterItem.DateHeader) {
                            val dateTime = DateTime(item.startTimeMillis)
                            // Uses the default time zone for both values, so the month match
                            // depends on the device zone.
                            val now = DateTime.now()
                            if (dateTime.year == now.year && dateTime.monthOfYear == now.monthOfYear) {
                                val diff = abs(now.dayOfMonth - dateTime.dayOfMonth)
                                if (diff < minDiff) {
                                    position = index
                                    minDiff = diff
                                }
                            }
                        }
                    }

                    layoutManager.scrollToPosition(position)

                    // Cleared so later submissions, such as a snackbar reload, keep the user's
                    // scroll position.
                    viewModel.shouldGoToCurrent = false
                }
            }
        }

        // Any status other than LOADING hides the progress view.
        scheduleViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            showProgress(isLoading == Resource.Status.LOADING)
        }

        // The emitted value is not inspected, so every emission hides progress and shows the
        // error.
        scheduleViewModel.hasError.observe(viewLifecycleOwner) { hasError ->
            dismissAllProgress()
            showErrorMessage()
        }

        scheduleViewModel.loadClubSchedule()
    }

    private fun showProgress(value: Boolean) {
        // INVISIBLE rather than GONE keeps the view's layout space reserved.
        binding.viewProgress.visibility = if (value) View.VISIBLE else View.INVISIBLE
    }

    private fun dismissAllProgress() {
        showProgress(false)
    }

    private fun showErrorMessage() {
        // Without a view there is nothing to anchor the snackbar to, so it is skipped.
        val rootView = view ?: return
        Snackbar
            .make(rootView, resources.getString(R.string.error_occurred), Snackbar.LENGTH_SHORT)
            .setAction(
                resources.getString(R.string.reload),
            ) { scheduleViewModel.loadClubSchedule() }
            .show()
    }

    companion object {
        /**
         * Stores both ids under the argument keys; onViewCreated reads back only "teamID".
         */
        fun newInstance(
            clubId: Int,
            leagueId: Int,
        ): ClubScheduleFragment {
            val fragment = ClubScheduleFragment()
            val bundle = Bundle()
            bundle.putInt("teamID", clubId)
            bundle.putInt("leagueID", leagueId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
