/*
 * Contract for signalling that league data should be refreshed.
 */
package dalvilin.soccer.ui.delegates

import androidx.lifecycle.LiveData
import kotlin.Unit

interface LeaguesUpdateViewModelDelegate {
    val leaguesUpdated: LiveData<Unit>
    fun leaguesShouldUpdate()
}
