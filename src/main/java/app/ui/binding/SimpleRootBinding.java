package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import b2.a_2;

/**
 * Wraps a single ConstraintLayout. a() returns it as the root View.
 */
public final class SimpleRootBinding implements a_2 {
  @NonNull
  public final ConstraintLayout root;

  public SimpleRootBinding(@NonNull ConstraintLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public View a() {
    return root;
  }
}
