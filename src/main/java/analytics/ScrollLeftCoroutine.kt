/*
 * Emits a "left" scroll event for the tab on the shared scrollChanges flow without suspending; the
 * fragment sends it on right swipes.
 */
package analytics

import events.AppDispatchers as ScrollEvents
import `in`.quaralix.prep.data.dto.analytics.ScrollAnalyticsModel
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun ScrollLeftCoroutine(currentTabIndex: Int) {
    val model = ScrollAnalyticsModel("left", currentTabIndex)
    (ScrollEvents.scrollChanges as MutableSharedFlow<ScrollAnalyticsModel>).tryEmit(model)
}
