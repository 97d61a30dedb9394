/*
 * Exposes the upstream flow narrowed to SessionOut events by collecting it through a
 * SessionOutFilter wrapped around each collector.
 */
package `in`.quaralix.prep.ui.component.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SessionOutFlow(private val upstream: Flow<Any>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {

        upstream.collect(
            SessionOutFilter(collector)
        )
    }
}
