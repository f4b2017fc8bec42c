/*
 * Shows the user's leagues as a vertical list and routes taps and the toolbar menu to other
 * screens. LeaguesViewModel supplies the list, which is handed to the adapter, and its
 * leaguesUpdated event makes the view model reload from storage, which republishes the list.
 * Tapping a row asks the activity-scoped HomeViewModel to open league details with the league's
 * id, display name and the tapped view.
 */
package dalvilin.soccer.ui.leagues

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment
import javax.inject.Inject
import dalvilin.soccer.R
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.ui.HomeViewModel
import dalvilin.soccer.ui.delegates.Navigate
import dalvilin.soccer.views.viewBinding
import dalvilin.soccer.databinding.FragmentLeaguesBinding

@AndroidEntryPoint(Fragment::class)
class LeaguesFragment : Hilt_LeaguesFragment(R.layout.fragment_leagues) {

    private val binding by viewBinding(FragmentLeaguesBinding::bind)

    @Inject
    lateinit var soccerStorage: SoccerStorage

    private val viewModel by viewModels<LeaguesViewModel>()
    private val homeViewModel by activityViewModels<HomeViewModel>()

    private lateinit var adapter: LeaguesAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click lambda navigates through the activity-scoped view model, so the host activity
        // handles the move to details.
        adapter = LeaguesAdapter({ league, sharedView ->
                homeViewModel.navigateTo(Navigate.NavigateLeagueDetails(
                    league.LeagueID, league.DisplayName, false, sharedView))
        }, soccerStorage)

        with(binding) {
            toolbar.setTitle(getString(R.string.active_leagues))
            toolbar.inflateMenu(R.menu.menu_leagues)
            toolbar.setOnMenuItemClickListener {
                if (it.itemId == R.id.item_edit_leagues) {
                    findNavController().navigate(R.id.actionToEditLeagues)
                }
                // Returning true marks every menu click as handled, including items other than the
                // edit one.
                true
            }

            val lm = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            leaguesView.layoutManager = lm
            lm.isSmoothScrollbarEnabled = true

            leaguesView.adapter = adapter
        }

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not register duplicates.
        viewModel.leagues.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })

        // The emitted value is ignored; any update event triggers a full reload from storage.
        viewModel.leaguesUpdated.observe(viewLifecycleOwner, Observer {
            viewModel.refresh()
        })
    }

    override fun onResume() {
        super.onResume()

        val layoutManager = binding.leaguesView.layoutManager as LinearLayoutManager
        // Scrolls back to the first row that is fully visible, keeping that row at the top when
        // the screen resumes.
        layoutManager.scrollToPosition(layoutManager.findFirstCompletelyVisibleItemPosition())
    }
}
