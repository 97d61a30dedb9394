/*
 * Suspends while emitting a SwitchTabs("Discuss") event on the shared app event bus.
 */
package app.home.adapter

import `in`.quaralix.prep.data.eventbus.SwitchTabs
import events.AppDispatchers
import events.CloseSummaryApi

suspend fun switchDiscussTab() {
    val bus = AppDispatchers.eventBus as CloseSummaryApi
    val tabs = SwitchTabs("Discuss")

    bus.emit(tabs)
}
