// Generated view binding for layout recycler_item_courses_list (the class Android's build would generate).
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
 * Holds direct references to the views of one courses list row, so callers skip repeated lookups.
 * Instances come from inflate or bind, which throw before construction if any required child is
 * absent.
 */
public final class CoursesListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvParent;

  @NonNull
  public final AppCompatImageView ivCategory;

  /**
   * Same object as the root view, since bind passes rootView for both parameters.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvCategoryDesc;

  public CoursesListItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cvParent, @NonNull AppCompatImageView ivCategory, @NonNull LinearLayout layout, @NonNull AppCompatTextView tvCategory, @NonNull AppCompatTextView tvCategoryDesc) {
    this.rootView = rootView;
    this.cvParent = cvParent;
    this.ivCategory = ivCategory;
    this.layout = layout;
    this.tvCategory = tvCategory;
    this.tvCategoryDesc = tvCategoryDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout parameters, then adds the view
   * itself when asked. An attachToParent of true needs a non-null parent, because addView is then
   * called on it.
   */
  @NonNull
  public static CoursesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_courses_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child id in a fixed order inside the labelled block. The first null lookup
   * breaks out with id still holding that id, so only the first missing view is named. The root
   * must be a LinearLayout, or the cast at construction fails with ClassCastException.
   */
  @NonNull
  public static CoursesListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cv_parent;
      CardView cvParent = ViewBindings.findChildViewById(rootView, id);
      if (cvParent == null) {
        break missingId;
      }

      id = R.id.iv_category;
      AppCompatImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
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

      return new CoursesListItemBinding((LinearLayout) rootView, cvParent, ivCategory, (LinearLayout) rootView, tvCategory, tvCategoryDesc);
    }
    // Reached only through a break; turns the numeric id into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
