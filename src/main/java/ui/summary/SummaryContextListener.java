/*
 * Sets the activity's injected flag before calling its component, so later context callbacks
 * return without injecting again.
 */
package ui.summary;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import in.quaralix.prep.ui.component.summary.SummaryActivity;

/**
 * A listener to perform dependency injection when the context is available.
 */
public class SummaryContextListener implements OnContextAvailableListener {

    public final SummaryActivityBase summaryActivity;

    public SummaryContextListener(SummaryActivityBase summaryActivity) {
        this.summaryActivity = summaryActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!summaryActivity.injected) {
            summaryActivity.injected = true;
            SummaryInjector hiltEntryPoint = ((SummaryInjector) summaryActivity.generatedComponent());
            // The cast fails unless the base object is a SummaryActivity whose component
            // implements SummaryInjector.
            hiltEntryPoint.inject((SummaryActivity) summaryActivity);
        }
    }

}
