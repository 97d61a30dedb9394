/*
 * Hides a floating action button by sliding it down past the bottom edge when nested content
 * scrolls down, and slides it back when the content scrolls up. The coordinator layout first asks
 * onStartNestedScroll whether to track a scroll. Only tracked scrolls reach onNestedScroll, which
 * picks the direction from the consumed vertical distance and runs a linear translation animation.
 */
package in.quaralix.prep.ui.behaviour;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabMoveDownOnScroll extends FloatingActionButton.Behavior {
  /**
   * The (Context, AttributeSet) constructor lets the behavior be named in a layout attribute and
   * created from XML. It keeps no state.
   */
  public FabMoveDownOnScroll(Context context, AttributeSet attrs) {
  }

  // Ensure we are listening for nested scrolls on the Y axis.
  @Override
  public boolean onStartNestedScroll(
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FloatingActionButton child,
      @NonNull View directTargetChild,
      @NonNull View target,
      int axes,
      int type) {
    // Returning false for horizontal scrolls means onNestedScroll never sees them.
    return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
  }

  @Override
  public void onNestedScroll(
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FloatingActionButton child,
      @NonNull View target,
      int dxConsumed,
      int dyConsumed,
      int dxUnconsumed,
      int dyUnconsumed,
      int type) {
    // dyConsumed > 0 indicates we scrolled down.
    // dyConsumed < 0 indicates we scrolled up.
    // dyConsumed = 0 leaves the FAB where it is.
    if (dyConsumed > 0) {
      CoordinatorLayout.LayoutParams layoutParams =
          (CoordinatorLayout.LayoutParams) child.getLayoutParams();
      int fabBottomMargin = layoutParams.bottomMargin;
      // Moving by the button's height plus its bottom margin puts it fully below the parent's
      // edge. For example, a height of 56 px and a margin of 16 px give a translation of 72 px.
      int translationY = child.getHeight() + fabBottomMargin;
      child.animate().translationY(translationY).setInterpolator(new LinearInterpolator()).start();
    } else if (dyConsumed < 0) {
      // Translation 0 returns the button to its laid-out position.
      child.animate().translationY(0).setInterpolator(new LinearInterpolator()).start();
    }
  }
}
