/*
 * Holds the leagues list for the leagues screen, read from SoccerStorage when the view model is
 * created and again on each refresh. Update events come from the LeaguesUpdateViewModelDelegate it
 * delegates to.
 */
package dalvilin.soccer.ui.leagues

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.ui.delegates.LeaguesUpdateViewModelDelegate
import dalvilin.sportsdata.model.League

class LeaguesViewModel @Inject constructor(
    private val soccerStorage: SoccerStorage,
    leaguesUpdateDelegate: LeaguesUpdateViewModelDelegate,
    savedStateHandle: SavedStateHandle) : ViewModel(),
    LeaguesUpdateViewModelDelegate by leaguesUpdateDelegate{

    private val _leagues = MutableLiveData<List<League>>(soccerStorage.userLeagues())
    val leagues: LiveData<List<League>> = _leagues

    /**
     * Setting value directly means this must run on the main thread.
     */
    fun refresh() {
        _leagues.value = soccerStorage.userLeagues()
    }
}
