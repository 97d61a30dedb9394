/*
 * Lets callers treat an existing ConstraintLayout as a ViewBinding, either by building one
 * directly or by passing an already inflated view to bind().
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps a single ConstraintLayout. getRoot() returns it as the root View.
 */
public final class SimpleRootBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public SimpleRootBinding(@NonNull ConstraintLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static SimpleRootBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView"; a non-null root of another class fails
    // at the cast instead, with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new SimpleRootBinding((ConstraintLayout) rootView);
  }
}
