/*
 * Exposes the user's leagues, read from SoccerStorage, as LiveData for the onboarding leagues
 * screen. Kotlin class delegation forwards every LeaguesUpdateViewModelDelegate member to the
 * injected delegate. The list is loaded once at construction and reloaded only when refresh is
 * called.
 */
package dalvilin.soccer.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import dalvilin.soccer.storage.SoccerStorage
import dalvilin.soccer.ui.delegates.LeaguesUpdateViewModelDelegate
import dalvilin.sportsdata.model.League

@HiltViewModel
class OnboardingLeaguesViewModel @Inject constructor(
    private val soccerStorage: SoccerStorage,
    leaguesUpdateDelegate: LeaguesUpdateViewModelDelegate,
    savedStateHandle: SavedStateHandle
) : ViewModel(), LeaguesUpdateViewModelDelegate by leaguesUpdateDelegate {

    /**
     * Setting value synchronously means observers that attach later still receive the stored list.
     * Both this assignment and the one in refresh go through setValue, which LiveData requires to
     * run on the main thread.
     */
    private val _leagues = MutableLiveData<List<League>>().apply {
        value = soccerStorage.userLeagues()
    }

    val leagues: LiveData<List<League>> = _leagues

    fun refresh() {
        _leagues.value = soccerStorage.userLeagues()
    }
}
