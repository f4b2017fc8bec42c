/*
 * Signals a league refresh through a Unit LiveData that carries no data.
 */
package dalvilin.soccer.ui.delegates

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.Unit

class LeaguesUpdateViewModelDelegateImpl : LeaguesUpdateViewModelDelegate {
    private val _leaguesUpdated = MutableLiveData<Unit>()
    override val leaguesUpdated: LiveData<Unit>
        get() = _leaguesUpdated

    override fun leaguesShouldUpdate() {
        // postValue works from any thread, and several posts made before delivery reach observers
        // only once.
        _leaguesUpdated.postValue(Unit)
    }
}
