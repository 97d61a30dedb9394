// Generated view binding for layout recycler_item_skv_largelist (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Holds the views of one large list item: card, arrow and image icons, main and sub text, and a
 * divider, found once by bind.
 */
public final class TorteRaLargeListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the view it was given, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvParent;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvMainText;

  @NonNull
  public final AppCompatTextView tvSubText;

  /**
   * Looked up under R.id.view rather than an id matching its name; renaming the field leaves the
   * lookup unchanged.
   */
  @NonNull
  public final View divider;

  /**
   * Performs no checks; the non-null guarantee on every field comes from bind.
   */
  public TorteRaLargeListBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvParent, @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView tvMainText, @NonNull AppCompatTextView tvSubText, @NonNull View divider) {
    this.rootView = rootView;
    this.cvParent = cvParent;
    this.ivArrow = ivArrow;
    this.ivImage = ivImage;
    this.tvMainText = tvMainText;
    this.tvSubText = tvSubText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TorteRaLargeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorteRaLargeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params; false keeps the inflater from adding
    // the root, so addView below decides that.
    View root = inflater.inflate(R.layout.recycler_item_skv_largelist, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TorteRaLargeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the lookup in progress, so a break out of this block lets the code
    // below name exactly the view that was missing; lookups stop at the first absent view.
    missingId: {
      id = R.id.cv_parent;
      CardView cvParent = ViewBindings.findChildViewById(rootView, id);
      if (cvParent == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The result is cast to AppCompatImageView; a view of another class under iv_image fails
      // with ClassCastException.
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_main_text;
      AppCompatTextView tvMainText = ViewBindings.findChildViewById(rootView, id);
      if (tvMainText == null) {
        break missingId;
      }

      id = R.id.tv_sub_text;
      AppCompatTextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // ClassCastException if the root is not a RelativeLayout.
      return new TorteRaLargeListBinding((RelativeLayout) rootView, cvParent, ivArrow, ivImage, tvMainText, tvSubText, divider);
    }
    // Runs only after a break; converts the numeric id to a name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
