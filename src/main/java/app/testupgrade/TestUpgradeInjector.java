/*
 * Injection entry point that the activity component is cast to for TestUpgradeActivity.
 */
package app.testupgrade;

import in.quaralix.prep.ui.component.testupgrade.TestUpgradeActivity;

// Activity inject interface

public interface TestUpgradeInjector {
    void inject(TestUpgradeActivity activity);
}
