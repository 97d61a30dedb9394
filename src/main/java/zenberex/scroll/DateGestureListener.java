/*
 * Turns touch gestures on a DateLoopView into scrolling work. A touch down stops whatever task the
 * view has scheduled, and a fling replaces it with a FlingTask run on the view's executor every 20
 * ms, starting at once.
 */
package zenberex.scroll;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.quaralix.lib.timer.zenberex.DateLoopView;

import java.util.concurrent.TimeUnit;

public final class DateGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final DateLoopView view;

    public DateGestureListener(DateLoopView view) {
        this.view = view;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        this.view.cancelFuture();
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        this.view.cancelFuture();
        // Only the vertical velocity is used; the future is stored on the view so cancelFuture can
        // stop this schedule later.
        this.view.future = this.view.executor.scheduleWithFixedDelay(
                new FlingTask(this.view, velocityY), 0L, 20, TimeUnit.MILLISECONDS);
        return true;
    }
}
