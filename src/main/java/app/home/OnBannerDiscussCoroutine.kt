/*
 * Emits a SwitchTabs event for the "Discuss" tab on the shared event flow, for its collectors.
 */
package app.home

import events.CloseSummaryApi
import `in`.quaralix.prep.data.eventbus.SwitchTabs
import kotlinx.coroutines.flow.MutableSharedFlow

internal suspend fun onBannerDiscussCoroutine() {
    (CloseSummaryApi.eventFlow as MutableSharedFlow<Any>).emit(SwitchTabs("Discuss"))
}
