/*
 * Injects a FullScreenImageActivityBase once, on its first context-available callback, through the
 * activity's generated component.
 */
package app.discuss;

import android.content.Context;

import in.quaralix.prep.ui.component.discuss.FullScreenImageActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public class FullScreenImageContextListener implements OnContextAvailableListener {
    public final FullScreenImageActivityBase activity;

    public FullScreenImageContextListener(FullScreenImageActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so a later callback skips injection even if the
        // earlier inject threw.
        if (!activity.injected) {

            // Inject dependencies
            activity.injected = true;
            // The casts require the component to implement FullScreenImageInjector and the
            // activity to be a FullScreenImageActivity.
            FullScreenImageInjector injector = (FullScreenImageInjector) activity.generatedComponent();
            injector.inject((FullScreenImageActivity) activity);
        }
    }
}
