/*
 * Day-wheel selection handler that stores the chosen position as the dialog's dayIndex;
 * populateDays clamps it when the month or year changes.
 */
package app.ui;

import zenberex.scroll.OnItemSelectedListener;

public final class DayWheelListener implements OnItemSelectedListener {

    public final DatePickerDialog dialog;

    public DayWheelListener(DatePickerDialog datePickerDialog) {
        this.dialog = datePickerDialog;
    }

    @Override
    public final void onItemSelected(int day) {
        dialog.dayIndex = day;
    }
}
