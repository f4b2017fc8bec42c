/*
 * Implements the refresh signal with a private MutableLiveData exposed read-only. Each
 * detailsShouldUpdate posts Unit, and several posts made before the main thread runs may reach
 * observers as a single emission.
 */
package dalvilin.soccer.ui.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class MatchDetailsViewModelDelegateImpl : MatchDetailsViewModelDelegate {
    private val _detailsUpdate: MutableLiveData<Unit> = MutableLiveData()
    override val detailsUpdate: LiveData<Unit> = _detailsUpdate
    override fun detailsShouldUpdate() {
        _detailsUpdate.postValue(Unit)
    }
}
