/*
 * Stand-in for AutoScrollViewPager (me.angeldevil.autoscrollviewpager), because that library is
 * not served by any registry this build can use. Written from the calls the app makes.
 */
package me.angeldevil.autoscrollviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that moves to the next page every interval milliseconds once startAutoScroll is
 * called, wrapping from the last page to the first. A touch pauses it until the finger is lifted.
 * The scroll factor is kept for callers; page changes use the pager's own smooth scroll.
 */
public class AutoScrollViewPager extends ViewPager {
    private long interval = 3000;
    private double scrollFactor = 1.0;
    private boolean autoScroll;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!autoScroll) {
                return;
            }
            PagerAdapter adapter = getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                setCurrentItem((getCurrentItem() + 1) % count, true);
            }
            postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public long getInterval() {
        return interval;
    }

    public void setScrollFactor(double factor) {
        this.scrollFactor = factor;
    }

    public double getScrollFactor() {
        return scrollFactor;
    }

    /** Starts paging after delayMillis, then every interval. */
    public void startAutoScroll(int delayMillis) {
        autoScroll = true;
        removeCallbacks(next);
        postDelayed(next, delayMillis);
    }

    public void startAutoScroll() {
        startAutoScroll((int) interval);
    }

    public void stopAutoScroll() {
        autoScroll = false;
        removeCallbacks(next);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (autoScroll) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                removeCallbacks(next);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                removeCallbacks(next);
                postDelayed(next, interval);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScroll) {
            removeCallbacks(next);
            postDelayed(next, interval);
        }
    }
}
