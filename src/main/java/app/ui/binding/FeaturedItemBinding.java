// Generated view binding for layout recycler_item_tabs_lesson_featured_list_item (the class Android's build would generate).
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
 * Holds typed references to five views of the featured list item layout under a CardView root.
 * bind finds each one before the constructor is called.
 */
public final class FeaturedItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivCircle;

  @NonNull
  public final AppCompatImageView ivItemImage;

  @NonNull
  public final RelativeLayout rlImagebase;

  @NonNull
  public final AppCompatTextView tvTestNameSubTxt;

  @NonNull
  public final AppCompatTextView tvTestNameTxt;

  /**
   * Assigns the arguments without checking them, so callers that bypass bind must pass the views
   * themselves.
   */
  public FeaturedItemBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivCircle, @NonNull AppCompatImageView ivItemImage, @NonNull RelativeLayout rlImagebase, @NonNull AppCompatTextView tvTestNameSubTxt, @NonNull AppCompatTextView tvTestNameTxt) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.ivItemImage = ivItemImage;
    this.rlImagebase = rlImagebase;
    this.tvTestNameSubTxt = tvTestNameSubTxt;
    this.tvTestNameTxt = tvTestNameTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from XML are not applied and the
    // result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false here even when attaching, so that bind receives the inflated root itself; with
    // true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.recycler_item_tabs_lesson_featured_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the listed order and stop at the first missing id. Only one missing view is
    // reported per call, even if several are absent.
    missingId: {
      id = R.id.iv_circle;
      // findChildViewById is generic, so a view under this id that is not an AppCompatImageView
      // fails with ClassCastException here rather than returning null.
      AppCompatImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_item_image;
      AppCompatImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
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

      return new FeaturedItemBinding((CardView) rootView, ivCircle, ivItemImage, rlImagebase, tvTestNameSubTxt, tvTestNameTxt);
    }
    // getResourceName gives the full package:type/entry name of the id that caused the break, and
    // that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
