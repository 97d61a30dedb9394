package analytics

import events.ScrollEvents
import `in`.quaralix.prep.data.dto.analytics.ScrollAnalyticsModel
import oo.l_2

suspend fun ScrollLeftCoroutine(currentTabIndex: Int) {
    // Builds the "left" scroll model for this tab; right swipes trigger it.
    val model = ScrollAnalyticsModel("left", currentTabIndex)
    (ScrollEvents.scrollChanges as l_2).c(model)
}
