/*
 * Builds the standings table for one league. Ids come from saved state and pick the league out of
 * storage. loadStandings asks the repository to fill a resource LiveData. A mediator unwraps each
 * resource into a plain list and reports loading and error state through the delegate. A switchMap
 * then turns every new list into adapter rows. Nothing is fetched until loadStandings is called,
 * and only when the league was found.
 */
package dalvilin.soccer.ui.standings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import dalvilin.soccer.repositories.LeaguesRepository
import dalvilin.soccer.repositories.Resource
import dalvilin.soccer.repositories.hasError
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.ui.delegates.ResourceUiViewModelDelegate
import dalvilin.sportsdata.data.StandingsItem
import dalvilin.sportsdata.model.League

class StandingsViewModel @Inject constructor(
        private val soccerStorage: SoccerStorage,
        private val leaguesRepository: LeaguesRepository,

        resourceUiViewModelDelegate: ResourceUiViewModelDelegate,
        savedStateHandle: SavedStateHandle)
    : ViewModel(), ResourceUiViewModelDelegate by resourceUiViewModelDelegate {

        /**
         * A missing id falls back to 0.
         */
        private val leagueId = savedStateHandle.get<Int>("leagueID") ?: 0
        private val conferenceId = savedStateHandle.get<Int>("conferenceID") ?: 0
        internal val homeClubId = savedStateHandle.get<Int>("homeTeamID") ?: 0
        internal val awayClubId = savedStateHandle.get<Int>("awayTeamID") ?: 0

        /**
         * The league is resolved once, at construction. If no stored league matches, the value is
         * null, loadStandings does nothing, and no rows are built.
         */
        internal val _league = MutableLiveData<League>(soccerStorage.leagues.firstOrNull { it.LeagueID == leagueId })

        private var _standingsResource = MutableLiveData<Resource<List<StandingsItem>>>()
        private val _standings = MediatorLiveData<List<StandingsItem>>().apply {
            addSource(_standingsResource) { resource ->
                updateLoading(resource.status)

                // A resource without data keeps the last list, so a loading or failed fetch leaves
                // the shown standings in place.
                resource.data?.let {
                    value = it
                }

                if (resource.hasError) {
                    updateError(resource.error)
                }
            }
        }

        private val _adapterItems: LiveData<List<StandingsAdapter.AdapterItem>> = _standings.switchMap { standings ->
            liveData {
                // -1 means no division seen yet, so the first item opens with a heading unless its
                // own division id is -1.
                var divisionId = -1
                val rows = arrayListOf<StandingsAdapter.AdapterItem>()
                val count = standings.size

                _league.value?.let { league ->
                    standings.forEach {
                        // A heading is added whenever the division id changes, so items must
                        // arrive grouped by division. For example, divisions 1, 1, 2, 1 produce
                        // three headings.
                        if (divisionId != it.divisionID) {
                            divisionId = it.divisionID
                            rows.add(StandingsAdapter.AdapterItem.Headings(league, it.divisionName ?: "", homeClubId, awayClubId))
                        }

                        // count is the size of the whole list, not of the current division.
                        rows.add(StandingsAdapter.AdapterItem.Standing(it, league, homeClubId, awayClubId, count))
                    }
                    // The footer always closes the rows when a league is present. With no league
                    // the emitted list is empty.
                    rows.add(StandingsAdapter.AdapterItem.QualificationFooter(league))
                }

                emit(rows.toList())
            }
        }

        val league: LiveData<League>
            get() = _league

        val adapterItems: LiveData<List<StandingsAdapter.AdapterItem>>
            get() = _adapterItems

        /**
         * The result is not returned. It arrives through _standingsResource, which the mediator
         * above observes.
         */
        fun loadStandings() {
            _league.value?.let {
                leaguesRepository.fetchStandings(_standingsResource, it.LeagueID)
            }
        }
}
