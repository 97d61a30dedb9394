/*
 * Binds a RelativeLayout root and one icon image, exposing each under two names: rootLayout is the
 * same object as rootView and imageView the same as verticalItemIcon, so either name reaches the
 * same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ImageRootBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView verticalItemIcon;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatImageView imageView;

  public ImageRootBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView verticalItemIcon) {
    this.rootView = rootView;
    this.verticalItemIcon = verticalItemIcon;
    this.rootLayout = rootView;
    this.imageView = verticalItemIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
