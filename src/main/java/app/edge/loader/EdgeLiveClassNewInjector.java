/*
 * Performs the one-time Hilt injection for an EdgeLiveClassNewActivityBase when its context
 * becomes available, using the activity's injected flag as the guard.
 */
package app.edge.loader;

import android.content.Context;

import in.quaralix.prep.ui.component.edge.EdgeLiveClassNewActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/*
 * Injects the activity's dependencies the first time its context becomes available.
 */
public class EdgeLiveClassNewInjector implements OnContextAvailableListener {
    public final EdgeLiveClassNewActivityBase activity;

    public EdgeLiveClassNewInjector(EdgeLiveClassNewActivityBase activity) {
        this.activity = activity; 
    }

    @Override
    public void onContextAvailable(Context context) {
        EdgeLiveClassNewActivityBase activity = this.activity;
        // The flag is set before the injector call, so a second dispatch never injects again; the
        // casts require the activity to be an EdgeLiveClassNewActivity and the component to
        // implement EdgeLiveClassInjector.
        if (!activity.injected) { 
            // Inject only once
            activity.injected = true;
            ((EdgeLiveClassInjector) activity.generatedComponent()).injectEdgeLiveClass((EdgeLiveClassNewActivity) activity);
        }
    }
}
