/*
 * Injection method the component is cast to for the all-sessions screen.
 */
package app.edge.loader;

import in.quaralix.prep.ui.component.edge.EdgeLiveAllSessionsActivity;

public interface EdgeLiveAllSessionsInjector {
    void injectEdgeLiveAllSessions(EdgeLiveAllSessionsActivity activity);
}
