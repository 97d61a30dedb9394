package app.ui;

import zenberex.scroll.WheelScrollListener;

public final class DayWheelListener implements WheelScrollListener {

    public final DatePickerDialog dialog;

    public DayWheelListener(DatePickerDialog datePickerDialog) {
        this.dialog = datePickerDialog;
    }

    @Override
    public final void onItemSelected(int day) {
        // Kept so populateDays can clamp the day when a shorter month is chosen.
        dialog.dayIndex = day;
    }
}
