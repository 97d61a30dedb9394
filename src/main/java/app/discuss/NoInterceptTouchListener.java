/*
 * Shared touch listener that stops parent views from intercepting a gesture while it is in
 * progress, so a nested scrollable view keeps the drag.
 */
package app.discuss;

import android.view.MotionEvent;
import android.view.View;

import in.quaralix.prep.ui.component.discuss.CreatePostBase;

public final class NoInterceptTouchListener implements View.OnTouchListener
{
    public static final NoInterceptTouchListener INSTANCE = new NoInterceptTouchListener();

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int NO_STATE = CreatePostBase.NO_STATE;
        // Called on every event, so the parent stays blocked from the down event through each
        // move.
        v.getParent().requestDisallowInterceptTouchEvent(true);
        // Masking with 0xff keeps the action code, and 1 is ACTION_UP. When the finger lifts, the
        // parent may intercept again.
        if ((event.getAction() & 0xff) == 1) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning false does not consume the touch, so the view's own handling, such as
        // scrolling, still runs.
        return false;
    }
}
