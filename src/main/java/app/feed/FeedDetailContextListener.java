/*
 * Performs the one-time Hilt injection of a feed detail activity when its context becomes
 * available, casting the component to FeedDetailInjector and the activity to
 * FeedDetailViewActivity.
 */
package app.feed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import in.quaralix.prep.ui.component.feed.FeedDetailViewActivity;

public class FeedDetailContextListener implements OnContextAvailableListener {
    public final FeedDetailBaseActivity activity;

    public FeedDetailContextListener(FeedDetailBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        FeedDetailBaseActivity activity = this.activity;
        // Inject only once
        if (!activity.injected) {
            // The flag is set before inject runs, so any later callback skips injection.
            activity.injected = true;
            ((FeedDetailInjector) activity.generatedComponent()).inject((FeedDetailViewActivity) activity);
        }
    }
}
