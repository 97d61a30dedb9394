package app.discuss;

import android.content.Context;

import in.quaralix.prep.ui.component.discuss.FullScreenImageActivity;

/**
 * Only a FullScreenImageActivity may extend the base. This listener casts the base to it before
 * injecting.
 */
public class FullScreenImageContextListener implements d.b_2 {
    public final FullScreenImageActivityBase activity;

    public FullScreenImageContextListener(FullScreenImageActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        // The flag limits injection to one run, even if the listener fires again.
        if (!activity.injected) {

            // Inject dependencies
            activity.injected = true;
            FullScreenImageInjector injector = (FullScreenImageInjector) activity.Q();
            injector.inject((FullScreenImageActivity) activity);
        }
    }
}
