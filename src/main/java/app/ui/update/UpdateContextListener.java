/*
 * Injects the update activity through UpdateInjector once, when its context first becomes
 * available.
 */
package app.ui.update;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import in.quaralix.prep.ui.component.appupdate.UpdateActivity;

public class UpdateContextListener implements OnContextAvailableListener {
    public final UpdateBaseActivity activity;

    public UpdateContextListener(UpdateBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        UpdateBaseActivity activity = this.activity;
        // Inject only once
        if (!activity.injected) {
            // The flag is set before inject, so later callbacks do nothing; the cast requires an
            // UpdateActivity.
            activity.injected = true;
            ((UpdateInjector) activity.generatedComponent()).inject((UpdateActivity) activity);
        }
    }
}
