package in.quaralix.prep.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Wraps a scrollable child placed inside a ViewPager2 page, so that a drag along the pager's
 * orientation scrolls the child while the child can still scroll that way, and pages the pager
 * once it cannot. Drags across the pager's orientation are always left to the child.
 */
public class NestedScrollableHost extends FrameLayout {
    private final int touchSlop;
    private float initialX;
    private float initialY;

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private ViewPager2 parentViewPager() {
        ViewParent v = getParent();
        while (v != null && !(v instanceof ViewPager2)) {
            v = v.getParent();
        }
        return (ViewPager2) v;
    }

    private View child() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean canChildScroll(int orientation, float delta) {
        View child = child();
        if (child == null) return false;
        int direction = -(int) Math.signum(delta);
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) return child.canScrollHorizontally(direction);
        return child.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        handleInterceptTouchEvent(e);
        return super.onInterceptTouchEvent(e);
    }

    private void handleInterceptTouchEvent(MotionEvent e) {
        ViewPager2 pager = parentViewPager();
        if (pager == null) return;
        int orientation = pager.getOrientation();
        // Nothing to decide when the child cannot scroll along the pager at all.
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) return;

        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            initialX = e.getX();
            initialY = e.getY();
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = e.getX() - initialX;
            float dy = e.getY() - initialY;
            boolean isHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
            // A horizontal pager gets half the slop across it, so a drag must be clearly along it.
            float scaledDx = Math.abs(dx) * (isHorizontal ? 0.5f : 1f);
            float scaledDy = Math.abs(dy) * (isHorizontal ? 1f : 0.5f);
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (isHorizontal == (scaledDy > scaledDx)) {
                    // A drag across the pager: the pager must not take it.
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    // A drag along the pager: the child keeps it while it can scroll that way.
                    getParent().requestDisallowInterceptTouchEvent(canChildScroll(orientation, isHorizontal ? dx : dy));
                }
            }
        }
    }
}
