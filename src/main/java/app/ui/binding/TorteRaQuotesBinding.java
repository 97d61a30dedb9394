// Generated view binding for layout recycler_item_skv_industry_quotes (the class Android's build would generate).
package app.ui.binding;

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
import in.quaralix.prep.views.MaterialLetterIcon;
import in.quaralix.regulatory.R;

/**
 * Holds the views of one quote card: poster image and initial icon, name, rating bar and rating
 * text, an ExpandableTextView, header and divider, found once by bind.
 */
public final class TorteRaQuotesBinding implements ViewBinding {
  /**
   * Returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civPostedByImage;

  @NonNull
  public final CardView cvParent;

  @NonNull
  public final ExpandableTextView etvExpTextview;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final MaterialLetterIcon mliPostedByInitial;

  @NonNull
  public final RatingBar rbSkvQuote;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRating;

  /**
   * Looked up under R.id.view, not an id matching the field name.
   */
  @NonNull
  public final View divider;

  /**
   * Takes eleven views in a fixed order that bind's call must match; nothing is checked here, so
   * non-null values depend on bind.
   */
  public TorteRaQuotesBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView civPostedByImage, @NonNull CardView cvParent, @NonNull ExpandableTextView etvExpTextview, @NonNull AppCompatImageView ivImage, @NonNull LinearLayout llHeader, @NonNull MaterialLetterIcon mliPostedByInitial, @NonNull RatingBar rbSkvQuote, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRating, @NonNull View divider) {
    this.rootView = rootView;
    this.civPostedByImage = civPostedByImage;
    this.cvParent = cvParent;
    this.etvExpTextview = etvExpTextview;
    this.ivImage = ivImage;
    this.llHeader = llHeader;
    this.mliPostedByInitial = mliPostedByInitial;
    this.rbSkvQuote = rbSkvQuote;
    this.tvName = tvName;
    this.tvRating = tvRating;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TorteRaQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorteRaQuotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, is used only to build the root's layout params; false means the root is
    // not attached here.
    View root = inflater.inflate(R.layout.recycler_item_skv_industry_quotes, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TorteRaQuotesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ten lookups run in order, each setting id first; the first one that returns null breaks out,
    // leaving id pointing at that view for the message below, and no later lookups run.
    missingId: {
      id = R.id.civ_posted_by_image;
      // Both the poster image and the letter icon are required; a layout missing either fails bind
      // even though a caller may show only one of them.
      CircleImageView civPostedByImage = ViewBindings.findChildViewById(rootView, id);
      if (civPostedByImage == null) {
        break missingId;
      }

      id = R.id.cv_parent;
      CardView cvParent = ViewBindings.findChildViewById(rootView, id);
      if (cvParent == null) {
        break missingId;
      }

      id = R.id.etv_exp_textview;
      // The lookup result is cast to ExpandableTextView; a view of another class under this id
      // fails with ClassCastException.
      ExpandableTextView etvExpTextview = ViewBindings.findChildViewById(rootView, id);
      if (etvExpTextview == null) {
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

      id = R.id.mli_posted_by_initial;
      MaterialLetterIcon mliPostedByInitial = ViewBindings.findChildViewById(rootView, id);
      if (mliPostedByInitial == null) {
        break missingId;
      }

      id = R.id.rb_skv_quote;
      // A RatingBar is required here; it is bound like any other view and no rating value is read.
      RatingBar rbSkvQuote = ViewBindings.findChildViewById(rootView, id);
      if (rbSkvQuote == null) {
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

      // Any view class is accepted, since the target type is plain View.
      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException; arguments follow
      // the constructor's parameter order.
      return new TorteRaQuotesBinding((RelativeLayout) rootView, civPostedByImage, cvParent, etvExpTextview, ivImage, llHeader, mliPostedByInitial, rbSkvQuote, tvName, tvRating, divider);
    }
    // Reached only from a break, so no instance exists with a missing view; the id becomes its
    // resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
