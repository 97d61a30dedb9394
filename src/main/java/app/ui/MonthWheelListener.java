/*
 * Month-wheel selection handler that records the position as the dialog's monthIndex and refills
 * the day list for that month, without moving the day wheel.
 */
package app.ui;

import zenberex.scroll.OnItemSelectedListener;

public final class MonthWheelListener implements OnItemSelectedListener {

    public final DatePickerDialog dialog;

    public MonthWheelListener(DatePickerDialog datePickerDialog) {
        this.dialog = datePickerDialog;
    }

    @Override
    public final void onItemSelected(int month_idx) {
        DatePickerDialog dialog = this.dialog;
        dialog.monthIndex = month_idx;
        dialog.populateDays(false);
    }
}
