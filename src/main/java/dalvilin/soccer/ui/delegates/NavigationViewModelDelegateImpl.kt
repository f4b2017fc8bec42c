/*
 * Delivers navigation requests through a conflated channel that is read as a flow.
 */
package dalvilin.soccer.ui.delegates

import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class NavigationViewModelDelegateImpl @Inject constructor() :
    NavigationViewModelDelegate {

    /**
     * CONFLATED keeps only the newest unread request, so trySend never suspends and a newer
     * request replaces an older pending one.
     */
    private val _navigateEvent = Channel<Navigate>(Channel.CONFLATED)
    /**
     * receiveAsFlow hands each request to just one collector.
     */
    override val navigateEvent: Flow<Navigate> = _navigateEvent.receiveAsFlow()

    override fun navigateTo(data: Navigate) {
        _navigateEvent.trySend(data)
    }

}
