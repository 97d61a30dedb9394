/*
 * Handles a date chosen in the date picker. It looks up the date's string in a list, then either
 * selects that index on the test activity or shows a short toast naming the unmatched value.
 */
package app.test.ui;

import android.widget.Toast;

import in.quaralix.prep.ui.component.testsection.test.TestModuleActivity;

import java.util.ArrayList;

import app.ui.DatePickerDialog;

import kotlin.text.StringsKt;

public final class DateSelectedCallback implements DatePickerDialog.DateSetListener {
    /**
     * Searched with indexOf, so only an entry equal to the rebuilt string is found.
     */
    public final ArrayList dates;
    public final TestModuleActivity activity;

    public DateSelectedCallback(ArrayList arrayList, TestModuleActivity testModuleActivity) {
        this.dates = arrayList;
        this.activity = testModuleActivity;
    }

    @Override
    public final void onDateSet(String str) {
        ArrayList dates = this.dates;
        TestModuleActivity activity = this.activity;
        // Only the first three '-'-separated parts are matched against the list
        int index = dates.indexOf(StringsKt.split(str, new String[]{"-"}, false, 0).get(0) + "-"
                + StringsKt.split(str, new String[]{"-"}, false, 0).get(1) + "-"
                + StringsKt.split(str, new String[]{"-"}, false, 0).get(2));
        // indexOf gives -1 on no match, which leads to the toast instead of a selection.
        if (index != -1) {
            activity.selectDate(index);
        } else {
            Toast.makeText(activity, "Could not fetch news for '" + str + "'", Toast.LENGTH_SHORT).show();
        }
    }
}
