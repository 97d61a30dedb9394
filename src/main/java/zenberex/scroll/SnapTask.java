/*
 * Aligns a DateLoopView to the nearest item boundary, moving totalScrollY a little on each run and
 * sending 3000 once the distance is used up.
 */
package zenberex.scroll;

import com.quaralix.lib.timer.zenberex.DateLoopView;

import java.util.TimerTask;

public final class SnapTask extends TimerTask {
    public final DateLoopView view;
    public int offset;
    public int remaining;
    public int step;

    public SnapTask(DateLoopView view, int offset) {
        this.view = view;
        this.offset = offset;
        // Integer.MAX_VALUE marks a distance that has not been computed yet
        this.remaining = Integer.MAX_VALUE;
        this.step = 0;
    }

    @Override
    public final void run() {
        if (this.remaining == Integer.MAX_VALUE) {
            float itemHeight = view.lineSpacingMultiplier * view.maxTextHeight;
            // Adding itemHeight before the modulo maps offsets above -itemHeight into 0 to
            // itemHeight; with itemHeight 50, offset -10 becomes 40, past half, so remaining is
            // 10, while offset 10 gives -10.
            offset = (int) ((offset + itemHeight) % itemHeight);
            if (offset > itemHeight / 2.0f) {
                remaining = (int) (itemHeight - offset);
            } else {
                remaining = -offset;
            }
        }

        // Each step is a tenth of what is left, at least 1 in magnitude and never larger than
        // remaining, so remaining reaches exactly 0; 30 gives steps 3, 2, 2 and so on.
        step = (int) (remaining * 0.1f);
        if (step == 0) {
            if (remaining < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }

        if (Math.abs(remaining) <= 0) {
            view.cancelFuture();
            view.handler.sendEmptyMessage(3000);
            return;
        }

        view.totalScrollY += step;
        view.handler.sendEmptyMessage(1000);
        remaining -= step;
    }
}
