package snapping;

import android.view.ViewTreeObserver;

import in.quaralix.prep.views.SnappingRecyclerView;

/**
 * Gives the first and last children their centring margins once the list has been laid out with
 * children, when its measured size is known.
 */
public final class SnapLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SnappingRecyclerView recyclerView;

    public SnapLayoutListener(SnappingRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onGlobalLayout() {
        if (recyclerView.getChildCount() == 0) {
            return;
        }
        // Removed first: setting the margins requests another layout, which would call this again.
        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        SnappingRecyclerView.applyChildMargins(recyclerView);
    }
}
