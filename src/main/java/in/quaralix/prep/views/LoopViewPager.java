package in.quaralix.prep.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * The question pager of a test. Swiping can be switched off with onInterceptToucheDisable, and a
 * page can be re-selected even when it is already the current one.
 */
public class LoopViewPager extends ViewPager {

    /** When true, the pager neither intercepts nor handles touches, so swipes cannot page it. */
    public boolean onInterceptToucheDisable = false;

    public LoopViewPager(@NonNull Context context) {
        super(context);
    }

    public LoopViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Moves to item. With always set, an item that is already current is scrolled back into place
     * (undoing a partial drag) at once. The velocity is a hint for a settle animation and is not used
     * here.
     */
    public void setCurrentItem(int item, boolean smoothScroll, boolean always, int velocity) {
        if (always && item == getCurrentItem() && getAdapter() != null && getAdapter().getCount() > 0) {
            int pageWidth = getWidth() - getPaddingLeft() - getPaddingRight() + getPageMargin();
            scrollTo(item * pageWidth, getScrollY());
            return;
        }
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !onInterceptToucheDisable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !onInterceptToucheDisable && super.onTouchEvent(ev);
    }
}
