package dalvilin.soccer.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.navigation.NavigationView
import dalvilin.sportsdata.utilities.JsonUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import dalvilin.soccer.R
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.ui.delegates.Navigate

/**
 * Hosts the top-level screens (home_graph) in a nested NavHost, switched from the drawer. Their
 * requests to open a match, league or club arrive through the activity-scoped HomeViewModel and
 * are navigated here, on the app's graph.
 */
@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment(R.layout.fragment_home) {

    @Inject
    lateinit var soccerStorage: SoccerStorage

    private val homeViewModel by activityViewModels<HomeViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navHost = childFragmentManager.findFragmentById(R.id.nav_host_home) as NavHostFragment
        view.findViewById<NavigationView>(R.id.navigation_view).setupWithNavController(navHost.navController)

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                homeViewModel.navigateEvent.collect { navigate ->
                    findNavController().navigate(
                        when (navigate) {
                            is Navigate.NavigateMatchDetails -> HomeFragmentDirections.actionToMatchDetails(
                                navigate.game?.let { JsonUtils.gson.toJson(it) } ?: "",
                                navigate.game?.GameID ?: navigate.gameId,
                                navigate.game?.League ?: navigate.leagueId)
                            is Navigate.NavigateLeagueDetails -> HomeFragmentDirections.actionToLeagueDetails(
                                navigate.editNotifications, navigate.leagueId, navigate.leagueName)
                            is Navigate.NavigateClubDetails -> HomeFragmentDirections.actionToClubDetails(
                                navigate.leagueId, navigate.teamId, navigate.teamName)
                        })
                }
            }
        }
    }
}
