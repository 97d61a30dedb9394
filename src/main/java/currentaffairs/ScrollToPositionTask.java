/*
 * Runnable that brings the date strip to one position and snaps it. If the layout manager is
 * missing or the item is not yet laid out, it scrolls the list roughly there, sets the activity's
 * pendingScroll and asks the activity to scroll again. On a later run with the item present, it
 * applies the PagerSnapHelper offset, then clears pendingScroll and repeats the scroll once.
 */
package currentaffairs;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.recyclerview.widget.PagerSnapHelper;
import app.ui.binding.ViewPagerScreenBinding;
import in.quaralix.prep.ui.component.currentaffairs.CurrentAffairsActivity;

public final class ScrollToPositionTask implements Runnable {
    public final CurrentAffairsActivity activity;
    public final int position;

    public ScrollToPositionTask(CurrentAffairsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        CurrentAffairsActivity activity = this.activity;
        int position = this.position;
        LinearLayoutManager layoutManager = activity.layoutManager;
        if (layoutManager != null) {
            View targetView = layoutManager.findViewByPosition(position);
            int[] offsets = null;
            // Item not laid out yet: scroll to it and snap on a later pass
            if (targetView == null) {
                ((ViewPagerScreenBinding) activity.getBinding()).recyclerView.scrollToPosition(position);
                activity.pendingScroll = true;
                activity.scrollToPosition(position);
                return;
            }
            PagerSnapHelper snapHelper = activity.snapHelper;
            if (snapHelper != null) {
                offsets = snapHelper.calculateDistanceToFinalSnap(layoutManager, targetView);
            }
            // An offset of {0, 0} means the item is already snapped, so no scrollBy is done.
            // Otherwise, for example with {40, 0}, the list moves 40 pixels along x.
            if (offsets != null && (offsets[0] != 0 || offsets[1] != 0)) {
                int dx = offsets[0];
                int dy = offsets[1];
                ((ViewPagerScreenBinding) activity.getBinding()).recyclerView.scrollBy(dx, dy);
            }
            // Runs only after an earlier pass found the item missing. Clearing the flag first
            // keeps this follow-up to one extra scroll per miss.
            if (activity.pendingScroll) {
                activity.pendingScroll = false;
                ((ViewPagerScreenBinding) activity.getBinding()).recyclerView.scrollToPosition(position);
                activity.scrollToPosition(position);
            }
        }
        // Read again after the block above, so with no layout manager the same
        // rough-scroll-and-retry path is taken.
        if (activity.layoutManager == null) {
            ((ViewPagerScreenBinding) activity.getBinding()).recyclerView.scrollToPosition(position);
            activity.pendingScroll = true;
            activity.scrollToPosition(position);
        }
    }
}
