package app.test.ui;

import android.view.View;

import in.quaralix.prep.ui.component.testsection.test.TestModuleActivity;

import app.ui.DialogUtils;
import app.ui.binding.DrawerMainBinding;

public final class ShareButtonClickListener implements View.OnClickListener {
    public final TestModuleActivity activity;

    public ShareButtonClickListener(TestModuleActivity testModuleActivity) {
        this.activity = testModuleActivity;
    }

    @Override
    public final void onClick(View view) {
        TestModuleActivity activity = this.activity;
        // With one date or none, there is nothing to pick, so the click does nothing. Otherwise
        // the picker gets the shown date text.
        if (activity.availableDates.size() > 1) {
            DialogUtils.getInstance().showDatePicker(((DrawerMainBinding) activity.getBinding()).dateView, activity,
                    activity.availableDates, activity,
                    ((DrawerMainBinding) activity.getBinding()).dateText.getText().toString());
        }
    }
}
