/*
 * Injection method a component exposes for the live-class screen.
 */
package app.edge.loader;

import in.quaralix.prep.ui.component.edge.EdgeLiveClassNewActivity;

public interface EdgeLiveClassInjector {
    void injectEdgeLiveClass(EdgeLiveClassNewActivity activity);
}
