/*
 * Contract for a refresh signal: callers trigger it, observers watch detailsUpdate.
 */
package dalvilin.soccer.ui.details

import androidx.lifecycle.LiveData

interface MatchDetailsViewModelDelegate {
    fun detailsShouldUpdate()
    val detailsUpdate: LiveData<Unit>

}
