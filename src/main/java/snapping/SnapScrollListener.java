package snapping;

import androidx.recyclerview.widget.RecyclerView;

import in.quaralix.prep.views.SnappingRecyclerView;

/**
 * Tracks the list's scroll state; when scrolling stops, the child nearest the middle is scrolled to
 * the centre and reported as the selection.
 */
public final class SnapScrollListener extends RecyclerView.OnScrollListener {
    public final SnappingRecyclerView recyclerView;

    public SnapScrollListener(SnappingRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView view, int newState) {
        recyclerView.scrollState = newState;
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            recyclerView.flinging = false;
            // Does nothing when the child is already centred, so the settle that follows ends here.
            recyclerView.scrollViewToCenter(SnappingRecyclerView.findCenterView(recyclerView));
            SnappingRecyclerView.updateSelection(recyclerView);
        }
    }
}
