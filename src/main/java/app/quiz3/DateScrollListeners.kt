package app.quiz3

import zenberex.scroll.OnItemSelectedListener

/** A new year rebuilds the month wheel (and through it the day wheel) for that year. */
class YearScrollListener(private val dialog: DateSpinnerDialog) : OnItemSelectedListener {
    override fun onItemSelected(index: Int) {
        dialog.yearOffset = index
        dialog.updateMonths(true)
    }
}

/** A new month rebuilds the day wheel, keeping the chosen day where the month has it. */
class MonthScrollListener(private val dialog: DateSpinnerDialog) : OnItemSelectedListener {
    override fun onItemSelected(index: Int) {
        dialog.monthOffset = index
        dialog.updateDays(false)
    }
}

/** A new day is only remembered; the set button reads it. */
class DayScrollListener(private val dialog: DateSpinnerDialog) : OnItemSelectedListener {
    override fun onItemSelected(index: Int) {
        dialog.selectedDayIndex = index
    }
}
