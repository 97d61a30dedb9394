/*
 * Keeps a reference to the podcast list activity as a SnappingRecyclerView selection listener;
 * only the constructor and that field are declared.
 */
package app.podcast;

import in.quaralix.prep.ui.component.podcast.PodCastListActivity;
import in.quaralix.prep.views.SnappingRecyclerView;

public final class SnapCallbackImpl implements SnappingRecyclerView.OnViewSelectedListener {
    public final PodCastListActivity activity;

    public SnapCallbackImpl(PodCastListActivity activity) {
        this.activity = activity;
    }
}
