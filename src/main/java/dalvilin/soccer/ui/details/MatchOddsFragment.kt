/*
 * Shows a match's odds as a horizontally scrolling list, with a radio group that switches between
 * full-match, first-half and second-half lines. The four IDs come in through the argument bundle
 * built by newInstance and are read back in onViewCreated, so the fragment must be created through
 * that factory. Loads are asked of MatchOddsViewModel, and its LiveData drives the adapter, the
 * progress indicators and the error snack bar. A load runs on each resume, on swipe refresh, on a
 * details update and on snack bar reload.
 */
package dalvilin.soccer.ui.details

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment
import javax.inject.Inject
import dalvilin.soccer.R
import dalvilin.soccer.databinding.FragmentMatchOddsBinding
import dalvilin.soccer.repositories.Resource
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.views.displayImageRounded
import dalvilin.soccer.views.themeColor
import dalvilin.soccer.views.viewBinding
import dalvilin.sportsdata.model.League
import dalvilin.sportsdata.utilities.Functions

/**
 * Match Odds Screen
 */
@AndroidEntryPoint(Fragment::class)
class MatchOddsFragment: Hilt_MatchOddsFragment(R.layout.fragment_match_odds) {

    companion object {
        /**
         * Returns a new instance of this fragment.
         * @param gameID the game id
         * @param homeTeamID the home team id
         * @param awayTeamID the away team id
         * @param leagueID the league id
         */
        fun newInstance(gameID: Int, homeTeamID: Int, awayTeamID: Int, leagueID: Int) =
            MatchOddsFragment().apply {
                // The keys written here must match the ones read in onViewCreated; a missing key
                // reads back as 0 from getInt.
                arguments = Bundle().apply {
                    putInt("gameID", gameID)
                    putInt("homeTeamID", homeTeamID)
                    putInt("awayTeamID", awayTeamID)
                    putInt("leagueID", leagueID)
                }
            }
    }

    @Inject
    lateinit var soccerStorage: SoccerStorage
    private lateinit var adapter: MatchOddsAdapter
    private var gameID: Int = 0
    private var homeTeamID: Int = 0
    private var awayTeamID: Int = 0
    private var leagueID: Int = 0
    /**
     * Line type sent with radio-group loads: 1 is full match, 2 is first half, 3 is second half.
     */
    private var lineType: Int = 1
    private val viewModel: MatchOddsViewModel by viewModels()
    private val binding by viewBinding(FragmentMatchOddsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
        // requireArguments throws if the fragment was built without newInstance.
        gameID = requireArguments().getInt("gameID")
        homeTeamID = requireArguments().getInt("homeTeamID")
        awayTeamID = requireArguments().getInt("awayTeamID")
        leagueID = requireArguments().getInt("leagueID")
        adapter = MatchOddsAdapter(soccerStorage)
        val manager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.oddsView.layoutManager = manager
        binding.oddsView.itemAnimator = DefaultItemAnimator()
        binding.oddsView.adapter = adapter
        binding.swipeContainer.setOnRefreshListener {
            // This refresh passes no line type, unlike the radio-group loads.
            viewModel.loadMatchOdds()
        }
        binding.swipeContainer.setColorSchemeResources(android.R.color.holo_blue_dark,
            android.R.color.holo_green_dark, android.R.color.holo_orange_dark, android.R.color.holo_red_dark);
        // team logos are shown when enabled in settings or for international competitions
        if (soccerStorage.isUseTeamLogos || League.isInternationalSoccerCompetition(leagueID)) {
            displayLogo(binding.ivHomeClub, homeTeamID)
            displayLogo(binding.ivAwayClub, awayTeamID)
            displayLogo(binding.ivHomeClubSpread, homeTeamID)
            displayLogo(binding.ivAwayClubSpread, awayTeamID)
        }
        // The listener is set before the check call below so that checking the full button
        // triggers the first full-match load. Each branch highlights the chosen button with
        // colorSurface and resets the others to colorOnSurface.
        binding.rgOdds.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.btn_full) {
                // Full match odds
                lineType = 1
                binding.btnFull.setTextColor(requireContext().themeColor(R.attr.colorSurface))
                binding.btn1stHalf.setTextColor(requireContext().themeColor(R.attr.colorOnSurface))
                binding.btn2ndHalf.setTextColor(requireContext().themeColor(R.attr.colorOnSurface))
                viewModel.loadMatchOdds(lineType)
            } else if (checkedId == R.id.btn_1st_half) {
                // 1st half odds
                lineType = 2
                binding.btnFull.setTextColor(requireContext().themeColor(R.attr.colorOnSurface))
                binding.btn1stHalf.setTextColor(requireContext().themeColor(R.attr.colorSurface))
                binding.btn2ndHalf.setTextColor(requireContext().themeColor(R.attr.colorOnSurface))
                viewModel.loadMatchOdds(lineType)
            } else if (checkedId == R.id.btn_2nd_half) {
                // 2nd half odds
                lineType = 3
                binding.btnFull.setTextColor(requireContext().themeColor(R.attr.colorOnSurface))
                binding.btn1stHalf.setTextColor(requireContext().themeColor(R.attr.colorOnSurface))
                binding.btn2ndHalf.setTextColor(requireContext().themeColor(R.attr.colorSurface))
                viewModel.loadMatchOdds(lineType)
            }
        }
        // RadioGroup.check does nothing when the id is already checked, so the next line sets the
        // highlight directly as well.
        binding.rgOdds.check(R.id.btn_full)
        binding.btnFull.setTextColor(requireContext().themeColor(R.attr.colorSurface))
        // Observers use viewLifecycleOwner so they are removed when the view is destroyed, not
        // when the fragment is.
        viewModel.matchOdds.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            // Any status other than LOADING hides the progress views.
            showProgress(it == Resource.Status.LOADING)
        }
        viewModel.hasError.observe(viewLifecycleOwner) {
            // Clears both the centre progress view and the swipe spinner before the error is
            // shown.
            dismissAllProgress()
            showErrorMessage()
        }
        viewModel.detailsUpdate.observe(viewLifecycleOwner) {
            // A details update triggers a fresh load without a line type.
            viewModel.loadMatchOdds()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads whenever the fragment returns to the foreground, on top of the load started by
        // the radio-group check.
        viewModel.loadMatchOdds()
    }

    /**
     * Downloads and displays team logos
     * @param ivTeam the image view to display logo
     * @param teamID the team id
     */
    private fun displayLogo(ivTeam: ImageView, teamID: Int) {
        // The URL is built from the team ID alone, so the same team gives the same logo in both
        // the main and spread rows.
        val logoURL = Functions.getTeamLogoURL(requireContext(), teamID)
        ivTeam.displayImageRounded(logoURL)
    }

    /**
     * Shows or hides progress indicator
     * @param value if true, shows progress
     */
    private fun showProgress(value: Boolean) {
        binding.viewProgress.visibility = if (value) View.VISIBLE else View.INVISIBLE
        // The swipe spinner is only kept on, never started, here. If it is refreshing and value is
        // true, it stays on. In any other case it is turned off: for example, refreshing with
        // value false gives false.
        if (binding.swipeContainer.isRefreshing && value) {
            binding.swipeContainer.isRefreshing = true
        } else {
            binding.swipeContainer.isRefreshing = false
        }
    }

    /**
     * Dismisses all progress indicators
     */
    private fun dismissAllProgress() {
        showProgress(false)
        binding.swipeContainer.isRefreshing = false
    }

    /**
     * Shows a snack bar with an error message
     */
    private fun showErrorMessage() {
        // view is null once the view is destroyed, and then no snack bar is shown.
        view?.let {
            Snackbar.make(
                it,
                resources.getString(R.string.error_occurred),
                Snackbar.LENGTH_LONG
            ).setAction(resources.getString(R.string.reload)) {
                // Reload from the snack bar also calls loadMatchOdds without the current line
                // type.
                viewModel.loadMatchOdds()
            }.show()
        }
    }

}
