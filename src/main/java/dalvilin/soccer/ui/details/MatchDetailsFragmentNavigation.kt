/*
 * Collects the view model's navigation events while the calling coroutine runs, and collectLatest
 * cancels an unfinished handler when a newer event arrives. Only club-details events navigate,
 * passing league id, team id and team name on; league and match events are dropped.
 */
package dalvilin.soccer.ui.details

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import dalvilin.soccer.ui.delegates.Navigate

internal suspend fun MatchDetailsFragment.collectNavigateEvents() { viewModel.navigateEvent.collectLatest { navigate ->
    when (navigate) {
        is Navigate.NavigateClubDetails -> findNavController().navigate(
                MatchDetailsFragmentDirections.actionToClubDetails(
                        navigate.leagueId,
                        navigate.teamId,
                        navigate.teamName))
        is Navigate.NavigateLeagueDetails -> {} // Ignore
        is Navigate.NavigateMatchDetails -> {} // Ignore
    }
} }
