package in.quaralix.prep.views;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;

public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

    public LinearLayoutManagerWithSmoothScroller(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }


    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView,
                                       RecyclerView.State state, int position) {
        // Each call builds a fresh PositionSmoothScroller aimed at position, stored in its field
        // target position, and passes it to startSmoothScroll.
        PositionSmoothScroller smoothScroller = new PositionSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public class PositionSmoothScroller extends LinearSmoothScroller {
        public PositionSmoothScroller(Context contextwq) {
            super(contextwq);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // The vector toward the target comes from the enclosing layout manager's own computation.
            return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
        }

        // Snap to the start of the target view
        @Override
        public int getVerticalSnapPreference() {
            return -1;
        }
    }


}
