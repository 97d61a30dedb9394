/*
 * Context-available callback that injects its BaseHiltActivity through ZoneComponent, at most once
 * per activity.
 */
package app.ui.activity;

import android.content.Context;

import in.quaralix.prep.ui.component.zone.ZoneActivity;

public class ZoneContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final BaseHiltActivity activity;

    public ZoneContextListener(BaseHiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Injects the activity once, as soon as its context is available.
        if (!activity.injected) {
            // The flag is set before injecting, so later callbacks skip it. The cast to
            // ZoneActivity throws if the activity is another subclass.
            activity.injected = true;
            ((ZoneComponent) activity.generatedComponent()).injectZoneActivity((ZoneActivity) activity);
        }
    }
}
