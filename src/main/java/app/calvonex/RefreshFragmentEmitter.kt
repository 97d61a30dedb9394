/*
 * Passes RefreshFragment values on to the wrapped collector. Any other value is discarded and
 * nothing is emitted downstream.
 */
package app.calvonex

import `in`.quaralix.prep.data.eventbus.RefreshFragment
import kotlinx.coroutines.flow.FlowCollector

class RefreshFragmentEmitter(
    private val downstream: FlowCollector<*>,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (value is RefreshFragment) {
            return (downstream as FlowCollector<Any>).emit(value)
        }
    }
}
