// Generated view binding for layout recycler_item_top_faculties_parent (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds a LinearLayout with two CardViews and two parallel sets of views suffixed 1 and 2. Each
 * set has an image, a main text, a subheading and a subtext, which makes ten required children.
 * Nothing in the code links either card to either set.
 */
public final class TopFacultiesParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The second card uses the suffix Two rather than 2, unlike the other paired fields. The code
   * does not tie this card to the views suffixed 1.
   */
  @NonNull
  public final CardView cvParent;

  @NonNull
  public final CardView cvParentTwo;

  @NonNull
  public final AppCompatImageView ivTestImage1;

  @NonNull
  public final AppCompatImageView ivTestImage2;

  @NonNull
  public final AppCompatTextView tvMaintext1;

  @NonNull
  public final AppCompatTextView tvMaintext2;

  @NonNull
  public final AppCompatTextView tvSubheading1;

  @NonNull
  public final AppCompatTextView tvSubheading2;

  @NonNull
  public final AppCompatTextView tvSubtext1;

  @NonNull
  public final AppCompatTextView tvSubtext2;

  /**
   * The eleven parameters come in this order: root, both cards, both images, then the texts
   * grouped by kind and not by set. The views of set 1 and set 2 share types, so swapping a pair
   * compiles and silently crosses the two sets.
   */
  public TopFacultiesParentBinding(@NonNull LinearLayout rootView, @NonNull CardView cvParent, @NonNull CardView cvParentTwo, @NonNull AppCompatImageView ivTestImage1, @NonNull AppCompatImageView ivTestImage2, @NonNull AppCompatTextView tvMaintext1, @NonNull AppCompatTextView tvMaintext2, @NonNull AppCompatTextView tvSubheading1, @NonNull AppCompatTextView tvSubheading2, @NonNull AppCompatTextView tvSubtext1, @NonNull AppCompatTextView tvSubtext2) {
    this.rootView = rootView;
    this.cvParent = cvParent;
    this.cvParentTwo = cvParentTwo;
    this.ivTestImage1 = ivTestImage1;
    this.ivTestImage2 = ivTestImage2;
    this.tvMaintext1 = tvMaintext1;
    this.tvMaintext2 = tvMaintext2;
    this.tvSubheading1 = tvSubheading1;
    this.tvSubheading2 = tvSubheading2;
    this.tvSubtext1 = tvSubtext1;
    this.tvSubtext2 = tvSubtext2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopFacultiesParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopFacultiesParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that the root passed to bind is the inflated LinearLayout. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_top_faculties_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopFacultiesParentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ten lookups run in field order, from cv_parent to tv_subtext2. id holds whichever id was
    // tried last, so the exception names the first child that is absent.
    missingId: {
      id = R.id.cv_parent;
      CardView cvParent = ViewBindings.findChildViewById(rootView, id);
      if (cvParent == null) {
        break missingId;
      }

      id = R.id.cv_parent_two;
      CardView cvParentTwo = ViewBindings.findChildViewById(rootView, id);
      if (cvParentTwo == null) {
        break missingId;
      }

      id = R.id.iv_test_image1;
      AppCompatImageView ivTestImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTestImage1 == null) {
        break missingId;
      }

      id = R.id.iv_test_image2;
      AppCompatImageView ivTestImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTestImage2 == null) {
        break missingId;
      }

      id = R.id.tv_maintext1;
      AppCompatTextView tvMaintext1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintext1 == null) {
        break missingId;
      }

      id = R.id.tv_maintext2;
      AppCompatTextView tvMaintext2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintext2 == null) {
        break missingId;
      }

      id = R.id.tv_subheading1;
      AppCompatTextView tvSubheading1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheading1 == null) {
        break missingId;
      }

      id = R.id.tv_subheading2;
      AppCompatTextView tvSubheading2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheading2 == null) {
        break missingId;
      }

      id = R.id.tv_subtext1;
      AppCompatTextView tvSubtext1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtext1 == null) {
        break missingId;
      }

      id = R.id.tv_subtext2;
      AppCompatTextView tvSubtext2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtext2 == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's order. Changing the field order means changing
      // this call and the constructor together.
      return new TopFacultiesParentBinding((LinearLayout) rootView, cvParent, cvParentTwo, ivTestImage1, ivTestImage2, tvMaintext1, tvMaintext2, tvSubheading1, tvSubheading2, tvSubtext1, tvSubtext2);
    }
    // The numeric id is turned back into its resource name. The error then shows an entry such as
    // id/tv_subtext2 instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
