/*
 * Shows league standings in a swipe-to-refresh list backed by StandingsViewModel. When the view is
 * created, it builds an adapter whose row clicks open club details through the parent fragment's
 * navigation. It also observes the view model's loading status and list items. Loading runs on
 * every resume and on each swipe, and the status drives both the progress view and the swipe
 * indicator. newInstance stores integer ids in the arguments bundle.
 */
package dalvilin.soccer.ui.standings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment
import javax.inject.Inject
import dalvilin.soccer.R
import dalvilin.soccer.databinding.FragmentStandingsPageBinding
import dalvilin.soccer.repositories.Resource
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.ui.HomeFragmentDirections
import dalvilin.soccer.views.viewBinding

@AndroidEntryPoint(Fragment::class)
class StandingsPageFragment : Hilt_StandingsPageFragment(R.layout.fragment_standings_page) {

    private val binding by viewBinding(FragmentStandingsPageBinding::bind)
    private val viewModel by viewModels<StandingsViewModel>()

    @Inject
    lateinit var soccerStorage: SoccerStorage

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The logo setting is read once per view creation, so a change takes effect only when the
        // view is rebuilt.
        val standingsAdapter = StandingsAdapter(
            soccerStorage.isUseTeamLogos
        ) { leagueId, clubId, clubName ->
            requireParentFragment().exitTransition = null
            val action =
                HomeFragmentDirections.actionToClubDetails(leagueId, clubId, clubName)
            // Uses the parent fragment's nav controller, because the action comes from
            // HomeFragmentDirections.
            requireParentFragment().findNavController().navigate(action)
        }

        binding.swipeContainer.apply {
            setOnRefreshListener { viewModel.loadStandings() }
            setColorSchemeResources(
                android.R.color.holo_blue_dark,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_red_dark
            )
        }

        binding.standingsView.apply {
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false).also { layoutManager = it }
            adapter = standingsAdapter
        }

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not duplicated when it is recreated.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer {
            showProgress(it == Resource.Status.LOADING)
        })

        viewModel.adapterItems.observe(viewLifecycleOwner) {
            standingsAdapter.submitList(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume, for example after returning from club details.
        viewModel.loadStandings()
    }

    private fun showProgress(isShowing: Boolean) {
        // INVISIBLE keeps the progress view's layout space, so the list does not shift.
        binding.viewProgress.visibility = if (isShowing) View.VISIBLE else View.INVISIBLE
        // The swipe indicator stays on only if it is already showing and loading continues
        binding.swipeContainer.isRefreshing = if (binding.swipeContainer.isRefreshing && isShowing) {
            true
        } else {
            false
        }
    }

    companion object {
        fun newInstance(
            leagueID: Int = 0,
            conferenceID: Int = 0,
            homeClubID: Int = 0,
            awayClubID: Int = 0,
        ): StandingsPageFragment {
            // The club ids are stored under "homeTeamID" and "awayTeamID", not their parameter
            // names; omitted ids are stored as 0.
            val args = Bundle().apply {
                putInt("leagueID", leagueID)
                putInt("conferenceID", conferenceID)
                putInt("homeTeamID", homeClubID)
                putInt("awayTeamID", awayClubID)
            }
            return StandingsPageFragment().apply { arguments = args }
        }
    }
}
