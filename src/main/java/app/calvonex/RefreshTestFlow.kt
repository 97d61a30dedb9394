/*
 * Wraps an untyped flow so that collectors receive only its RefreshTestInfo values, filtered by
 * RefreshTestEmitter.
 */
package app.calvonex

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RefreshTestFlow(
    private val upstream: Flow<*>,
) : Flow<Any> {
    override suspend fun collect(downstream: FlowCollector<Any>) {
        return upstream.collect(RefreshTestEmitter(downstream))
    }
}
