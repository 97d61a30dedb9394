// Generated view binding for layout recycler_item_feed_popular_categories_row2 (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds recycler_item_feed_popular_categories_row2. Its root is a TableRow, and an image view, two
 * text views and a RelativeLayout are found below it by id.
 */
public final class CategoryRow2Binding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root field is public. Callers can read it directly or
   * through getRoot and get the same TableRow.
   */
  @NonNull
  public final TableRow rootView;

  @NonNull
  public final AppCompatImageView ivCategory;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvCategoryDesc;

  public CategoryRow2Binding(@NonNull TableRow rootView, @NonNull AppCompatImageView ivCategory, @NonNull RelativeLayout rlParent, @NonNull AppCompatTextView tvCategory, @NonNull AppCompatTextView tvCategoryDesc) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.rlParent = rlParent;
    this.tvCategory = tvCategory;
    this.tvCategoryDesc = tvCategoryDesc;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryRow2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is consulted only for layout params during inflation. attachToParent true with a null
   * parent throws NullPointerException at addView.
   */
  @NonNull
  public static CategoryRow2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_feed_popular_categories_row2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryRow2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Four lookups run in fixed order. A null result jumps past the return with id still set to
    // the failing id, so the error names the first absent child.
    missingId: {
      id = R.id.iv_category;
      AppCompatImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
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

      // rootView is cast to TableRow. A layout whose root has another type throws
      // ClassCastException here, after all four children were found.
      return new CategoryRow2Binding((TableRow) rootView, ivCategory, rlParent, tvCategory, tvCategoryDesc);
    }
    // The name lookup runs only on the failure path, so a successful bind does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
