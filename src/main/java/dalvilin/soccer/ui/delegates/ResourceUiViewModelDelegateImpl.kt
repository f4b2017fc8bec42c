/*
 * Keeps loading status and error in private MutableLiveData exposed read-only. Both updates use
 * postValue, so they can be called from background threads.
 */
package dalvilin.soccer.ui.delegates

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dalvilin.soccer.repositories.Resource

class ResourceUiViewModelDelegateImpl : ResourceUiViewModelDelegate {
    /**
     * The getters read the backing fields only when accessed, so declaring those fields below them
     * works.
     */
    override val isLoading: LiveData<Resource.Status>
        get() = _isLoading
    private val _isLoading = MutableLiveData<Resource.Status>()
    override val hasError: LiveData<Exception?>
        get() = _hasError
    private val _hasError = MutableLiveData<Exception?>()

    override fun updateLoading(status: Resource.Status) {
        _isLoading.postValue(status)
    }

    override fun updateError(e: Exception?) {
        _hasError.postValue(e)
    }
}
