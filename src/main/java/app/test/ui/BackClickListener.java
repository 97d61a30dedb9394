/*
 * Routes a view click to the test activity's onBackPressed, so the button acts like the system
 * back action.
 */
package app.test.ui;

import android.view.View;

import in.quaralix.prep.ui.component.testsection.test.TestModuleActivity;

public final class BackClickListener implements View.OnClickListener {
    public final TestModuleActivity activity;

    public BackClickListener(TestModuleActivity testModuleActivity) {
        this.activity = testModuleActivity;
    }

    @Override
    public final void onClick(View view) {
        TestModuleActivity activity = this.activity;
        activity.onBackPressed();
    }
}
