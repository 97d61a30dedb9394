/*
 * Implemented by the generated component so ActivityInjector can inject a PodCastListActivity.
 */
package app.podcast;

import in.quaralix.prep.ui.component.podcast.PodCastListActivity;

public interface PodCastActivityInjectable {
    void injectActivity(PodCastListActivity activity);
}
