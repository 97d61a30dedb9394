/*
 * Brings one position of the word cloud recycler view into place. When the item's view already
 * exists it is snapped with the PagerSnapHelper; otherwise the list jumps to the position and
 * pendingScroll is raised, so a later run that finds the view repeats the jump and month selection
 * once and clears the flag.
 */
package app.wordcloud;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.recyclerview.widget.PagerSnapHelper;
import app.ui.binding.WordCloudBinding;

import in.quaralix.prep.ui.component.wordcloud.WordCloudActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToPositionRunnable implements Runnable {
    public final WordCloudActivity activity;
    public final int position;

    public ScrollToPositionRunnable(WordCloudActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        WordCloudActivity activity = this.activity;
        int position = this.position;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        LinearLayoutManager layoutManager = activity.layoutManager;
        if (layoutManager != null) {
            View view = layoutManager.findViewByPosition(position);
            if (view == null) {
                // Not laid out yet: jump there and snap on the next pass
                ((WordCloudBinding) activity.getBinding()).recyclerView.scrollToPosition(position);
                activity.pendingScroll = true;
                activity.onMonthSelected(position);
                return;
            } else {
                PagerSnapHelper snapHelper = activity.snapHelper;
                int[] distances = null;
                if (snapHelper != null) {
                    // Gives the x and y offsets still needed to snap the view; with no snap helper
                    // distances stays null and no snap happens.
                    distances = snapHelper.calculateDistanceToFinalSnap(layoutManager, view);
                }
                // Scrolls only when an offset is non-zero, e.g. {120, 0} scrolls 120 pixels along
                // x while {0, 0} does nothing.
                if (distances != null && (distances[0] != 0 || distances[1] != 0)) {
                    ((WordCloudBinding) activity.getBinding()).recyclerView.scrollBy(distances[0], distances[1]);
                }
                if (activity.pendingScroll) {
                    activity.pendingScroll = false;
                    ((WordCloudBinding) activity.getBinding()).recyclerView.scrollToPosition(position);
                    activity.onMonthSelected(position);
                }
            }
        }

        // With no layout manager the same jump-and-mark fallback as for an unlaid view is used.
        if (activity.layoutManager == null) {
            ((WordCloudBinding) activity.getBinding()).recyclerView.scrollToPosition(position);
            activity.pendingScroll = true;
            activity.onMonthSelected(position);
        }

    }
}
