/*
 * Like ClickHandler, switches on kind: kind 0 hides a MockTestSectionListFragment's first filter
 * and reloads its sections, while any other kind opens a cancelable date picker on a
 * TestModuleActivity, bounded by its quiz dates, whose pick goes to a DateSelectedCallback.
 */
package app.calvonex;

import android.view.View;

import app.test.ui.DateSelectedCallback;
import app.ui.DatePickerDialog;
import app.ui.binding.NestedListBinding;

import in.quaralix.prep.ui.component.testsection.test.TestModuleActivity;

import java.util.ArrayList;

public final class DialogClickHandler implements View.OnClickListener {
    /**
     * Chooses the branch; the runtime type of target must match it or the cast throws.
     */
    public final int kind;
    public final Object target;

    public DialogClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MockTestSectionListFragment fragment = (MockTestSectionListFragment) this.target;
                ((NestedListBinding) fragment.getBinding()).filterLayout.firstFilter.setVisibility(View.GONE);
                fragment.loadSections(true);
                return;
            }
            default: {
                TestModuleActivity activity = (TestModuleActivity) this.target;
                try {
                    ArrayList<String> dates = activity.getQuizDates();
                    DatePickerDialog dialog;
                    // The dialog is bounded by the first and last available date, if any
                    if (!dates.isEmpty()) {
                        dialog = new DatePickerDialog(activity, dates.get(0), dates.get(dates.size() - 1), Boolean.FALSE);
                    } else {
                        // With an empty list both bounds are passed as null instead of reading
                        // index 0, which would throw.
                        dialog = new DatePickerDialog(activity, null, null, Boolean.FALSE);
                    }
                    // The callback gets the same list the bounds were read from, along with the
                    // activity.
                    dialog.listener = new DateSelectedCallback(dates, activity);
                    dialog.setCancelable(true);
                    dialog.show();
                } catch (Exception e) {
                    // Any failure, including in getQuizDates or show, is only printed and the
                    // click does nothing more.
                    e.getMessage();
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
