/*
 * Performs the one-time Hilt field injection for HiltSummaryBaseActivity and is registered from
 * that activity's constructor.
 */
package app.analytics.load;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import in.quaralix.prep.ui.component.analytics.SummaryAnalyticsActivity;

// Injects the activity's dependencies once, as soon as it has a context.
public class HiltInjectListener implements OnContextAvailableListener {
    public final HiltSummaryBaseActivity base;

    public HiltInjectListener(HiltSummaryBaseActivity base) {
        this.base = base;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The injected flag on the base turns repeat context callbacks into no-ops; the cast below
        // requires the base to actually be a SummaryAnalyticsActivity.
        if (!base.injected) {
            base.injected = true;
            SummaryInjector injector =
                    (SummaryInjector) base.generatedComponent();
            injector.injectSummaryActivity((SummaryAnalyticsActivity) base);
        }
    }
}
