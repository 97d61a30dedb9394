/*
 * Type filter for OrientationFlow: emit calls the wrapped collector for OrientationChecker values
 * and returns at once for any other value, null included.
 */
package `in`.quaralix.prep.ui.component.home

import `in`.quaralix.prep.data.eventbus.OrientationChecker
import kotlinx.coroutines.flow.FlowCollector

// Forwards only OrientationChecker events to the wrapped collector.
class OrientationCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is OrientationChecker) {
            collector.emit(value)
        }
    }
}
