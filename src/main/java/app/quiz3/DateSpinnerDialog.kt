/*
 * Shows year, month and day wheels bounded by a start date and a target date, each parsed as
 * yyyy-MM-dd, with today's date used when one is null or empty. The constructor fixes the lower
 * bound; onCreate sets the upper bound, fills the year wheel and calls updateMonths, which
 * rebuilds the month list and then calls updateDays. yearOffset and monthOffset index the year and
 * month lists, so the month they name depends on whether the first year is selected.
 */
package app.quiz3

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import com.quaralix.lib.timer.zenberex.DateLoopView
import com.quaralix.lib.timer.zenberex.DateLoopViewLeft
import `in`.quaralix.regulatory.R
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Locale

class DateSpinnerDialog(activity: Activity, val targetDate: String?, startDate: String?) : Dialog(activity) {
    val firstDay: Int = 1
    val monthNames: Array<String> = arrayOf("January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December")
    var monthItems: ArrayList<String> = ArrayList()
    var dayItems: ArrayList<String> = ArrayList()
    var yearItems: ArrayList<String> = ArrayList()
    var currentYear = 0
    var selectedMonth = 0
    var minYear = 0
    var maxYear = 0
    var yearOffset = 0
    /**
     * In the first year the month list starts at startMonth, so the zero-based month is startMonth
     * plus this index; in later years it is the index itself.
     */
    var monthOffset = 0
    var selectedDayIndex = 0
    var startYear = 2015
    var startMonth = 0
    var listener: OnDateSelectedListener? = null
    val monthShortNames: Array<String> = arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")
    lateinit var closeBtn: ImageButton
    lateinit var confirmBtn: Button
    lateinit var monthCustomView: DateLoopViewLeft
    lateinit var dayCustomView: DateLoopView
    lateinit var yearCustomView: DateLoopView
    lateinit var mCalToday: Calendar

    init {
        val calendar = Calendar.getInstance()
        if (!startDate.isNullOrEmpty()) {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            // A malformed start date makes parse throw ParseException.
            val date = sdf.parse(startDate)
            calendar.time = date
        }
        startMonth = calendar.get(Calendar.MONTH)
        startYear = calendar.get(Calendar.YEAR)
    }

    /**
     * Pads single digits, so 7 gives 07; four-digit years pass through unchanged.
     */
    fun formatTwoDigits(num: Int): String {
        return if (num < 10) "0$num" else num.toString()
    }

    /**
     * When the selected year and month equal the target's, the list stops at the target's day;
     * otherwise it holds every day of the month. February 2016 gives 01 to 29, and a kept index of
     * 30 is clamped to 28.
     */
    fun updateDays(refresh: Boolean) {
        dayItems.clear()
        val maxLength: Int
        if (yearOffset == 0) {
            if (currentYear == yearOffset + startYear && selectedMonth == monthOffset + startMonth) {
                maxLength = mCalToday.get(Calendar.DAY_OF_MONTH)
            } else {
                maxLength = getDaysInMonth()
            }
        } else if (currentYear == yearOffset + startYear && selectedMonth == monthOffset + 0) {
            maxLength = mCalToday.get(Calendar.DAY_OF_MONTH)
        } else {
            maxLength = getDaysInMonth()
        }
        var i = 0
        // In the first month of the range, the selection moves to the last listed day.
        if (monthOffset == 0 && yearOffset == 0) {
            selectedDayIndex = maxLength - firstDay
            i = firstDay - 1
        } else if (selectedDayIndex >= maxLength) {
            selectedDayIndex = maxLength - 1
        }
        while (i < maxLength) {
            dayItems.add(formatTwoDigits(i + 1))
            i++
        }
        dayCustomView.setArrayList(dayItems)
        if (refresh) {
            dayCustomView.setInitPosition(selectedDayIndex)
        }
    }

    /**
     * The first year starts at startMonth, the target year ends at selectedMonth, and other years
     * list all twelve. With a start of March 2015 and a target of August 2017, 2015 lists March to
     * December and 2017 lists January to August. With refresh set, the selection moves to the last
     * listed month.
     */
    fun updateMonths(refresh: Boolean) {
        monthItems.clear()
        if (yearOffset == 0) {
            if (currentYear == yearOffset + startYear) {
                monthItems.addAll(Arrays.asList(*monthNames).subList(startMonth, selectedMonth + 1))
            } else {
                monthItems.addAll(Arrays.asList(*monthNames).subList(startMonth, 12))
            }
        } else {
            if (currentYear == yearOffset + startYear) {
                monthItems.addAll(Arrays.asList(*monthNames).subList(0, selectedMonth + 1))
            } else {
                monthItems.addAll(Arrays.asList(*monthNames).subList(0, 12))
            }
        }
        if (refresh) {
            monthOffset = monthItems.size - 1
        }
        monthCustomView.setArrayList(monthItems)
        monthCustomView.setInitPosition(monthOffset)
        updateDays(refresh)
    }

    /**
     * Setting day 1 first keeps a current date such as the 31st from rolling a shorter month into
     * the next one when the fields resolve.
     */
    fun getDaysInMonth(): Int {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.YEAR, yearOffset + startYear)
        if (yearOffset == 0) {
            calendar.set(Calendar.MONTH, monthOffset + startMonth)
        } else {
            calendar.set(Calendar.MONTH, monthOffset + 0)
        }
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    interface OnDateSelectedListener {
        fun onDateSelected(displayText: String, isoDate: String)
    }

    fun setOnDateSelectedListener(listener: OnDateSelectedListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(1)
        val win = window
        if (win != null) {
            window?.setFlags(2, 2)
            win.setBackgroundDrawable(ColorDrawable(0))
        }
        setContentView(R.layout.datepicker_skholar)
        // Each lookup is forced with !!, so a layout that lacks one of these ids throws
        // NullPointerException here.
        confirmBtn = findViewById<Button>(R.id.date_set_btn)!!
        yearCustomView = findViewById<DateLoopView>(R.id.picker_year)!!
        monthCustomView = findViewById<DateLoopViewLeft>(R.id.picker_month)!!
        dayCustomView = findViewById<DateLoopView>(R.id.picker_day)!!
        closeBtn = findViewById<ImageButton>(R.id.date_picker_close)!!
        yearCustomView.isLoop = false
        monthCustomView.isLoop = false
        dayCustomView.isLoop = false
        yearCustomView.applyLoopMode()
        monthCustomView.applyLoopMode()
        dayCustomView.applyLoopMode()
        yearCustomView.setTextSize(20.0f)
        monthCustomView.setTextSize(20.0f)
        dayCustomView.setTextSize(20.0f)
        yearItems = ArrayList()
        monthItems = ArrayList()
        dayItems = ArrayList()
        yearCustomView.setListener(YearScrollListener(this))
        monthCustomView.setListener(MonthScrollListener(this))
        dayCustomView.setListener(DayScrollListener(this))
        confirmBtn.setOnClickListener(MultiClickListener(this, 0))
        // ClickHandler kind 0 cancels this dialog.
        closeBtn.setOnClickListener(ClickHandler(this, 0))
        mCalToday = Calendar.getInstance()
        if (!targetDate.isNullOrEmpty()) {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val date = sdf.parse(targetDate)
            mCalToday.time = date
        }
        selectedMonth = mCalToday.get(Calendar.MONTH)
        currentYear = mCalToday.get(Calendar.YEAR)
        minYear = startYear
        maxYear = currentYear + 1
        yearOffset = currentYear - startYear
        monthOffset = if (currentYear == startYear) selectedMonth - startMonth else selectedMonth
        selectedDayIndex = mCalToday.get(5) - 1
        yearItems.clear()
        // maxYear is one past the target year, so a start in 2015 and a target in 2017 list 2015,
        // 2016 and 2017.
        val range = maxYear - minYear
        for (i in 0 until range) {
            yearItems.add(formatTwoDigits(minYear + i))
        }
        yearCustomView.setArrayList(yearItems)
        yearCustomView.setInitPosition(yearOffset)
        // For the target year, the refresh pass puts monthOffset on the target month, which
        // matches the value computed above.
        updateMonths(true)
    }
}
