/*
 * Reloads course data for a HomeRefresh event; the "swipe" entity also sets swipeRefreshing and
 * passes true. Other event types throw ClassCastException.
 */
package `in`.quaralix.prep.ui.component.home

import `in`.quaralix.prep.data.eventbus.HomeRefresh

class HomeRefreshHandler(private val activity: HomeActivity) {

    suspend fun handle(event: Any) {
        val homeRefresh = event as HomeRefresh
        if (homeRefresh.getEntity() == "swipe") {
            activity.swipeRefreshing = true
            activity.fetchCourseData(true)
        } else {
            activity.fetchCourseData(false)
        }
    }
}
