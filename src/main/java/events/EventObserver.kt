package events

import androidx.lifecycle.Observer
import app.ui.SingleUseEvent

/**
 * Observes LiveData of one-shot events and hands each event's value to the callback once; a value
 * already taken (for example redelivered after a configuration change) is skipped.
 */
class EventObserver<T>(private val onEvent: (T) -> Unit) : Observer<SingleUseEvent<T>> {
    override fun onChanged(value: SingleUseEvent<T>) {
        value.take()?.let { onEvent(it) }
    }
}
