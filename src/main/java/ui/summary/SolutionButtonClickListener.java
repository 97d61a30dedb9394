package ui.summary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.ui.BannerUtils;

import app.analytics2.AnalyticsTracker;
import app.ui.AppConstants;
import in.quaralix.prep.ui.component.summary.SummaryActivity;
import in.quaralix.prep.ui.component.testsection.solution.SolutionModuleActivity;
import in.quaralix.prep.ui.component.webview.WebActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * A click listener for the "Solution" button in the summary section of the application.
 *
 * <h3>Core Functionality</h3>
 * <ol>
 * <li>It first verifies if there is an active internet connection.</li>
 * <li>If the connection is available, it tracks an analytics event.</li>
 * <li>It then checks the {@code newTestAppEnabled} flag to determine which
 * solution page to open.</li>
 * <li>Finally, it launches the solution activity or a web view, passing the required
 * data (like solution URL and test name) via Intent extras.</li>
 * </ol>
 *
 * <p>If there is no internet connection, the user is shown a Toast message.
 */
public final class SolutionButtonClickListener implements View.OnClickListener {

    /**
     * The {@link SummaryActivity} instance that this listener is attached to.
     * This activity's context is used to check for network availability and to start new activities.
     */
    public final SummaryActivity activity;

    /**
     * Creates a new instance of the SolutionButtonClickListener.
     *
     * @param activity The SummaryActivity instance that the click listener is bound to.
     */
    public SolutionButtonClickListener(SummaryActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the view is clicked. This method contains the core logic for handling the click event.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        SummaryActivity activity = this.activity;
        // Fails fast if the listener was built without an activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // First, check for a network connection.
        if (BannerUtils.isNetworkAvailable(activity)) {

            // Track an analytics event.
            AnalyticsTracker tracker = AnalyticsTracker.getInstance();
            // With no tracker, the event is skipped but navigation still happens.
            if (tracker != null) {
                tracker.trackEvent(activity.getApplicationContext(), "SolutionSummeryScreen", "view_page", "go_to_solution_btn");
            }

            // Determine which solution page to open based on a flag.
            if (1 == activity.newTestAppEnabled) {
                // Open the solution screen using an explicit intent.
                Intent intent = new Intent(activity.getApplicationContext(), SolutionModuleActivity.class);
                // This path requires launch extras; without them it fails here, before any
                // activity starts.
                Bundle bundle = activity.getIntent().getExtras();
                Intrinsics.checkNotNull(bundle);

                // Pass the backup solution URL if available, else the activity's solution URL.
                if (bundle.containsKey("backup_solution_url")) {
                    // The backup URL wins over solutionUrl whenever the key exists, even if its
                    // value is null.
                    String urlKey = AppConstants.solutionUrlKey;
                    bundle = activity.getIntent().getExtras();
                    Intrinsics.checkNotNull(bundle);
                    intent.putExtra(urlKey, bundle.getString("backup_solution_url"));
                } else {
                    intent.putExtra(AppConstants.solutionUrlKey, activity.solutionUrl);
                }

                // Pass the test name.
                String nameKey = AppConstants.testNameKey;
                // Without exam_name, the test name extra is null.
                bundle = activity.getIntent().getExtras();
                Intrinsics.checkNotNull(bundle);
                intent.putExtra(nameKey, bundle.getString("exam_name"));

                // Pass additional flags.
                bundle = activity.getIntent().getExtras();
                Intrinsics.checkNotNull(bundle);
                // Only the key's presence matters; its value is replaced with the string
                // "from_test".
                if (bundle.containsKey("from_test")) {
                    intent.putExtra("from_test", "from_test");
                }

                bundle = activity.getIntent().getExtras();
                Intrinsics.checkNotNull(bundle);
                // Forwarded as boolean true whatever the original value was.
                if (bundle.containsKey("is_backup")) {
                    intent.putExtra("is_backup", true);
                }

                // Mark it as a test and start the activity.
                intent.putExtra(AppConstants.isTestKey, true);
                // Finishing after the start removes the summary from the back stack; the web
                // branch keeps it.
                activity.startActivity(intent);
                activity.finish();
            } else {
                // Open the solution in a web view.
                Intent intent = new Intent(activity.getApplicationContext(), WebActivity.class)
                        .putExtra("web_url", activity.solutionUrl);
                // The web branch also requires launch extras; solutionUrl is passed as-is.
                Bundle bundle = activity.getIntent().getExtras();
                Intrinsics.checkNotNull(bundle);
                // The title comes from exam_name, which is null when absent.
                activity.startActivity(intent.putExtra("action_header", bundle.getString("exam_name"))
                        .putExtra("hasExitDialog", false));
            }
        } else {
            // No internet connection. Inform the user.
            Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }
}
