/*
 * Wraps a downstream collector and forwards only values that are SessionOut; every other value is
 * silently dropped.
 */
package `in`.quaralix.prep.ui.component.home

import `in`.quaralix.prep.data.eventbus.SessionOut
import kotlinx.coroutines.flow.FlowCollector

class SessionOutFilter<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {

        when (value) {

            is SessionOut -> {

                downstream.emit(value)
            }
        }
    }
}
