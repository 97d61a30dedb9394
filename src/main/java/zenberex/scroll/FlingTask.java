/*
 * Animates a fling on a DateLoopView one tick at a time. Each run moves totalScrollY by speed /
 * 100 pixels, e.g. 20 at speed 2000, slows by 20 and sends 1000 so the view's handler redraws.
 * Once speed falls to 20 or less, the task cancels its own schedule and sends 2000 so the view
 * snaps.
 */
package zenberex.scroll;

import com.quaralix.lib.timer.zenberex.DateLoopView;

import java.util.TimerTask;

public final class FlingTask extends TimerTask {
    public final DateLoopView view;
    public final float velocity;
    public float speed;

    public FlingTask(DateLoopView view, float velocity) {
        this.view = view;
        this.velocity = velocity;
        // Integer.MAX_VALUE marks a speed that has not been initialised yet
        this.speed = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (this.speed == Integer.MAX_VALUE) {
            // Velocity is clamped to ±2000; from 2000 the speed needs 99 decrements to reach 20,
            // about two seconds of 20 ms ticks.
            if (Math.abs(this.velocity) > 2000.0f) {
                if (this.velocity > 0.0f) {
                    this.speed = 2000.0f;
                } else {
                    this.speed = -2000.0f;
                }
            } else {
                this.speed = this.velocity;
            }
        }

        if (Math.abs(this.speed) >= 0.0f && Math.abs(this.speed) <= 20.0f) {
            this.view.cancelFuture();
            this.view.handler.sendEmptyMessage(2000);
            return;
        } else {
            // The cast truncates toward zero, so any speed below 100 in magnitude moves nothing
            // while still slowing down.
            int move = (int) (this.speed * 10.0f / 1000.0f);
            this.view.totalScrollY -= move;

            if (!this.view.isLoop) {
                float itemHeight = this.view.lineSpacingMultiplier * this.view.maxTextHeight;
                // Without looping, scroll stays between the first and last item: with itemHeight
                // 50, initPosition 2 and 10 items the range is -100 to 350.
                int top = (int) (-this.view.initPosition * itemHeight);

                if (this.view.totalScrollY <= top) {
                    // At an edge speed becomes ±40, which this tick's decrement brings to ±20, so
                    // the fling ends on the next run.
                    this.speed = 40.0f;
                    this.view.totalScrollY = top;
                } else {
                    int bottom = (int) ((this.view.items.size() - 1 - this.view.initPosition) * itemHeight);
                    if (this.view.totalScrollY >= bottom) {
                        this.view.totalScrollY = bottom;
                        this.speed = -40.0f;
                    }
                }
            }

            if (this.speed < 0.0f) {
                this.speed += 20.0f;
            } else {
                this.speed -= 20.0f;
            }

            this.view.handler.sendEmptyMessage(1000);
        }
    }
}
