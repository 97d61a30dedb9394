package app.mock.loader;

import android.content.Context;

import in.quaralix.prep.ui.component.mock.EldeToMockFrameActivity;

/*
 * Injects the activity's dependencies the first time its context becomes available.
 */
public class EldeToMockFrameContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final EldeToMockFrameActivityBase activity;

    public EldeToMockFrameContextListener(EldeToMockFrameActivityBase activity) {
        this.activity = activity; 
    }

    @Override
    public void onContextAvailable(Context context) {
        EldeToMockFrameActivityBase activity = this.activity;
        // The flag is set before the injector call, so a second dispatch never injects again. The
        // cast requires an EldeToMockFrameActivity.
        if (!activity.injected) { 
            // Inject only once
            activity.injected = true;
            ((EldeToMockFrameInjection) activity.generatedComponent()).injectEldeToMockFrameActivity((EldeToMockFrameActivity) activity);
        }
    }
}
