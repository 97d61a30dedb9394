/*
 * Dialog with year, month and day wheels that limits the choice to the range from a start date to
 * an initial date, and reports the chosen date through DateSetListener. onCreate builds the year
 * list once. Choosing a year rebuilds the months through populateMonths, which in turn rebuilds
 * the days through populateDays; choosing a month rebuilds only the days. yearIndex, monthIndex
 * and dayIndex are shared with the wheel listeners and DateConfirmListener, which reads them back
 * to build the result. yearIndex is an offset from baseYear; monthIndex is an offset from
 * baseMonth in the base year and from January in other years.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;

import com.quaralix.lib.timer.zenberex.DateLoopView;

import app.home.coroutines.DialogClickListener;
import in.quaralix.regulatory.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class DatePickerDialog extends Dialog {

    public final static int DEFAULT_INDEX = 0;

    /**
     * Holds the initial date after onCreate; its year, month and day are also the latest ones that
     * can be selected.
     */
    public Calendar calendar;

    public DateLoopView yearPicker, monthPicker, dayPicker;
    public ImageButton closeButton;
    public Button setButton;

    /**
     * The initial date as yyyy-MM-dd, built in the constructor. When it fails to parse, the
     * calendar keeps the current time.
     */
    public String dateString;

    public DateSetListener listener;

    public ArrayList<String> yearItems;
    public ArrayList<String> monthItems;
    public ArrayList<String> dayItems;

    public int startYear;
    /**
     * Exclusive upper bound for the year list, one past currentYear.
     */
    public int endYear;
    public int currentYear;
    public int currentMonth;

    /**
     * The earliest selectable date. baseMonth is zero-based (0 is January), and the constructor
     * resets it to 4 before parsing startDate.
     */
    public int baseYear = 2018;
    public int baseMonth = 6;
    public int baseDay = 0;
    public Boolean hideDay = false;

    public final String[] monthNames = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    /**
     * Wheel positions shared with the listeners. populateMonths overwrites monthIndex, and
     * populateDays clamps or resets dayIndex.
     */
    public int yearIndex = 0;
    public int monthIndex = 0;
    public int dayIndex = 0;

    public DatePickerDialog(Activity activity,
                            String dateString,
                            String startDate,
                            Boolean hideDay) {

        super(activity);

        baseYear = 2018;
        baseMonth = 4;

        // startDate is read as yyyy-MM-dd, and only when dateString is also non-null. Example:
        // "2019-03-15" sets baseYear to 2019 and baseMonth to 2, and baseDay is then set back to
        // zero. A month part of 00 would give -1, so it falls back to 4.
        if (startDate != null && dateString != null) {
            try {
                baseYear = Integer.parseInt(startDate.trim().split("-")[0]);
                baseMonth = Integer.parseInt(startDate.trim().split("-")[1]) - 1;
                baseDay = Integer.parseInt(startDate.trim().split("-")[2]);
                if (baseMonth < 0) {
                    baseMonth = 4;
                }
                baseDay = 0;
            } catch (Exception e) {
                // A malformed startDate keeps whatever fields were set before the failing part;
                // the rest stay at their defaults.
                e.printStackTrace();
            }
        }
        // Appending "-01" turns a year-month string into the first day of that month, so the
        // yyyy-MM-dd parse in onCreate accepts it.
        this.dateString = dateString + "-01";
        this.hideDay = hideDay;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        try {
            Objects.requireNonNull(getWindow())
                    .setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                            WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.dialog_home_datepicker);

        setButton = (Button) findViewById(R.id.date_set_btn);
        yearPicker = (DateLoopView) findViewById(R.id.picker_year);
        monthPicker = (DateLoopView) findViewById(R.id.picker_month);
        dayPicker = (DateLoopView) findViewById(R.id.picker_day);
        closeButton = (ImageButton) findViewById(R.id.date_picker_close);

        // With hideDay the day wheel is hidden but still filled, so DateConfirmListener still
        // reads a day from it.
        if (hideDay) {
            dayPicker.setVisibility(View.GONE);
        }
        yearPicker.isLoop = monthPicker.isLoop = dayPicker.isLoop = false;
        yearPicker.applyLoopMode();
        monthPicker.applyLoopMode();
        dayPicker.applyLoopMode();
        yearPicker.setTextSize(20.0F);
        monthPicker.setTextSize(20.0F);
        dayPicker.setTextSize(20.0F);

        // The lists must exist before populateMonths and populateDays run, because both clear and
        // refill them.
        yearItems = new ArrayList<String>();
        monthItems = new ArrayList<String>();
        dayItems = new ArrayList<String>();

        yearPicker.setListener(new YearWheelListener(this));
        monthPicker.setListener(new MonthWheelListener(this));
        dayPicker.setListener(new DayWheelListener(this));

        setButton.setOnClickListener(new DateConfirmListener(this));
        closeButton.setOnClickListener(new DialogClickListener(this, 1));

        // The calendar starts at the current time and is moved to dateString only if that string
        // parses.
        calendar = Calendar.getInstance();

        try {
            if (dateString != null && !dateString.isEmpty()) {
                SimpleDateFormat converter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                Date date = converter.parse(dateString);
                calendar.setTime(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The initial date also becomes the upper bound, because years run up to endYear - 1,
        // which is currentYear. Example: baseYear 2018 and an initial date in 2020 give the items
        // 2018, 2019 and 2020, with yearIndex 2.
        currentMonth = calendar.get(Calendar.MONTH);
        currentYear = calendar.get(Calendar.YEAR);
        startYear = baseYear;
        endYear = currentYear + 1;
        yearIndex = currentYear - baseYear;
        monthIndex = (currentYear == baseYear) ? (currentMonth - baseMonth) : (currentMonth);
        // Zero-based day position; populateDays clamps it to the days actually listed.
        dayIndex = calendar.get(Calendar.DAY_OF_MONTH) - 1;

        yearItems.clear();
        for (int i = 0; i < (endYear - startYear); i++) {
            yearItems.add(padTwoDigits(startYear + i));
        }
        yearPicker.setArrayList(yearItems);
        yearPicker.setInitPosition(yearIndex);
        // true positions the day wheel as well as filling it; the wheel listeners pass false.
        populateMonths(true);
    }

    /**
     * Adds a leading zero below 10, so 7 becomes "07"; four-digit years pass through unchanged.
     */
    public static String padTwoDigits(int n) {
        return (n < 10) ? "0" + n : String.valueOf(n);
    }

    /**
     * Fills the month wheel for the selected year, moves it to the last month listed, then refills
     * the days. The base year starts at baseMonth, the initial year ends at currentMonth, and any
     * other year lists all twelve months.
     */
    public final void populateMonths(boolean setDayPos) {
        monthItems.clear();
        String[] months;
        int max_month = 0;
        if (yearIndex == 0) {
            if (currentYear == baseYear + yearIndex) {
                max_month = currentMonth;
                // Example: baseMonth 4 and currentMonth 8 in the same year give subList(4, 9),
                // which is May to Sep, five items. The start month must not be later than
                // currentMonth here; otherwise the range is empty or reversed, and subList rejects
                // a reversed range.
                months = Arrays.asList(monthNames).subList(baseMonth, max_month + 1).toArray(
                        new String[max_month - baseMonth + 1]
                );
                monthItems.addAll(Arrays.asList(months));
            } else {
                max_month = 12;
                months = Arrays.asList(monthNames).subList(baseMonth, max_month).toArray(
                        new String[max_month - baseMonth]
                );
                monthItems.addAll(Arrays.asList(months));
            }
        } else {
            if (currentYear == baseYear + yearIndex) {
                months = Arrays.asList(monthNames).subList(0, currentMonth + 1).toArray(
                        new String[currentMonth + 1]
                );

                monthItems.addAll(Arrays.asList(months));
            } else {
                months = Arrays.asList(monthNames).subList(0, 12).toArray(
                        new String[12]
                );

                monthItems.addAll(Arrays.asList(months));
            }

        }

        // The month wheel always opens on the latest month listed, replacing any earlier
        // monthIndex.
        monthIndex = monthItems.size() - 1;
        monthPicker.setArrayList(monthItems);
        monthPicker.setInitPosition(monthIndex);
        populateDays(setDayPos);
    }

    /**
     * Fills the day wheel for the selected year and month. The last day listed is the initial
     * date's day when the selection is the initial year and month; otherwise it is the length of
     * the month.
     */
    public final void populateDays(boolean setDayPos) {
        dayItems.clear();
        int maxDays = 0;
        if (yearIndex == 0) {
            if (currentYear == baseYear + yearIndex) {
                // In the base year the calendar month is baseMonth + monthIndex, so that sum is
                // what gets compared with currentMonth.
                if (currentMonth == baseMonth + monthIndex) {
                    maxDays = calendar.get(Calendar.DAY_OF_MONTH);
                } else {
                    maxDays = getDaysInMonth();
                }
            } else {
                maxDays = getDaysInMonth();
            }
        } else {
            if (currentYear == baseYear + yearIndex) {
                // Outside the base year, monthIndex is already the calendar month.
                if (currentMonth == monthIndex) {
                    maxDays = calendar.get(Calendar.DAY_OF_MONTH);
                } else {
                    maxDays = getDaysInMonth();
                }
            } else {
                maxDays = getDaysInMonth();
            }

        }
        // In the base month the day list starts after the base day
        int start = 0;
        // In the base month the wheel opens on the last day listed. Example: maxDays 20 and
        // baseDay 0 give days 01 to 20, with dayIndex 19.
        if (monthIndex == 0 && yearIndex == 0) {
            start = baseDay;
            dayIndex = maxDays - baseDay - 1;
        } else {
            // Elsewhere the previous day is kept unless the new month is shorter. For instance,
            // dayIndex 30 (the 31st) becomes 27 when moving to a 28-day February.
            if (dayIndex >= maxDays) {
                dayIndex = maxDays - 1;
            }
        }
        for (int i = start; i < maxDays; i++) {
            dayItems.add(padTwoDigits(i + 1));

        }
        dayPicker.setArrayList(dayItems);
        // The wheel listeners pass false, so a month or year change refills the items without
        // calling setInitPosition.
        if (setDayPos) {
            dayPicker.setInitPosition(dayIndex);
        }
    }

    /**
     * Length of the selected month, using the same month mapping as populateMonths.
     */
    public final int getDaysInMonth() {
        Calendar cal = Calendar.getInstance();
        // The day is set to 1 before the year and month, so a current day such as the 31st cannot
        // roll the lenient Calendar into the next month. Example: 2020 with February gives 29.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.YEAR, baseYear + yearIndex);
        if (yearIndex == 0) {
            cal.set(Calendar.MONTH, baseMonth + monthIndex);
        } else {
            cal.set(Calendar.MONTH, monthIndex);
        }
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Receives the chosen date as yyyy-MM-dd, with the month and day zero-padded.
     */
    public interface DateSetListener {
        void onDateSet(String date);
    }

}
