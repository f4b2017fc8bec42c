/*
 * Lifecycle observer of Event values that runs the callback only when getContentIfNotHandled
 * returns non-null content.
 */
package dalvilin.soccer.views

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<out T>> {
    override fun onChanged(value: Event<out T>) {
        value.getContentIfNotHandled()?.let { content ->
            onEventUnhandledContent(content)
        }
    }
}
