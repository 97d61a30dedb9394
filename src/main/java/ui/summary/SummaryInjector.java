/*
 * Entry point the summary activity's component is cast to for injection.
 */
package ui.summary;

import in.quaralix.prep.ui.component.summary.SummaryActivity;

public interface SummaryInjector {

    void inject(SummaryActivity summaryActivity);

}
