/*
 * Wraps a Flow so its collectors receive only ReCheckWallet values; every other value is dropped.
 */
package `in`.quaralix.prep.ui.component.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WalletRecheckFlow(private val flow: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(WalletRecheckCollector(collector))
    }
}
