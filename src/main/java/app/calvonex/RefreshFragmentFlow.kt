/*
 * Wraps an untyped flow so that collectors receive only its RefreshFragment values, filtered by
 * RefreshFragmentEmitter.
 */
package app.calvonex

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RefreshFragmentFlow(
    private val upstream: Flow<*>,
) : Flow<Any> {
    override suspend fun collect(downstream: FlowCollector<Any>) {
        return upstream.collect(RefreshFragmentEmitter(downstream))
    }
}
