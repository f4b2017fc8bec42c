/*
 * Loads a match's betting odds for one game and line type, then republishes them as a plain list
 * for the UI. The ids come from SavedStateHandle. The chosen line type is kept there too, so a
 * reload with no argument reuses the last choice, or 1 if none was made. loadMatchOdds passes a
 * private resource LiveData to the repository to fill. The mediator built in init sends each
 * resource's status and error to the delegate calls and forwards any data to matchOdds.
 */
package dalvilin.soccer.ui.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import dalvilin.soccer.repositories.GamesRepository
import dalvilin.soccer.repositories.Resource
import dalvilin.soccer.repositories.hasError
import dalvilin.soccer.ui.delegates.AppBarOffsetViewModelDelegate
import dalvilin.soccer.ui.delegates.ResourceUiViewModelDelegate
import dalvilin.sportsdata.model.GameOdds

@HiltViewModel
class MatchOddsViewModel @Inject constructor(
    private val gamesRepository: GamesRepository,
    private val appBarOffsetDelegate: AppBarOffsetViewModelDelegate,
    private val resourceUiDelegate: ResourceUiViewModelDelegate,
    private val matchDetailsDelegate: MatchDetailsViewModelDelegate,
    savedStateHandle: SavedStateHandle
) : ViewModel(),
    AppBarOffsetViewModelDelegate by appBarOffsetDelegate,
    ResourceUiViewModelDelegate by resourceUiDelegate,
    MatchDetailsViewModelDelegate by matchDetailsDelegate {

    /**
     * A missing argument falls back to 0, so a fragment opened without "gameID" fetches odds for
     * game 0.
     */
    private val leagueId: Int = savedStateHandle["leagueID"] ?: 0
    private val homeClubId: Int = savedStateHandle["homeTeamID"] ?: 0
    private val awayClubId: Int = savedStateHandle["awayTeamID"] ?: 0
    private val gameId: Int = savedStateHandle["gameID"] ?: 0

    /**
     * Stored in saved state under "EXTRA_LINE_TYPE", so the selection survives recreation; 1 is
     * the starting value.
     */
    private val _lineType: MutableLiveData<Int> = savedStateHandle.getLiveData(
        "EXTRA_LINE_TYPE",
        1
    )

    private var _matchOddsResource: MutableLiveData<Resource<List<GameOdds>>> = MutableLiveData()
    private val _matchOdds = MediatorLiveData<List<GameOdds>>()
    val matchOdds: LiveData<List<GameOdds>> = _matchOdds

    /**
     * -1 means "keep the current type": after loadMatchOdds(3), a later loadMatchOdds() fetches
     * with 3 again, while loadMatchOdds(2) saves 2 and fetches with it.
     */
    fun loadMatchOdds(selectedLineType: Int = -1) {
        val lineType = if (selectedLineType != -1) {
            _lineType.value = selectedLineType
            selectedLineType
        } else {
            _lineType.value ?: 1
        }
        gamesRepository.fetchMatchOdds(_matchOddsResource, gameId, lineType)
    }

    init {
        // Data is only forwarded when non-null, so a loading resource that carries no data leaves
        // the previous list on screen while updateLoading reports the status.
        _matchOdds.addSource(_matchOddsResource) { resource ->
            updateLoading(resource.status)

            resource.data?.let {
                _matchOdds.value = it
            }

            if (resource.hasError) {
                updateError(resource.error)
            }
        }
    }

}
