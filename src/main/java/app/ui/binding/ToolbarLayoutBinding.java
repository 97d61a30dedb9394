/*
 * Gives typed access to a screen scaffold with a CoordinatorLayout root, a Toolbar and a
 * FrameLayout container. The caller finds and passes the views; nothing is looked up here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * There are two CoordinatorLayout parameters, and only the first, rootView, becomes root and is
   * returned by getRoot().
   */
  public ToolbarLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout container,
      @NonNull CoordinatorLayout parent, @NonNull Toolbar toolbar) {
    this.root = rootView;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
