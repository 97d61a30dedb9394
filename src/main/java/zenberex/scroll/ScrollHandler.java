/*
 * Receives the scroll tasks' messages and runs the view work on the handler's looper thread: a
 * redraw on 1000, the start of snapping on 2000, and on 3000, only when a listener is set, a
 * selection notice posted 200 ms later.
 */
package zenberex.scroll;

import android.os.Handler;
import android.os.Message;

import com.quaralix.lib.timer.zenberex.DateLoopView;

public final class ScrollHandler extends Handler {
    public final DateLoopView view;

    public ScrollHandler(DateLoopView view) {
        this.view = view;
    }

    @Override
    public final void handleMessage(Message msg) {
        // 1000: redraw
        if (msg.what == 1000) {
            this.view.invalidate();
        }

        // 2000: fling finished, 3000: snapping finished
        if (msg.what == 2000) {
            this.view.smoothScroll();
        } else if (msg.what == 3000 && this.view.onItemSelectedListener != null) {
            this.view.postDelayed(new SelectionNotifier(this.view), 200L);
        }

        super.handleMessage(msg);
    }
}
