/*
 * Year-wheel selection handler that stores the position as the dialog's yearIndex and rebuilds the
 * month list, which in turn rebuilds the days.
 */
package app.ui;

import zenberex.scroll.OnItemSelectedListener;

public final class YearWheelListener implements OnItemSelectedListener {

    public final DatePickerDialog dialog;

    public YearWheelListener(DatePickerDialog datePickerDialog) {
        this.dialog = datePickerDialog;
    }

    @Override
    public final void onItemSelected(int year_idx) {
        DatePickerDialog dialog = this.dialog;
        // With only one year listed there is nothing to change, so the month and day lists are
        // left as they are.
        if (dialog.yearItems.size() == 1) {
            return;
        }
        dialog.yearIndex = year_idx;
        dialog.populateMonths(false);
    }
}
