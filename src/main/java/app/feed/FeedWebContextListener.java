/*
 * Injects a feed web activity through FeedWebInjector the first time its context becomes
 * available.
 */
package app.feed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import in.quaralix.prep.ui.component.feed.FeedWebView;

public class FeedWebContextListener implements OnContextAvailableListener {
    public final FeedWebBaseActivity activity;

    public FeedWebContextListener(FeedWebBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        FeedWebBaseActivity activity = this.activity;
        // Inject only once
        if (!activity.injected) {
            // Marking before injecting means later callbacks stop at the check; the cast requires
            // the activity to be a FeedWebView.
            activity.injected = true;
            ((FeedWebInjector) activity.generatedComponent()).inject((FeedWebView) activity);
        }
    }
}
