package app.discuss;

import android.content.Context;

import in.quaralix.prep.ui.component.discuss.DiscussPermaLinkActivity;

/**
 * Only a DiscussPermaLinkActivity may extend the base. This listener casts the base to it before
 * injecting.
 */
public class PermaLinkContextListener implements d.b_2 {
    public final PermaLinkActivityBase activity;

    public PermaLinkContextListener(PermaLinkActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        // The flag limits injection to one run, even if the listener fires again.
        if (!activity.injected) {

            // Inject dependencies
            activity.injected = true;
            PermaLinkInjector injector = (PermaLinkInjector) activity.Q();
            injector.inject((DiscussPermaLinkActivity) activity);
        }
    }
}
