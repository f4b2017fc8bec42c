/*
 * Contract for navigation requests that are pushed in and emitted as a Flow.
 */
package dalvilin.soccer.ui.delegates

import kotlinx.coroutines.flow.Flow

interface NavigationViewModelDelegate {
    val navigateEvent: Flow<Navigate>
    fun navigateTo(data: Navigate)

}
