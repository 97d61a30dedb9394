/*
 * Injects a MockTestSectionListActivityBase once, on the first context-available callback, through
 * the component from its generatedComponent().
 */
package app.mock.loader;

import android.content.Context;

import in.quaralix.prep.ui.component.mock.MockTestSectionListActivity;

/*
 * Injects the activity's dependencies the first time its context becomes available.
 */
public class MockTestSectionContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final MockTestSectionListActivityBase activity;

    public MockTestSectionContextListener(MockTestSectionListActivityBase activity) {
        this.activity = activity; 
    }

    @Override
    public void onContextAvailable(Context context) {
        MockTestSectionListActivityBase activity = this.activity;
        // The flag is flipped before injecting so a repeated callback does nothing; the casts need
        // a MockTestSectionListActivity and a component implementing
        // MockTestSectionListActivityInjection.
        if (!activity.injected) { 
            // Inject only once
            activity.injected = true;
            ((MockTestSectionListActivityInjection) activity.generatedComponent()).injectMockTestSectionListActivity((MockTestSectionListActivity) activity);
        }
    }
}
