package in.quaralix.prep.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that pages either sideways (the default) or up and down. Vertical paging swaps the
 * touch axes and lays each page over the pager's own position before the caller's page transformer
 * runs, so the pages move along the y axis.
 */
public class OrientedViewPager extends ViewPager {

    public enum Orientation { HORIZONTAL, VERTICAL }

    /** Told when the pager starts or stops moving between pages. */
    public interface ScrollListener {
        /** true while the pager is dragged or settling, false once it is idle. */
        default void onScroll(boolean isScrolling) {
        }

        /** Told whether the pager's scrolling is enabled. */
        default void onScrollChanged(boolean scrollEnabled) {
        }
    }

    private Orientation orientation = Orientation.HORIZONTAL;
    private ScrollListener scrollListener;
    private boolean scrolling;

    public OrientedViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                boolean nowScrolling = state != SCROLL_STATE_IDLE;
                if (nowScrolling != scrolling) {
                    scrolling = nowScrolling;
                    if (scrollListener != null) scrollListener.onScroll(nowScrolling);
                }
            }
        });
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
        setOverScrollMode(orientation == Orientation.VERTICAL ? OVER_SCROLL_NEVER : OVER_SCROLL_IF_CONTENT_SCROLLS);
        // Re-applies the current transformer with the vertical base step added or removed.
        setPageTransformer(false, null);
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public void setScrollListner(ScrollListener listener) {
        scrollListener = listener;
        if (listener != null) listener.onScrollChanged(isEnabled());
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (scrollListener != null) scrollListener.onScrollChanged(enabled);
    }

    private PageTransformer userTransformer;
    private boolean userReverseDrawingOrder;

    @Override
    public void setPageTransformer(boolean reverseDrawingOrder, @Nullable PageTransformer transformer, int pageLayerType) {
        if (transformer != null) {
            userTransformer = transformer;
            userReverseDrawingOrder = reverseDrawingOrder;
        }
        final PageTransformer user = userTransformer;
        if (orientation == Orientation.VERTICAL) {
            super.setPageTransformer(userReverseDrawingOrder, new PageTransformer() {
                @Override
                public void transformPage(@NonNull View page, float position) {
                    // Cancels the sideways offset and moves the page down by the same amount.
                    page.setTranslationX(page.getWidth() * -position);
                    page.setTranslationY(page.getHeight() * position);
                    if (user != null) user.transformPage(page, position);
                }
            }, pageLayerType);
        } else {
            super.setPageTransformer(userReverseDrawingOrder, user, pageLayerType);
        }
    }

    /** Maps a vertical gesture onto the horizontal axis ViewPager reads. */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        if (width == 0 || height == 0) return ev;
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()) return false;
        if (orientation != Orientation.VERTICAL) return super.onInterceptTouchEvent(ev);
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) return false;
        if (orientation != Orientation.VERTICAL) return super.onTouchEvent(ev);
        return super.onTouchEvent(swapXY(ev));
    }
}
