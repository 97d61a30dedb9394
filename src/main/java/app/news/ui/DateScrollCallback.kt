package app.news.ui

import app.quiz3.DateSpinnerDialog
import kotlin.collections.elementAt
import `in`.quaralix.prep.skholar.ui.component.news.NewsActivity
import `in`.quaralix.prep.skholar.ui.component.news.SkholarNewsViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class DateScrollCallback(
    private val activity: NewsActivity,
    private val position: Int,
) : DateSpinnerDialog.OnDateSelectedListener {

    override fun onDateSelected(key: String, monthYear: String) {
        with(activity) {
            // Only position 0 reacts to a picked date; any other position does nothing.
            if (position == 0) {
                val articleOnDate = datesByMonth[key]
                // Takes the item at index 1 of the month's entry (its only item when it holds one)
                // as the date to look up in dates.
                var date = articleOnDate?.elementAtOrNull(1) ?: articleOnDate?.firstOrNull() ?: ""
                val index = if (dates.isNotEmpty()) dates.indexOf(date) else -1
                // A date missing from the loaded list posts error -120 instead of scrolling.
                if (index != -1) {
                    // Parsing fails on a malformed date before any scrolling happens
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                    val newDate: java.util.Date = sdf.parse(date)
                    scrollToDate(index, true)
                } else {
                    (viewModel as SkholarNewsViewModel).postError(-120)
                }
            }
        }
    }
}
