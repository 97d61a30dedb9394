/*
 * Performs the one-time Hilt injection of the store update activity, triggered when its context
 * becomes available.
 */
package app.ui.update;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import in.quaralix.prep.ui.component.appupdate.PlayStoreUpdateActivity;

public class PlayStoreUpdateContextListener implements OnContextAvailableListener {
    public final PlayStoreUpdateBaseActivity activity;

    public PlayStoreUpdateContextListener(PlayStoreUpdateBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        PlayStoreUpdateBaseActivity activity = this.activity;
        // Inject only once
        if (!activity.injected) {
            // Set before inject so repeated callbacks skip injection; the casts require
            // PlayStoreUpdateInjector and a PlayStoreUpdateActivity.
            activity.injected = true;
            ((PlayStoreUpdateInjector) activity.generatedComponent()).inject((PlayStoreUpdateActivity) activity);
        }
    }
}
