/*
 * Wraps one ConstraintLayout as a view binding with no bound children, so getRoot simply returns
 * the layout passed in.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintScreenBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  public ConstraintScreenBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
