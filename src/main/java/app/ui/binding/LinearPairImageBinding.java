/*
 * Binds a LinearLayout root that holds an inner LinearLayout and an ImageView; the root is stored
 * in Camera_Crop_Indicator, which is therefore what getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearPairImageBinding implements ViewBinding {

  @NonNull
  public final LinearLayout Camera_Crop_Indicator;

  @NonNull
  public final LinearLayout Camera_Crop_Outline;

  @NonNull
  public final ImageView Camera_capture_Autofocus_White_Dot;

  public LinearPairImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cameraCropOutline,
      @NonNull ImageView cameraCaptureAutofocusWhiteDot) {
    this.Camera_Crop_Indicator = rootView;
    this.Camera_Crop_Outline = cameraCropOutline;
    this.Camera_capture_Autofocus_White_Dot = cameraCaptureAutofocusWhiteDot;
  }

  /**
   * There is no separate rootView field, so Camera_Crop_Indicator serves both as the root and as a
   * named view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return Camera_Crop_Indicator;
  }
}
