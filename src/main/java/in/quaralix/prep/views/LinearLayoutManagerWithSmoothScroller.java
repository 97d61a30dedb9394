package in.quaralix.prep.views;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n_2;

public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

    public LinearLayoutManagerWithSmoothScroller(Context context, int orientation, boolean reverseLayout) {
        super(orientation, reverseLayout);
    }


    @Override
    public void P0(RecyclerView recyclerView,
                                       RecyclerView.State state, int position) {
        // Each call builds a fresh PositionSmoothScroller aimed at position, stored in its field
        // a, and passes it to Q0.
        PositionSmoothScroller smoothScroller = new PositionSmoothScroller(recyclerView.getContext());
        smoothScroller.a = position;
        Q0(smoothScroller);
    }

    public class PositionSmoothScroller extends n_2 {
        public PositionSmoothScroller(Context contextwq) {
            super(contextwq);
        }

        @Override
        public PointF a(int targetPosition) {
            // The vector toward the target comes from the enclosing layout manager's own a.
            return LinearLayoutManagerWithSmoothScroller.this.a(targetPosition);
        }

        // Snap to the start of the target view
        @Override
        public int l() {
            return -1;
        }
    }


}
