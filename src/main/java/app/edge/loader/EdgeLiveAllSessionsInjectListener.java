/*
 * Runs Hilt injection for the all-sessions screen once, when its owner first gets a context.
 */
package app.edge.loader;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import in.quaralix.prep.ui.component.edge.EdgeLiveAllSessionsActivity;

// Injects the activity's dependencies once, as soon as it has a context.
public class EdgeLiveAllSessionsInjectListener implements OnContextAvailableListener {

    public final BaseInjectableActivity owner;


    public EdgeLiveAllSessionsInjectListener(BaseInjectableActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The owner's injected flag makes later calls no-ops; the owner must be an
        // EdgeLiveAllSessionsActivity and its component must implement
        // EdgeLiveAllSessionsInjector, or a cast fails.
        if (!owner.injected) {
            owner.injected = true;
            EdgeLiveAllSessionsInjector injector = (EdgeLiveAllSessionsInjector) owner.generatedComponent();
            injector.injectEdgeLiveAllSessions((EdgeLiveAllSessionsActivity) owner);
        }
    }
}
