/*
 * Click handler for the solution button, with type choosing the host: the analytics summary opens
 * solutions, the notification screen goes back, and the test screen submits. In the summary
 * branch, the useNewTestApp setting decides between a web view that replaces the summary and the
 * native solution screen stacked on top of it.
 */
package app.analytics.load;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.base2.BaseActivity;
import app.ui.AppConstants;
import databinding.AnalyticsActivityBinding;
import in.quaralix.prep.ui.component.analytics.SummaryAnalyticsActivity;
import in.quaralix.prep.ui.component.onesignalnotififctionhandler.OneSignalNotificationHandleActivity;
import in.quaralix.prep.ui.component.testsection.solution.SolutionModuleActivity;
import in.quaralix.prep.ui.component.testsection.test.TestModuleActivity;
import in.quaralix.prep.ui.component.webview.WebActivity;

public final class SummarySolveClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public SummarySolveClickListener(BaseActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0: {
                SummaryAnalyticsActivity activity = (SummaryAnalyticsActivity) this.target;
                // Without a solution URL the click does nothing.
                if (activity.solutionUrl == null) {
                    return;
                }
                // Solutions open natively in the new test app, otherwise in a web view
                if (1 != activity.useNewTestApp) {
                    // canShowSolution records which route was taken: false for the web view, true
                    // for the native screen.
                    activity.canShowSolution = false;
                    Intent webView = new Intent(activity.getApplicationContext(), WebActivity.class).putExtra("web_url", activity.solutionUrl);
                    Bundle extras = activity.getIntent().getExtras();
                    // The exam name from the summary's own extras becomes the web page header, or
                    // null when there are no extras; finish then closes the summary so it is not
                    // left beneath the web view.
                    activity.startActivity(webView.putExtra("action_header", extras == null ? null : extras.getString("exam_name")).putExtra("hasExitDialog", false));
                    activity.finish();
                    return;
                }
                activity.canShowSolution = true;
                // The test name is read from the toolbar text. The from_test marker is forwarded
                // only when the summary itself was opened with that key.
                if (activity.getIntent() == null || activity.getIntent().getExtras() == null || !activity.getIntent().getExtras().containsKey("from_test")) {
                    activity.startActivity(new Intent(activity, SolutionModuleActivity.class).putExtra(AppConstants.testNameKey, ((AnalyticsActivityBinding) activity.getViewBinding()).analyticsToolbar.testName.getText().toString()).putExtra(AppConstants.isTestKey, true).putExtra(AppConstants.solutionUrlKey, activity.solutionUrl));
                    return;
                } else {
                    activity.startActivity(new Intent(activity, SolutionModuleActivity.class).putExtra(AppConstants.testNameKey, ((AnalyticsActivityBinding) activity.getViewBinding()).analyticsToolbar.testName.getText().toString()).putExtra(AppConstants.solutionUrlKey, activity.solutionUrl).putExtra(AppConstants.isTestKey, true).putExtra("from_test", "from_test"));
                    return;
                }
            }
            case 1: {
                OneSignalNotificationHandleActivity activity = (OneSignalNotificationHandleActivity) this.target;
                // Type 1 closes the notification screen through its back handling.
                activity.onBackPressed();
                return;
            }
            default: {
                TestModuleActivity activity = (TestModuleActivity) this.target;
                Bundle extras = activity.getIntent().getExtras();
                // Same submit rule as the retry listener's test branch, but the drawer is never
                // touched; the launching intent must carry extras.
                if (extras.getBoolean(AppConstants.isTestKey)) {
                    activity.submitTest(false, false, false);
                } else {
                    activity.submitTest(false, false, true);
                }
                return;
            }
        }
    }
}
