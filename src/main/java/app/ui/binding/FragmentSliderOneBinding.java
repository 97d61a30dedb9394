// Generated view binding for layout fragment_slider_one (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds the fragment_slider_one layout, holding two text views and an image under a RelativeLayout
 * root, with an extra field that refers to the root itself.
 */
public final class FragmentSliderOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by ID: bind passes rootView for it, so it is always the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView introSubtext;

  @NonNull
  public final TextView introTxt;

  @NonNull
  public final ImageView sliderImage;

  public FragmentSliderOneBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout, @NonNull TextView introSubtext, @NonNull TextView introTxt, @NonNull ImageView sliderImage) {
    this.rootView = rootView;
    this.layout = layout;
    this.introSubtext = introSubtext;
    this.introTxt = introTxt;
    this.sliderImage = sliderImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSliderOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters and remains unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSliderOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps inflate returning the layout's root for bind; with attachToParent true, addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_slider_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSliderOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search so a break leaves it on the first view not found, checked in
    // the order intro_subtext, intro_txt, slider_image.
    missingId: {
      id = R.id.intro_subtext;
      TextView introSubtext = ViewBindings.findChildViewById(rootView, id);
      if (introSubtext == null) {
        break missingId;
      }

      id = R.id.intro_txt;
      TextView introTxt = ViewBindings.findChildViewById(rootView, id);
      if (introTxt == null) {
        break missingId;
      }

      id = R.id.slider_image;
      ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      // rootView is passed twice, filling both rootView and layout; the root must be a
      // RelativeLayout or the cast throws ClassCastException.
      return new FragmentSliderOneBinding((RelativeLayout) rootView, (RelativeLayout) rootView, introSubtext, introTxt, sliderImage);
    }
    // getResourceName gives package:type/entry, e.g. ending in id/slider_image when the image is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
