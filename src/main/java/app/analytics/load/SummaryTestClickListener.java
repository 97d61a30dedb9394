/*
 * Click handler where type 0 opens the solution from the analytics summary and any other type
 * submits the test on the test screen.
 */
package app.analytics.load;

import android.os.Bundle;
import android.view.View;

import app.base2.BaseActivity;
import app.ui.AppConstants;
import app.ui.binding.DrawerMainBinding;
import in.quaralix.prep.ui.component.analytics.SummaryAnalyticsActivity;
import in.quaralix.prep.ui.component.testsection.test.TestModuleActivity;

public final class SummaryTestClickListener implements View.OnClickListener {

    public final int type;
    /**
     * Cast in onClick to the class its type expects; a mismatched pairing throws
     * ClassCastException.
     */
    public final Object target;

    public SummaryTestClickListener(BaseActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0: {
                SummaryAnalyticsActivity activity = (SummaryAnalyticsActivity) this.target;
                activity.openSolution();
                return;
            }
            default: {
                TestModuleActivity activity = (TestModuleActivity) this.target;
                Bundle extras = activity.getIntent().getExtras();
                // With isTestKey set, an open drawer at gravity 5 is closed before submitting with
                // false as the last flag; without it, submitTest receives true. The intent must
                // carry extras.
                if (extras.getBoolean(AppConstants.isTestKey)) {
                    if (((DrawerMainBinding) activity.getViewBinding()).drawerLayout.isDrawerOpen(5)) {
                        ((DrawerMainBinding) activity.getViewBinding()).drawerLayout.closeDrawer(5);
                    }
                    activity.submitTest(false, false, false);
                } else {
                    activity.submitTest(false, false, true);
                }
                return;
            }
        }
    }
}
