/*
 * Submits the test with flags true, false and false when the activity's last-time string is longer
 * than four characters; a null or shorter value makes the click do nothing.
 */
package app.test.ui;

import android.view.View;

import in.quaralix.prep.ui.component.testsection.test.TestModuleActivity;

public final class SearchTextClickListener implements View.OnClickListener {
    public final TestModuleActivity activity;

    public SearchTextClickListener(TestModuleActivity testModuleActivity) {
        this.activity = testModuleActivity;
    }

    @Override
    public final void onClick(View view) {
        TestModuleActivity activity = this.activity;
        String searchText = activity.getLastTime();
        // For example, length 5 submits and length 4 does not.
        if (searchText != null && searchText.length() > 4) {
            activity.submitTest(true, false, false);
        }
    }
}
