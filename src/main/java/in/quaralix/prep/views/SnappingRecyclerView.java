/*
 * Horizontal carousel list that keeps one item at its center: the item nearest the middle counts
 * as selected, a tap on any other item smooth-scrolls it to the middle, and the first and last
 * items get margins of half the view so they can reach it. Construction reads snap mode and scale
 * factor from styled attributes into the layout manager, then hooks a global-layout listener and a
 * scroll listener that both receive this view. The static helpers expose the private centering and
 * margin code. A selection change rewrites the activity's speed label from the centered position
 * and passes that label to the podcast controller.
 */
package in.quaralix.prep.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import in.quaralix.prep.ui.component.podcast.PodCastListActivity;

import app.ui.binding.PodCastBinding;
import app.podcast.PodCastServiceHolder;
import app.podcast.SnapCallbackImpl;
import resources.Styleables;
import snapping.SnapLayoutListener;
import snapping.SnapScrollListener;

import java.util.Arrays;

public class SnappingRecyclerView extends RecyclerView {
    public boolean hasSnapped;
    /**
     * Set to 1 here, so every orientation check takes the horizontal branch unless this public
     * field is changed; its value is copied into centerHelper once in the constructor, so a later
     * change does not reach centerHelper.
     */
    public int orientation = 1;
    public CenterLayoutManager layoutManager;
    public OnViewSelectedListener selectedListener;
    /**
     * Adapter position last found at the center; updateSelection compares against it so the speed
     * label changes only when the centered item changes.
     */
    public int selectedPosition;
    public ViewCenterHelper centerHelper;
    public boolean flinging = false;
    public int snapMode;
    public float scaleFactor;
    public boolean fastScrollEnabled = false;
    public int scrollState = 0;
    /**
     * Wall-clock time of the previous dispatched event, used for the 20 ms gap test in
     * dispatchTouchEvent.
     */
    public long lastTouchTime = 0;
    public Handler handler = new Handler();

    public static class ViewCenterHelper {
        // 2 means vertical, anything else horizontal
        public int centerOffset;

        public ViewCenterHelper(int offset) {
            this.centerOffset = offset;
        }

        public float getViewCenter(View view) {
            return (this.centerOffset == 2 ? view.getY() : view.getX()) + (this.centerOffset == 2 ? view.getHeight() : view.getWidth()) / 2;
        }
    }

    public interface OnViewSelectedListener {
    }

    public SnappingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setHasFixedSize(true);
        
        // Attribute indexes 0 and 3 of the styleable array give snap mode (default 0) and scale
        // factor (default -1); recycle sits in finally so the TypedArray is released even if a
        // read throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, Styleables.snappingRecyclerView, 0, 0);
        try {
            this.snapMode = a.getInt(0, 0);
            this.scaleFactor = a.getFloat(3, -1.0f);
        } finally {
            a.recycle();
        }
        
        this.layoutManager = new CenterLayoutManager(getContext());
        // 0 is the horizontal orientation for a RecyclerView layout manager, matching orientation
        // 1 here.
        this.layoutManager.setOrientation(0);
        
        this.centerHelper = new ViewCenterHelper(this.orientation);
        
        this.layoutManager.snapMode = this.snapMode;
        this.layoutManager.scroller.scaleFactor = this.scaleFactor;
        
        setLayoutManager(this.layoutManager);
        
        getViewTreeObserver().addOnGlobalLayoutListener(new SnapLayoutListener(this));
        
        addOnScrollListener(new SnapScrollListener(this));
    }

    private View getCenterView() {
        return findViewAt(getCenterLocation());
    }

    private int getCenterLocation() {
        // Half the measured size along the scroll axis, so it is 0 until the view is measured; a
        // 1080 px wide view gives 540.
        return this.orientation == 2 ? getMeasuredHeight() / 2 : getMeasuredWidth() / 2;
    }

    /**
     * Gap between the child's center and the list center, divided by the list center plus the
     * child's size: with center 540, a 200 px child centered at 740 gives 200 / 740 ≈ 0.27, and a
     * centered child gives 0.
     */
    public final float getDistanceRatio(View child) {
        float center = (float) getCenterLocation();
        float childCenter = this.centerHelper.getViewCenter(child);
        return (Math.max(center, childCenter) - Math.min(center, childCenter)) / (center + ((float) (this.centerHelper.centerOffset == 2 ? child.getHeight() : child.getWidth())));
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    public void setOnViewSelectedListener(OnViewSelectedListener listener) {
        this.selectedListener = listener;
    }

    private void setMarginsForChild(View view) {
        int centerLoc = getCenterLocation();
        int l = 0;
        int t = 0;
        int r = 0;
        int b = 0;
        // Last adapter position, compared with this child's position to pick the end item.
        int count = getLayoutManager().getItemCount() - 1;
        int position = getChildAdapterPosition(view);
        
        // The first and last children get half the view as margin so they can reach the center
        if (this.orientation == 2) {
            t = position == 0 ? centerLoc : 0;
            b = position == count ? centerLoc : 0;
        } else {
            l = position == 0 ? centerLoc : 0;
            r = position == count ? centerLoc : 0;
        }
        
        if (this.orientation == 1) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMarginStart(l);
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMarginEnd(r);
        }
        
        // Layout direction 1 is right-to-left, so left and right swap and the first item's margin
        // lands on its right side.
        if (ViewCompat.getLayoutDirection(view) == 1) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(r, t, l, b);
        } else {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(l, t, r, b);
        }
        
        if (!view.isInLayout()) {
            view.requestLayout();
        }
    }

    // Returns the child whose center lies closest to the given position
    public final View findViewAt(int y) {
        if (getChildCount() <= 0) {
            return null;
        }
        
        View target = null;
        // Starting at 9999 means a child whose center lies 9999 px or more from the position is
        // never picked, and null is returned as with no children.
        int targetSize = 9999;
        
        for (int childOffset = 0; childOffset < getChildCount(); childOffset++) {
            View child = getChildAt(childOffset);
            // Signed offset; only its magnitude is compared with a strict less-than, so a tie
            // keeps the earlier child.
            int offset = ((int) this.centerHelper.getViewCenter(child)) - y;
            
            if (Math.abs(offset) < Math.abs(targetSize)) {
                targetSize = offset;
                target = child;
            }
        }
        
        return target;
    }

    public final void scrollViewToCenter(View view) {
        if (view == null) {
            return;
        }
        
        // Any running scroll is stopped first so the smooth scroll starts from where the content
        // is now.
        stopScroll();
        // Positive when the child lies past the center: center 540 and child center 700 give
        // smoothScrollBy(160, 0).
        int scrollPos = ((int) this.centerHelper.getViewCenter(view)) - getCenterLocation();
        
        if (scrollPos != 0) {
            if (this.orientation == 2) {
                smoothScrollBy(0, scrollPos);
            } else {
                smoothScrollBy(scrollPos, 0);
            }
        }
    }

    @Override
    public void scrollToPosition(int position) {
        // Posted so smoothScrollToPosition runs on a later pass of the message loop rather than inside the caller.
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollToPosition(position);
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float touch = this.orientation == 2 ? ev.getY() : ev.getX();
        // Intercepts, so child views never see the gesture, whenever the touch lies nearer a child
        // other than the centered one; touches on the centered child go through normal
        // interception.
        if (findViewAt((int) touch) == getCenterView()) {
            return super.onInterceptTouchEvent(ev);
        }
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        long currentTime = System.currentTimeMillis();
        // A fling is marked only with fast scroll on, scroll state 1 and two events under 20 ms
        // apart.
        if (this.fastScrollEnabled && this.scrollState == 1 && currentTime - this.lastTouchTime < 20) {
            this.flinging = true;
        }
        this.lastTouchTime = currentTime;
        
        float touch = this.orientation == 2 ? ev.getY() : ev.getX();
        View tapped = findViewAt((int) touch);
        
        // Action 1 is ACTION_UP: a release on a non-centered child, when not flinging, centers
        // that child and consumes the event; every other event goes to the superclass.
        if (this.flinging || ev.getAction() != 1 || tapped == getCenterView()) {
            return super.dispatchTouchEvent(ev);
        }
        
        scrollViewToCenter(tapped);
        return true;
    }

    public int getScrollOffset() {
        if (this.orientation == 2) {
            return computeVerticalScrollOffset();
        }
        return computeHorizontalScrollOffset();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Passing null removes every callback and message on this handler, so none runs after the
        // view leaves the window.
        this.handler.removeCallbacksAndMessages(null);
    }

    public static void updateSelection(SnappingRecyclerView recyclerView) {
        int pos = recyclerView.getChildAdapterPosition(recyclerView.getCenterView());
        // Acts only on a change of center position; the listener is cast to SnapCallbackImpl, so
        // any other listener type throws ClassCastException here.
        if (recyclerView.selectedListener != null && pos != recyclerView.selectedPosition) {
            PodCastListActivity activity = ((SnapCallbackImpl) recyclerView.selectedListener).activity;
            activity.selectedIndex = pos;
            // Position 5 is 1.0x; each step is 0.1x, positions 15 and 25 are 2.0x and 3.0x
            if (pos < 5) {
                // Pos 3 builds "0.2" and shows 1 - 0.2 = 0.8x; pos 0 gives 0.5x.
                StringBuilder sb = new StringBuilder();
                sb.append("0.");
                sb.append(String.valueOf(5 - pos));
                ((PodCastBinding) activity.getBinding()).controls.speedText.setText(String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(1 - Float.parseFloat(sb.toString()))}, 1)) + "x");
            } else if (pos > 5) {
                if (6 <= pos && pos < 15) {
                    // Pos 12 builds "0.7" and shows 1.7x.
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("0.");
                    sb2.append(String.valueOf(pos - 5));
                    ((PodCastBinding) activity.getBinding()).controls.speedText.setText(String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(Float.parseFloat(sb2.toString()) + 1)}, 1)) + "x");
                } else if (16 > pos || pos >= 25) {
                    // Reached for pos 15 and pos 25 or above; positions beyond 25 leave the label
                    // as it was.
                    if (pos == 15) {
                        ((PodCastBinding) activity.getBinding()).controls.speedText.setText("2.0x");
                    } else if (pos == 25) {
                        ((PodCastBinding) activity.getBinding()).controls.speedText.setText("3.0x");
                    }
                } else {
                    // Pos 16 to 24 add to 2: pos 18 builds "0.3" and shows 2.3x.
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("0.");
                    sb3.append(String.valueOf(pos - 15));
                    ((PodCastBinding) activity.getBinding()).controls.speedText.setText(String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(Float.parseFloat(sb3.toString()) + 2)}, 1)) + "x");
                }
            } else {
                ((PodCastBinding) activity.getBinding()).controls.speedText.setText("1.0x");
            }
            PodCastServiceHolder.PodCastController podCastController = activity.serviceHandle;
            if (podCastController != null) {
                // The controller receives the label text itself, such as "1.7x", not a number.
                podCastController.setSpeed(((PodCastBinding) activity.getBinding()).controls.speedText.getText().toString());
            }
        }
        // Stored even without a listener, so the next change test compares with the latest center.
        recyclerView.selectedPosition = pos;
    }

    public static void applyChildMargins(SnappingRecyclerView recyclerView) {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            recyclerView.setMarginsForChild(recyclerView.getChildAt(i));
        }
    }

    public static View findCenterView(SnappingRecyclerView recyclerView) {
        return recyclerView.getCenterView();
    }

    @Override
    public void onChildAttachedToWindow(View view) {
        // One-time initial snap: runs on the first child attach while scroll state is 0, centers
        // the child nearest the middle and sets edge margins on every attached child.
        if (this.hasSnapped || this.scrollState != 0) {
            return;
        }
        this.hasSnapped = true;
        scrollViewToCenter(getCenterView());
        for (int i = 0; i < getChildCount(); i++) {
            setMarginsForChild(getChildAt(i));
        }
    }
}
