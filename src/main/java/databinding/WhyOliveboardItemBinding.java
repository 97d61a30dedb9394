// Generated view binding for layout recycler_item_why_quaralix (the class Android's build would generate).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Holds the views of one recycler_item_why_quaralix row; the root doubles as the layout field, so
 * only three ids are looked up.
 */
public final class WhyOliveboardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvCategoryDesc;

  /**
   * bind passes the root as both rootView and layout, so the two fields are always the same object
   * when built by bind.
   */
  public WhyOliveboardItemBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivImage, @NonNull RelativeLayout layout, @NonNull AppCompatTextView tvCategory, @NonNull AppCompatTextView tvCategoryDesc) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layout = layout;
    this.tvCategory = tvCategory;
    this.tvCategoryDesc = tvCategoryDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhyOliveboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is not attached and takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhyOliveboardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With a parent the inflater only builds matching layout params; the add below runs only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_why_quaralix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhyOliveboardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order iv_image, tv_category, tv_category_desc; id is set before each lookup so a break names
    // the first one missing.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_category_desc;
      AppCompatTextView tvCategoryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryDesc == null) {
        break missingId;
      }

      // The root is cast twice, for rootView and layout; a root that is not a RelativeLayout
      // throws a ClassCastException.
      return new WhyOliveboardItemBinding((RelativeLayout) rootView, ivImage, (RelativeLayout) rootView, tvCategory, tvCategoryDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding is returned with a view missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
