/*
 * Turns touches on a RecyclerView into item click and long-press callbacks. onInterceptTouchEvent
 * hands events that land on a child view to a GestureDetector, but only while a listener is set.
 * When the detector reports a completed single tap, the child's adapter position goes to
 * onItemClick. Long presses are reported from the detector's own callback, which looks the child
 * up again. Interception always returns false, so scrolling and the children's own touch handling
 * keep working.
 */
package app.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {

    public ItemClickListener itemClickListener;
    /**
     * Built once in the constructor; it keeps gesture state between events, so tap and long-press
     * detection depend on it seeing consecutive events.
     */
    public GestureDetector gestureDetector;

    /**
     * Receives item gestures with the item's adapter position. The position passed to
     * onItemLongClick is not checked and can be RecyclerView.NO_POSITION (-1).
     */
    public interface ItemClickListener {
        void onItemClick(View view, int i);

        void onItemLongClick(View view, int i);
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean z) {
    }

    public RecyclerItemTouchListener(Context context, final RecyclerView recyclerView, ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent motionEvent) {
                // Returning true makes GestureDetector.onTouchEvent return true for the up event
                // of a single tap, which is the signal onInterceptTouchEvent uses to fire
                // onItemClick.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent motionEvent) {
                // The long press arrives from the detector rather than from onInterceptTouchEvent,
                // so the child under the press point is found again here.
                View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                if (child != null && RecyclerItemTouchListener.this.itemClickListener != null) {
                    RecyclerItemTouchListener.this.itemClickListener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // Because of short-circuit evaluation, the detector only sees events over a child while a
        // listener is set; a null listener means no gestures are tracked at all.
        if (child != null && this.itemClickListener != null && this.gestureDetector.onTouchEvent(motionEvent)) {
            int position = recyclerView.getChildAdapterPosition(child);
            // -1 is RecyclerView.NO_POSITION, for example a child being removed, so such a tap is
            // dropped without a callback.
            if (position == -1) {
                return false;
            }
            this.itemClickListener.onItemClick(child, position);
        }
        return false;
    }
}
