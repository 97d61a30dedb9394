// Generated view binding for layout recycler_item_feed_new_list_item (the class Android's build would generate).
package app.ui.binding;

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
 * Holds six looked-up children of recycler_item_feed_new_list_item together with the root;
 * rootLayout is a second reference to that same root rather than a separate child.
 */
public final class RecyclerItemFeedNewListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RelativeLayout rlArrow;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlImagebase;

  /**
   * Set from rootView in bind, so it is always the same object as the one getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvTestNameSubTxt;

  @NonNull
  public final AppCompatTextView tvTestNameTxt;

  /**
   * The constructor takes rootView and rootLayout as separate arguments, but bind passes the same
   * view for both; a caller building the binding directly could pass two different views.
   */
  public RecyclerItemFeedNewListItemBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivImage, @NonNull RelativeLayout rlArrow, @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlImagebase, @NonNull RelativeLayout rootLayout, @NonNull AppCompatTextView tvTestNameSubTxt, @NonNull AppCompatTextView tvTestNameTxt) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rlArrow = rlArrow;
    this.rlContent = rlContent;
    this.rlImagebase = rlImagebase;
    this.rootLayout = rootLayout;
    this.tvTestNameSubTxt = tvTestNameSubTxt;
    this.tvTestNameTxt = tvTestNameTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemFeedNewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemFeedNewListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params since attachToRoot is false; addView below
    // performs the attach and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_feed_new_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemFeedNewListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and each sets id first, so the reported ID is the earliest one
    // missing; for example, if rl_arrow and tv_test_name_txt are both absent, rl_arrow is named.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rl_arrow;
      RelativeLayout rlArrow = ViewBindings.findChildViewById(rootView, id);
      if (rlArrow == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_imagebase;
      RelativeLayout rlImagebase = ViewBindings.findChildViewById(rootView, id);
      if (rlImagebase == null) {
        break missingId;
      }

      id = R.id.tv_test_name_sub_txt;
      AppCompatTextView tvTestNameSubTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTestNameSubTxt == null) {
        break missingId;
      }

      id = R.id.tv_test_name_txt;
      AppCompatTextView tvTestNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTestNameTxt == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the root is cast to RelativeLayout once for
      // each of the two root slots.
      return new RecyclerItemFeedNewListItemBinding((RelativeLayout) rootView, ivImage, rlArrow, rlContent, rlImagebase, (RelativeLayout) rootView, tvTestNameSubTxt, tvTestNameTxt);
    }
    // Converts the stored numeric ID into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
