/*
 * Forwards only InvokeShare values to the wrapped downstream collector and drops everything else,
 * as SessionOutFilter does for SessionOut.
 */
package `in`.quaralix.prep.ui.component.home

import `in`.quaralix.prep.data.eventbus.InvokeShare
import kotlinx.coroutines.flow.FlowCollector

class ShareInvokeFilter<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {

        when (value) {

            is InvokeShare -> {

                downstream.emit(value)
            }
        }

    }
}
