/*
 * Confirm-button handler that turns the three wheel positions of a DatePickerDialog into a
 * "yyyy-MM-dd" string, hands the string to the dialog's listener if one is set, and then dismisses
 * the dialog.
 */
package app.ui;

import android.view.View;

public final class DateConfirmListener implements View.OnClickListener {

    public final DatePickerDialog dialog;

    public DateConfirmListener(DatePickerDialog datePickerDialog) {
        this.dialog = datePickerDialog;
    }

    @Override
    public final void onClick(View view) {
        DatePickerDialog dialog = this.dialog;
        int year = dialog.baseYear + dialog.yearIndex;
        int day = dialog.dayPicker.getSelectedItem();
        // In the base year the month wheel starts at baseMonth, so the position is offset; other
        // years list January first. Example: baseMonth 4, yearIndex 0 and monthIndex 2 give
        // zero-based 6, printed as 07.
        int month_idx = dialog.yearIndex == 0 ? dialog.baseMonth + dialog.monthIndex : dialog.monthIndex;
        int month = month_idx + 1;
        // Only the first month of the base year starts its day list at baseDay; in every other
        // month the first item is day 1.
        if (dialog.monthIndex == 0 && dialog.yearIndex == 0) {
            day += dialog.baseDay;
        }

        // The +1 turns the zero-based day position into a day of month, so position 9 with no
        // offset prints 10.
        String dateStr = String.valueOf(year) + "-"
                + DatePickerDialog.padTwoDigits(month) + "-"
                + DatePickerDialog.padTwoDigits(day + 1);

        DatePickerDialog.DateSetListener listener = dialog.listener;
        if (listener != null) {
            listener.onDateSet(dateStr);
        }
        dialog.dismiss();
    }
}
