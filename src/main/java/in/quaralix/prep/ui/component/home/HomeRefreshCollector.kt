package `in`.quaralix.prep.ui.component.home

import `in`.quaralix.prep.data.eventbus.HomeRefresh
import kotlinx.coroutines.flow.FlowCollector

// Forwards only HomeRefresh events to the wrapped collector.
class HomeRefreshCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values of any other type are dropped here, so the wrapped collector never receives them.
        if (value is HomeRefresh) {
            collector.emit(value)
        }
    }
}
