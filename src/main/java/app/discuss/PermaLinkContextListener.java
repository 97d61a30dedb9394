/*
 * Injects a PermaLinkActivityBase a single time, when its context first becomes available, through
 * the generated component.
 */
package app.discuss;

import android.content.Context;

import in.quaralix.prep.ui.component.discuss.DiscussPermaLinkActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public class PermaLinkContextListener implements OnContextAvailableListener {
    public final PermaLinkActivityBase activity;

    public PermaLinkContextListener(PermaLinkActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Because the flag is set before injecting, repeat callbacks are skipped, even after a
        // failed attempt.
        if (!activity.injected) {

            // Inject dependencies
            activity.injected = true;
            // Requires a component that implements PermaLinkInjector and an activity that is a
            // DiscussPermaLinkActivity.
            PermaLinkInjector injector = (PermaLinkInjector) activity.generatedComponent();
            injector.inject((DiscussPermaLinkActivity) activity);
        }
    }
}
