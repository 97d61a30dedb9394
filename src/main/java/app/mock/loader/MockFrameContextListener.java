/*
 * Injects a MockFrameActivityBase once, on its first context-available callback, through the
 * component that generatedComponent() returns.
 */
package app.mock.loader;

import android.content.Context;

import in.quaralix.prep.ui.component.mock.MockFrameActivity;

/*
 * Injects the activity's dependencies the first time its context becomes available.
 */
public class MockFrameContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final MockFrameActivityBase activity;

    public MockFrameContextListener(MockFrameActivityBase activity) {
        this.activity = activity; 
    }

    @Override
    public void onContextAvailable(Context context) {
        MockFrameActivityBase activity = this.activity;
        // Setting the flag before injecting keeps a repeated callback from injecting twice; the
        // casts require a MockFrameActivity and a component implementing
        // MockFrameActivityInjection.
        if (!activity.injected) { 
            // Inject only once
            activity.injected = true;
            ((MockFrameActivityInjection) activity.generatedComponent()).injectMockFrameActivity((MockFrameActivity) activity);
        }
    }
}
