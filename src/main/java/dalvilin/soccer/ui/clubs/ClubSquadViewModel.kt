/*
 * Fetches a club's squad through the repository into a private LiveData of Resource and turns each
 * emission into adapter rows for the squad list. A successful list is sorted by position, then by
 * jersey number, and a header row is inserted each time the position changes. Loading and error
 * states go to the resource UI delegate and emit no rows. Nothing is fetched until loadClubSquad
 * is called, and it uses the league and club ids read from saved state.
 */
package dalvilin.soccer.ui.clubs

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import dalvilin.soccer.R
import dalvilin.soccer.SoccerApplication
import dalvilin.soccer.repositories.Resource
import dalvilin.soccer.repositories.TeamsRepository
import dalvilin.soccer.repositories.hasError
import dalvilin.soccer.repositories.isLoading
import dalvilin.soccer.repositories.isSuccessful
import dalvilin.soccer.ui.delegates.ResourceUiViewModelDelegate
import dalvilin.sportsdata.data.Player

class ClubSquadViewModel @Inject constructor(
    private val teamsRepository: TeamsRepository,
    resourceUiViewModelDelegate: ResourceUiViewModelDelegate,
    savedStateHandle: SavedStateHandle
) : ViewModel(), ResourceUiViewModelDelegate by resourceUiViewModelDelegate {
    /**
     * Both ids fall back to 0 when the "leagueID" or "teamID" keys are missing from saved state.
     */
    private var leagueID = savedStateHandle.get<Int>("leagueID") ?: 0
    private var clubID = savedStateHandle.get<Int>("teamID") ?: 0

    private val _teamSquad = MutableLiveData<Resource<List<Player>>>()
    val teamSquad: LiveData<List<ClubSquadAdapter.AdapterItem>> = _teamSquad.switchMap { resource ->
        liveData {
            if (resource.isSuccessful) {
                // The resources can be null if the application instance is absent; each header
                // lookup then yields null, and orEmpty turns it into an empty title.
                val resources = SoccerApplication.instance?.resources

                val headersMap = loadHeaderStrings(resources)
                var lastPosition = ""
                val items = mutableListOf<ClubSquadAdapter.AdapterItem>()

                resource.data?.sortedWith(comparator)
                    ?.forEach {
                        // The sort puts equal positions next to each other, so comparing with the
                        // previous player is enough to start a group. For example, G, G, D gives
                        // Header(goalkeepers), G, G, Header(defenders), D.
                        if (lastPosition != it.position) {
                            lastPosition = it.position
                            // Position codes other than G, D, M or F have no entry in the map and
                            // get an empty header title.
                            items.add(ClubSquadAdapter.AdapterItem.Header(headersMap[lastPosition]
                                .orEmpty()))
                        }
                        items.add(ClubSquadAdapter.AdapterItem.Content(it))
                    }

                // When the resource data is null, the forEach never runs and an empty list is
                // emitted.
                emit(items.toList())
            } else if (resource.isLoading) {
                // These branches emit nothing, so observers of teamSquad keep the last list they
                // received.
                updateLoading(resource.status)
            } else if (resource.hasError) {
                updateError(resource.error)
            }
        }
    }

    fun loadClubSquad() = teamsRepository.fetchTeamPlayers(_teamSquad, leagueID, clubID)

    // region UTILITIES
    private fun loadHeaderStrings(resources: Resources?): Map<String, String?> {
        return mapOf(
            "G" to resources?.getString(R.string.lineup_goalkeepers),
            "D" to resources?.getString(R.string.lineup_defenders),
            "M" to resources?.getString(R.string.lineup_midfielders),
            "F" to resources?.getString(R.string.lineup_forwards)
        )
    }

    // Orders players by position (goalkeepers first, forwards last), then by jersey number
    private val comparator: Comparator<Player> = object : Comparator<Player> {
        private val places = mapOf(
            "G" to 0,
            "D" to 1,
            "M" to 2,
            "F" to 3
        )

        override fun compare(lhs: Player, rhs: Player): Int {
            // Unknown positions rank as 0, the same as "G". For example, D #5 against M #3 gives 1
            // - 2 = -1, so the defender comes first; D #5 against D #3 falls through to 5 - 3 = 2,
            // so #3 comes first.
            val result = (places[lhs.position] ?: 0) -
                (places[rhs.position] ?: 0)
            return if (result == 0) lhs.jerseyNumber - rhs.jerseyNumber else result
        }
    }
    // endregion UTILITIES
}
