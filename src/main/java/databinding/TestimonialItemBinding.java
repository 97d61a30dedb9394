// Generated view binding for layout recycler_item_testimonials (the class Android's build would generate).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.hdodenhof.circleimageview.CircleImageView;
import in.quaralix.prep.utils.ExpandableTextView;
import in.quaralix.regulatory.R;

/**
 * Holds the views of one testimonial row, looked up once by bind so an adapter can fill a recycled
 * row by reading fields.
 */
public final class TestimonialItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civUserImage;

  @NonNull
  public final CardView cvParent;

  @NonNull
  public final ExpandableTextView expTextview;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RatingBar rbTestimonialRating;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRating;

  /**
   * A plain View: any view class with this id is accepted.
   */
  @NonNull
  public final View view;

  /**
   * bind passes the views in the same order as the fields; all must come from one inflated tree
   * for the fields to describe a single row.
   */
  public TestimonialItemBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView civUserImage, @NonNull CardView cvParent, @NonNull ExpandableTextView expTextview, @NonNull AppCompatImageView ivImage, @NonNull LinearLayout llHeader, @NonNull RatingBar rbTestimonialRating, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRating, @NonNull View view) {
    this.rootView = rootView;
    this.civUserImage = civUserImage;
    this.cvParent = cvParent;
    this.expTextview = expTextview;
    this.ivImage = ivImage;
    this.llHeader = llHeader;
    this.rbTestimonialRating = rbTestimonialRating;
    this.tvName = tvName;
    this.tvRating = tvRating;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestimonialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no layout params from one, which a list row
    // would normally take from its parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestimonialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With a parent the inflater builds the root's layout params for it without adding it; the add
    // below runs only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_testimonials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestimonialItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Nine ids are looked up in a fixed order, each after id is set, so a break leaves id naming
    // the first one missing and skips the rest.
    missingId: {
      id = R.id.civ_user_image;
      CircleImageView civUserImage = ViewBindings.findChildViewById(rootView, id);
      if (civUserImage == null) {
        break missingId;
      }

      id = R.id.cv_parent;
      CardView cvParent = ViewBindings.findChildViewById(rootView, id);
      if (cvParent == null) {
        break missingId;
      }

      id = R.id.exp_textview;
      // As for every lookup here, a view with this id but of a different class fails with a
      // ClassCastException at this assignment, not with the missing-view exception.
      ExpandableTextView expTextview = ViewBindings.findChildViewById(rootView, id);
      if (expTextview == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rb_testimonial_rating;
      RatingBar rbTestimonialRating = ViewBindings.findChildViewById(rootView, id);
      if (rbTestimonialRating == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      AppCompatTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.view;
      // Any view class matches, so this check only proves the id exists.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new TestimonialItemBinding((RelativeLayout) rootView, civUserImage, cvParent, expTextview, ivImage, llHeader, rbTestimonialRating, tvName, tvRating, view);
    }
    // Reached only by a break; the id is turned into its resource name for the message, and the
    // NullPointerException stops the row from being bound at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
