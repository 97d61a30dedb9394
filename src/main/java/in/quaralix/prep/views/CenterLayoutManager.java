package in.quaralix.prep.views;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout manager of SnappingRecyclerView: a smooth scroll to a position ends with that item in the
 * middle of the list (snap mode 0) instead of just inside its edge.
 */
public class CenterLayoutManager extends LinearLayoutManager {
    /** The view's snap mode attribute; 0 centres the target item. */
    public int snapMode;
    /** The scroller of the last smooth scroll; its scale factor carries over to the next one. */
    public CenterSmoothScroller scroller;

    public CenterLayoutManager(Context context) {
        super(context);
        this.scroller = new CenterSmoothScroller(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A smooth scroller runs once, so each scroll gets a new one with the same scale factor.
        CenterSmoothScroller next = new CenterSmoothScroller(recyclerView.getContext());
        next.scaleFactor = this.scroller.scaleFactor;
        next.setTargetPosition(position);
        this.scroller = next;
        startSmoothScroll(next);
    }

    public class CenterSmoothScroller extends LinearSmoothScroller {
        /** Multiplies the time per pixel; 0 or less keeps the default speed. */
        public float scaleFactor = -1.0f;

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            if (snapMode != 0) {
                return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference);
            }
            // Moves the item's centre onto the list's centre.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            float speed = super.calculateSpeedPerPixel(displayMetrics);
            return scaleFactor > 0 ? speed * scaleFactor : speed;
        }
    }
}
