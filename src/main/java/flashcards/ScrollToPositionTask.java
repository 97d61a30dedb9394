/*
 * Runnable that brings one position of the flash-card list to its snap point. If the item view
 * exists, it scrolls by the snap helper's distance. If not, it jumps to the position and sets the
 * activity's needs-rescroll flag, so a later run can finish the snap.
 */
package flashcards;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.recyclerview.widget.PagerSnapHelper;

import in.quaralix.prep.ui.component.flashcards.FlashCardsActivity;

public final class ScrollToPositionTask implements Runnable {

    public final FlashCardsActivity activity;

    public final int position;

    public ScrollToPositionTask(FlashCardsActivity activity, int i10) {
        this.activity = activity;
        this.position = i10;
    }

    @Override
    public final void run() {
        FlashCardsActivity activity = this.activity;
        int position = this.position;
        LinearLayoutManager manager = activity.layoutManager;
        if (manager != null) {
            View view = manager.findViewByPosition(position);
            if (view == null) {
                // The item is not laid out yet; scroll to it and snap on the next pass
                activity.getBinding().delayedRecyclerView.scrollToPosition(position);
                activity.setNeedsRescroll(true);
                activity.updateSelection(position);
                return;
            }
            PagerSnapHelper snapHelper = activity.snapHelper;
            int[] distance;
            if (snapHelper != null) {
                distance = snapHelper.calculateDistanceToFinalSnap(manager, view);
            } else {
                distance = null;
            }
            // No scroll is issued for a zero distance, for example {0, 0} when the item already
            // sits at its snap point. A null snap helper also skips this step.
            if (distance != null && (distance[0] != 0 || distance[1] != 0)) {
                activity.getBinding().delayedRecyclerView.scrollBy(distance[0], distance[1]);
            }
            // A rescroll left pending by an earlier run is consumed here: the flag is cleared, and
            // the list jumps to the position again and updates the selection.
            if (activity.getNeedsRescroll()) {
                activity.setNeedsRescroll(false);
                activity.getBinding().delayedRecyclerView.scrollToPosition(position);
                activity.updateSelection(position);
            }
        }
        // Without a layout manager nothing can be measured, so the task falls back to the same
        // jump-and-flag step used for an item that is not laid out.
        if (activity.layoutManager == null) {
            activity.getBinding().delayedRecyclerView.scrollToPosition(position);
            activity.setNeedsRescroll(true);
            activity.updateSelection(position);
        }
    }
}
