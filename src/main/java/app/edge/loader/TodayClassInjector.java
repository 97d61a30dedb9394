/*
 * Injection method a component exposes for the today's-classes screen.
 */
package app.edge.loader;

import in.quaralix.prep.ui.component.edge.EdgeLiveTodayClassListActivity;

public interface TodayClassInjector {
    void injectTodayClassList(EdgeLiveTodayClassListActivity activity);
}
