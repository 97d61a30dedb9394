/*
 * Adapts a three-argument date callback to NewsActivity.scrollToDate and ignores the Date
 * argument.
 */
package app.news.ui

import `in`.quaralix.prep.skholar.ui.component.news.NewsActivity
import java.util.Date

class DateSelectedHandler (
    private val activity: NewsActivity,
) :
    (Int, Date, Boolean) -> Unit {
    override fun invoke(p1: Int, p2: Date, p3: Boolean) {
        activity.scrollToDate(p1, p3)
    }
}
