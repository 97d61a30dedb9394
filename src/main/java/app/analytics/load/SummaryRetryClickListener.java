/*
 * Shared click handler whose integer type picks the screen it acts on: create a post from the
 * analytics summary, reload a notification page, or submit a test.
 */
package app.analytics.load;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.base2.BaseActivity;
import app.ui.AppConstants;
import app.ui.binding.DrawerMainBinding;
import in.quaralix.prep.ui.component.analytics.SummaryAnalyticsActivity;
import in.quaralix.prep.ui.component.onesignalnotififctionhandler.OneSignalNotificationHandleActivity;
import in.quaralix.prep.ui.component.testsection.test.TestModuleActivity;

public final class SummaryRetryClickListener implements View.OnClickListener {

    /**
     * The type is 0, 1 or anything else; the target must be an instance of the class that branch
     * casts to, or the cast throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public SummaryRetryClickListener(BaseActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0: {
                SummaryAnalyticsActivity activity = (SummaryAnalyticsActivity) this.target;
                // Any failure while opening the create-post screen is swallowed, so the click
                // simply does nothing.
                try {
                    activity.openCreatePost();
                    return;
                } catch (Exception unused) {
                    return;
                }
            }
            case 1: {
                OneSignalNotificationHandleActivity activity = (OneSignalNotificationHandleActivity) this.target;
                Intent intent = activity.getIntent();
                activity.loadPageFromIntent(intent);
                return;
            }
            default: {
                TestModuleActivity activity = (TestModuleActivity) this.target;
                // This branch needs the launching intent to carry extras.
                Bundle extras = activity.getIntent().getExtras();
                // With isTestKey set, an open drawer at gravity 5 is closed and submitTest gets
                // false as its last argument; otherwise the drawer is left alone and it gets true.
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
