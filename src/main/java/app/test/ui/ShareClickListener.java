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
        // The section list opens only when there is more than one section to choose. The section
        // name shown on screen is passed along.
        if (activity.getSectionMap().size() > 1) {
            DialogUtils.getInstance().showQuickActionDialog(((DrawerMainBinding) activity.getBinding()).counterText, activity,
                    activity.getSectionMap(), activity,
                    ((DrawerMainBinding) activity.getBinding()).counterText.getText().toString());
        }
    }
}
