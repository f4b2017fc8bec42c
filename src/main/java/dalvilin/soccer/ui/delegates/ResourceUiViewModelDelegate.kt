/*
 * Contract for publishing loading status and the latest error, or null when there is none, to the
 * UI.
 */
package dalvilin.soccer.ui.delegates

import androidx.lifecycle.LiveData
import dalvilin.soccer.repositories.Resource

interface ResourceUiViewModelDelegate {
    val isLoading: LiveData<Resource.Status>
    val hasError: LiveData<Exception?>

    fun updateLoading(status: Resource.Status)
    fun updateError(e: Exception?)
}
