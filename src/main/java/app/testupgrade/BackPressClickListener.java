/*
 * Click handler that passes a view click to the test upgrade activity's onBackPressed, so the view
 * acts like the system back action.
 */
package app.testupgrade;

import android.view.View;

import in.quaralix.prep.ui.component.testupgrade.TestUpgradeActivity;

public final class BackPressClickListener implements View.OnClickListener {
    public final TestUpgradeActivity activity;

    public BackPressClickListener(TestUpgradeActivity activity) {
        this.activity = activity;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View it) {
        activity.onBackPressed();
    }
}
