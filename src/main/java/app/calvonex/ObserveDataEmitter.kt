/*
 * Forwards only StatusEvent values to the wrapped collector and silently drops every other value
 * from the upstream collection.
 */
package app.calvonex

import app.events.StatusEvent
import kotlinx.coroutines.flow.FlowCollector

class ObserveDataEmitter(private val downstream: FlowCollector<*> ) : FlowCollector<Any?> {

    // Passes on only status events
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (value is StatusEvent) {
            (downstream as FlowCollector<Any>).emit(value)
        }
    }
}
