/*
 * Wraps a Flow so its collectors receive only SwitchTabs values; others never reach them.
 */
package `in`.quaralix.prep.ui.component.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SwitchTabsFlow(private val flow: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(SwitchTabsCollector(collector))
    }
}
