package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps one LinearLayout. a() returns that same instance on every call.
 */
public final class LinearRootBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public LinearRootBinding(@NonNull LinearLayout rootView) {
    this.root = rootView;
  }

  @NonNull
  public View a() {
    return root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return a();
  }

}
