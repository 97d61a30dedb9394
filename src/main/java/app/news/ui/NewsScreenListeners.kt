package app.news.ui

import android.view.View
import app.quiz3.DateSpinnerDialog
import `in`.quaralix.prep.skholar.ui.component.news.NewsActivity
import `in`.quaralix.prep.skholar.ui.component.news.SkholarNewsViewModel
import kotlinx.coroutines.CoroutineScope

/** Toolbar navigation (NewsActivity, SummaryActivity): leaves the screen the way the back key does. */
class NavigationClickListener(private val activity: android.app.Activity, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}

/** Failure layout tap: hides it and asks for the date list again. */
class RetryClickListener(private val activity: NewsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        v?.visibility = View.GONE
        activity.fetchNews()
    }
}

/**
 * Month spinner tap: opens the month/year picker bounded by the loaded dates ("yyyy-MM-dd", so
 * they sort as text); the pick goes to DateScrollCallback.
 */
class DatePickerClickListener(private val activity: NewsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.dates.isEmpty()) return
        val dialog = DateSpinnerDialog(activity, activity.dates.maxOrNull(), activity.dates.minOrNull())
        dialog.listener = DateScrollCallback(activity, 0)
        dialog.setCancelable(true)
        dialog.show()
    }
}

/** The coroutine NewsActivity launches to load a section's date list (date "-1" for all). */
class FetchDateList(
    private val viewModel: SkholarNewsViewModel,
    private val section: String,
    private val date: String,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchDateList(section, date)
    }
}
