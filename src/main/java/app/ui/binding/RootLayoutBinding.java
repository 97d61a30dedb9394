/*
 * Binds a layout whose only bound view is its RelativeLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RootLayoutBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  public RootLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException with the message rootView on null, and ClassCastException if the
   * root is not a RelativeLayout.
   */
  @NonNull
  public static RootLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RootLayoutBinding((RelativeLayout) rootView);
  }
}
