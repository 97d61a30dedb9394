/*
 * Injection method a component exposes for the see-all screen.
 */
package app.edge.loader;

import in.quaralix.prep.ui.component.edge.EdgeLiveClassSeeAllActivity;

public interface SeeAllInjector {
    void injectSeeAll(EdgeLiveClassSeeAllActivity activity);
}
