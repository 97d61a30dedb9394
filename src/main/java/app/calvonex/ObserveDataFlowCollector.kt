/*
 * A flow over an untyped upstream that yields only its StatusEvent values, filtered through
 * ObserveDataEmitter.
 */
package app.calvonex

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveDataFlowCollector(private val upstream: Flow<*>) : Flow<Any> {
    override suspend fun collect(downstream: FlowCollector<Any>) {
        upstream.collect(ObserveDataEmitter(downstream))
    }
}
