/*
 * Stops a non-touch nested scroll, such as a fling, once the app bar is fully expanded or
 * collapsed. Both nested-scroll callbacks let the base behavior move the bar first, then pass the
 * vertical delta to stopFlingAtEdge, which checks the resulting offset.
 */
package in.quaralix.prep.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import androidx.core.view.NestedScrollingChild2;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

	public FixAppBarLayoutBehavior() {
		super();
	}

	public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onNestedPreScroll(final CoordinatorLayout coordinatorLayout, final AppBarLayout child, final View target, int dx, int dy, int[] consumed, int type) {
		super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);

		stopFlingAtEdge(dy,child, target, type);
	}
	/**
	 * An offset of 0 means fully expanded and minus the total scroll range means fully collapsed;
	 * with a range of 200, a scroll still pushing dy 15 at offset -200 is stopped. Targets that
	 * don't implement NestedScrollingChild2 are left alone.
	 */
	public final void stopFlingAtEdge(int dyUnConsumed, AppBarLayout child, View target, int type) {
		// stop a non-touch (type 1) nested scroll once the app bar has reached its top or bottom edge
		int offset = getTopAndBottomOffset();

		if (type == 1 &&
				((dyUnConsumed < 0 && offset == 0) ||
						(dyUnConsumed > 0 && offset == -child.getTotalScrollRange()))) {

			if (target instanceof NestedScrollingChild2) {
				((NestedScrollingChild2) target).stopNestedScroll(1);
			}
		}
	}
	@Override
	public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
		super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
		stopFlingAtEdge(dyUnconsumed, (AppBarLayout) child, target, type);
	}

	/**
	 * Same steps as onNestedPreScroll but takes a plain View and casts it, so a child that is not
	 * an AppBarLayout throws ClassCastException.
	 */
	public void k(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
		AppBarLayout appBarLayout = (AppBarLayout) child;
		super.onNestedPreScroll(coordinatorLayout, appBarLayout, target, dx, dy, consumed, type);

		stopFlingAtEdge(dy,appBarLayout, target, type);

	}
}
