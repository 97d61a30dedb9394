package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import b2.a_2;

/**
 * Wraps one LinearLayout. a() returns that same instance on every call.
 */
public final class LinearRootBinding implements a_2 {
  @NonNull
  public final LinearLayout root;

  public LinearRootBinding(@NonNull LinearLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public View a() {
    return root;
  }

}
