/*
 * Injects a PodCastListActivity's dependencies through its generated component once a context is
 * available; the activity's injected flag makes later callbacks do nothing.
 */
package app.podcast;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import in.quaralix.prep.ui.component.podcast.PodCastListActivity;

public class ActivityInjector implements OnContextAvailableListener {
    public final BaseBindingActivity activity;

    public ActivityInjector(BaseBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The activity must be a PodCastListActivity, or the cast throws.
        if (!activity.injected) {
            activity.injected = true;
            ((PodCastActivityInjectable) activity.generatedComponent())
                    .injectActivity((PodCastListActivity) activity);
        }
    }
}
