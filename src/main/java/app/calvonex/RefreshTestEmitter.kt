/*
 * Passes RefreshTestInfo values on to the wrapped collector. Any other value is discarded and
 * nothing is emitted downstream.
 */
package app.calvonex

import `in`.quaralix.prep.data.eventbus.RefreshTestInfo
import kotlinx.coroutines.flow.FlowCollector

class RefreshTestEmitter(
    private val downstream: FlowCollector<*>,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (value is RefreshTestInfo) {
            return (downstream as FlowCollector<Any>).emit(value)
        }
    }
}
