/*
 * Narrows the upstream flow to InvokeShare events by collecting it through a ShareInvokeFilter
 * around the given collector.
 */
package `in`.quaralix.prep.ui.component.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShareInvokeFlow(private val upstream: Flow<Any>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {

        upstream.collect(
            ShareInvokeFilter(collector)
        )
    }
}
