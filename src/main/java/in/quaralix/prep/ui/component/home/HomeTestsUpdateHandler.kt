/*
 * Handles UpdateHomeTests: clears pendingReload, sets popupShown, clears LargeDataHandler test
 * data when an instance exists, then calls fetchCourseData(false).
 */
package `in`.quaralix.prep.ui.component.home

import `in`.quaralix.prep.data.eventbus.UpdateHomeTests
import `in`.quaralix.prep.data.manipulation.LargeDataHandler

class HomeTestsUpdateHandler(private val activity: HomeActivity) {

    suspend fun handle(event: Any) {
        val populate = event as UpdateHomeTests
        activity.pendingReload = false
        activity.popupShown = true
        LargeDataHandler.getInstance()?.clearTestData()
        activity.fetchCourseData(false)
    }
}
