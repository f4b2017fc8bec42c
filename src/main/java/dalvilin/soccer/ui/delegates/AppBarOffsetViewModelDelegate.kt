/*
 * Contract for a view-model part that exposes swipe-refresh adjustment events, each wrapped in
 * Event, and accepts new ones.
 */
package dalvilin.soccer.ui.delegates

import androidx.lifecycle.LiveData
import dalvilin.soccer.ui.events.EventsUI
import dalvilin.soccer.views.Event

interface AppBarOffsetViewModelDelegate {
    val updateSwipeRefreshEvent: LiveData<Event<EventsUI.EventSwipeRefresh>>
    fun updateRefreshAdjust(eventSwipeRefresh: EventsUI.EventSwipeRefresh)
}
