/*
 * Binds a layout whose root LinearLayout is also its single bound child, reachable under two field
 * names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class LinearPairBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstView;

  @NonNull
  public final LinearLayout firstLayout;

  /**
   * firstLayout is the same object as firstView, so either name reaches one view.
   */
  public LinearPairBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout firstView) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.firstLayout = firstView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Binds an included layout whose only bound view is its root, passed for both arguments. */
  @NonNull
  public static LinearPairBinding2 bind(@NonNull View rootView) {
    // A null view fails with a NullPointerException naming rootView; a view that is not a
    // LinearLayout fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    LinearLayout root = (LinearLayout) rootView;
    return new LinearPairBinding2(root, root);
  }
}
