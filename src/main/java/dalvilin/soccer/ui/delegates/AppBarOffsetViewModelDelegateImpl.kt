/*
 * Holds the swipe-refresh event stream behind a read-only LiveData, and each updateRefreshAdjust
 * call wraps its argument in a new Event.
 */
package dalvilin.soccer.ui.delegates

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dalvilin.soccer.ui.events.EventsUI
import dalvilin.soccer.views.Event

class AppBarOffsetViewModelDelegateImpl : AppBarOffsetViewModelDelegate {
    private val _updateSwipeRefreshEvent = MutableLiveData<Event<EventsUI.EventSwipeRefresh>>()
    override val updateSwipeRefreshEvent: LiveData<Event<EventsUI.EventSwipeRefresh>>
        get() = _updateSwipeRefreshEvent

    override fun updateRefreshAdjust(eventSwipeRefresh: EventsUI.EventSwipeRefresh) {
        // Uses setValue, so callers must be on the main thread, and observers get the value right
        // away.
        _updateSwipeRefreshEvent.value = Event(eventSwipeRefresh)
    }
}
