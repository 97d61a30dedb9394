package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps one LinearLayout. getRoot() returns that same instance on every call.
 */
public final class LinearRootBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public LinearRootBinding(@NonNull LinearLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
