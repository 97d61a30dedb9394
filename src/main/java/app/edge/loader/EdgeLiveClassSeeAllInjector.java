/*
 * Runs the one-time Hilt injection for an EdgeLiveClassBaseActivity, treated as an
 * EdgeLiveClassSeeAllActivity, when its context becomes available.
 */
package app.edge.loader;

import android.content.Context;

import in.quaralix.prep.ui.component.edge.EdgeLiveClassSeeAllActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity's dependencies the first time its context becomes available.
 */
public class EdgeLiveClassSeeAllInjector implements OnContextAvailableListener {
    public final EdgeLiveClassBaseActivity activity;

    public EdgeLiveClassSeeAllInjector(EdgeLiveClassBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        EdgeLiveClassBaseActivity activity = this.activity;
        if (!activity.injected) {  // Inject only once
            // Set before injecting so repeated context-available callbacks do nothing; the
            // component from generatedComponent() must implement SeeAllInjector and the activity
            // must be an EdgeLiveClassSeeAllActivity, or the casts throw ClassCastException.
            activity.injected = true;
            ((SeeAllInjector) activity.generatedComponent()).injectSeeAll((EdgeLiveClassSeeAllActivity) activity);
        }
    }
}
