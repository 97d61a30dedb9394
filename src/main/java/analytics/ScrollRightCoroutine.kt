package analytics

import events.ScrollEvents
import `in`.quaralix.prep.data.dto.analytics.ScrollAnalyticsModel
import oo.l_2

suspend fun ScrollRightCoroutine(currentTabIndex: Int) {
    // Builds the "right" scroll model for this tab; left swipes trigger it.
    val model = ScrollAnalyticsModel("right", currentTabIndex)
    (ScrollEvents.scrollChanges as l_2).c(model)
}
