package app.test.ui;

import android.view.View;

import in.quaralix.prep.ui.component.testsection.test.TestModuleActivity;

import app.ui.DialogUtils;
import app.ui.binding.DrawerMainBinding;

public final class ShareClickListener implements View.OnClickListener {
    public final TestModuleActivity activity;

    public ShareClickListener(TestModuleActivity testModuleActivity) {
        this.activity = testModuleActivity;
    }

    @Override
    public final void onClick(View view) {
        TestModuleActivity activity = this.activity;
        // The date picker opens only when there is more than one date to choose. The date text
        // shown on screen is passed along.
        if (activity.availableDates.size() > 1) {
            DialogUtils.getInstance().showDatePicker(((DrawerMainBinding) activity.getBinding()).dateView, activity,
                    activity.availableDates, activity,
                    ((DrawerMainBinding) activity.getBinding()).dateText.getText().toString());
        }
    }
}
