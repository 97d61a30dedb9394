/*
 * Callback that injects its owning activity through the activity component the first time a
 * context becomes available.
 */
package app.testupgrade;

import android.content.Context;

import in.quaralix.prep.ui.component.testupgrade.TestUpgradeActivity;

public class TestUpgradeContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final BaseTestUpgradeActivity owner;

    public TestUpgradeContextListener(BaseTestUpgradeActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        BaseTestUpgradeActivity activity = owner;
        // The flag is set before injecting, so later callbacks do nothing; the cast requires the
        // owner to be a TestUpgradeActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((TestUpgradeInjector) activity.generatedComponent()).inject((TestUpgradeActivity) activity);
        }
    }
}
