/*
 * Shows the list of leagues during onboarding. The view model's leagues are pushed into a
 * LeaguesAdapter, and when the view model reports that leagues were updated, the fragment asks it
 * to refresh. A toolbar menu item opens league editing. The floating button records the first run
 * in SoccerStorage and then moves to the home screen.
 */
package dalvilin.soccer.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment
import javax.inject.Inject
import dalvilin.soccer.R
import dalvilin.soccer.databinding.FragmentOnboardingLeaguesBinding
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.ui.leagues.LeaguesAdapter
import dalvilin.soccer.views.viewBinding

@AndroidEntryPoint(Fragment::class)
class OnboardingLeaguesFragment :
    Hilt_OnboardingLeaguesFragment(R.layout.fragment_onboarding_leagues) {

    private val binding by viewBinding(FragmentOnboardingLeaguesBinding::bind)

    private val viewModel by viewModels<OnboardingLeaguesViewModel>()

    /**
     * This is assigned in onViewCreated, so it must not be read before the view has been created.
     */
    lateinit private var adapter: LeaguesAdapter

    @Inject
    lateinit var soccerStorage: SoccerStorage

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The enter transition slides along the Z axis in the forward direction and lasts 60
        // milliseconds.
        enterTransition =
            MaterialSharedAxis(MaterialSharedAxis.Z, true).apply { duration = 60L }
        adapter = LeaguesAdapter({ league, clickedView ->
                                     // league clicks are ignored on this screen
                                 }, soccerStorage)

        binding.toolbar.title = getString(R.string.intro_leagues_title)

        with(binding.toolbar) {
            inflateMenu(R.menu.menu_intro_leagues)
            setOnMenuItemClickListener { menuItem ->
                if (menuItem.getItemId() == R.id.item_edit_leagues) {
                    findNavController().navigate(R.id.actionToEditLeagues)
                }
                // Returning true marks every menu click as handled, including clicks on items
                // other than the edit item.
                true
            }
        }

        with(binding.fab) {
            setOnClickListener {
                // The first run is recorded before navigating, so it is stored on every tap that
                // leads home.
                soccerStorage.setFirstRun()
                findNavController().navigate(R.id.actionLeaguesToHomeFragment)
            }
        }

        with (LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)) {
            binding.leaguesView.layoutManager = this
            this.isSmoothScrollbarEnabled = true
        }
        binding.leaguesView.adapter = adapter

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and do not pile up when the view is recreated.
        viewModel.leagues.observe(viewLifecycleOwner) { leagues ->
            adapter.submitList(leagues)
        }
        viewModel.leaguesUpdated.observe(viewLifecycleOwner) {
            viewModel.refresh()
        }
    }

    override fun onResume() {
        super.onResume()

        with(binding.leaguesView.layoutManager as LinearLayoutManager) {
            // On resume, the list scrolls to its current first fully visible item, so it stays on
            // the item last seen completely.
            this.scrollToPosition(this.findFirstCompletelyVisibleItemPosition())
        }
    }
}
