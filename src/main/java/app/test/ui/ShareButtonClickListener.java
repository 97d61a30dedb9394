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
        // With one section or none, there is nothing to pick, so the click does nothing. Otherwise
        // the section list gets the shown section name.
        if (activity.getSectionMap().size() > 1) {
            DialogUtils.getInstance().showQuickActionDialog(((DrawerMainBinding) activity.getBinding()).counterText, activity,
                    activity.getSectionMap(), activity,
                    ((DrawerMainBinding) activity.getBinding()).counterText.getText().toString());
        }
    }
}
