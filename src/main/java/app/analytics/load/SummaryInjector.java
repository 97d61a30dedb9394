/*
 * Injection method that HiltInjectListener casts the activity component to.
 */
package app.analytics.load;

import in.quaralix.prep.ui.component.analytics.SummaryAnalyticsActivity;

public interface SummaryInjector {
    void injectSummaryActivity(SummaryAnalyticsActivity activity);
}
