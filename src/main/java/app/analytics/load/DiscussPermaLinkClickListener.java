/*
 * Opens the discussion permalink screen for a post whose id was handed to the summary activity in
 * its launch intent.
 */
package app.analytics.load;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import in.quaralix.prep.ui.component.analytics.SummaryAnalyticsActivity;
import in.quaralix.prep.ui.component.discuss.DiscussPermaLinkActivity;

public final class DiscussPermaLinkClickListener implements View.OnClickListener {
    public final SummaryAnalyticsActivity activity;
    public final Intent launchIntent;

    public DiscussPermaLinkClickListener(SummaryAnalyticsActivity activity, Intent launchIntent) {
        this.activity = activity;
        this.launchIntent = launchIntent;
    }

    @Override
    public final void onClick(View view) {
        SummaryAnalyticsActivity activity = this.activity;
        Intent launchIntent = this.launchIntent;
        Intent intent = new Intent(activity, DiscussPermaLinkActivity.class);
        Bundle extras = launchIntent.getExtras();
        // String.valueOf turns whatever object sits under the created-post key into text, so a
        // missing key gives the string "null" rather than an exception; the extras bundle itself
        // must exist.
        intent.putExtra("_EXTRA_POST_ID", String.valueOf(extras.get("_EXTRA_CREATED_POST_ID")));
        // The new screen is marked as coming from a shared link and is started in a new task.
        intent.putExtra("com.from", "shared");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
