/*
 * Handles picks from DateSpinnerDialog for ArticlesActivity, with mode selecting the behavior.
 * Mode 0 jumps to the last date listed under the chosen key, and mode 1 switches the month being
 * browsed.
 */
package app.ui.listeners

import app.quiz3.DateSpinnerDialog
import app.ui.binding.ArticlesBinding
import com.google.android.material.snackbar.Snackbar
import `in`.quaralix.prep.skholar.ui.component.articles.ArticlesActivity
import java.text.SimpleDateFormat
import java.util.Locale

class DateSelectListener(private val activity : ArticlesActivity, private val mode : Int) : DateSpinnerDialog.OnDateSelectedListener {

    override fun onDateSelected(key: String, monthYear: String) {
        activity.apply {
            when(mode) {
                0 -> {
                    val dates = monthDatesMap.get(key)
                    var d = ""
                    if(!dates.isNullOrEmpty()) {
                        d = dates!!.last()
                    }
                    var index = -1
                    // Index stays -1 when dateList is empty or lacks the date, and in that case a
                    // snackbar reports the failure.
                    if(dateList.size > 0) index = dateList.indexOf(d)
                    if(index != -1) {
                        schedule(index, parseDate(d), true)
                    } else {
                        Snackbar.make((binding as ArticlesBinding).articleContainer, "Could not load news for selected date", Snackbar.LENGTH_SHORT).show()
                    }
                }
                1 -> {
                    // This branch only shows loading and stores the new month; it starts no reload
                    // itself.
                    showLoading(true)
                    currentMonthYear = monthYear
                    // Appending "-01" gives parseDate a full date, which is then reformatted as an
                    // English short month name, a comma and a four-digit year.
                    selectedMonth = SimpleDateFormat("MMM, yyyy", Locale.ENGLISH).format(parseDate("$monthYear-01"))
                }
            }
        }
    }
}
