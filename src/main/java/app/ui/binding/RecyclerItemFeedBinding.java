// Generated view binding for layout recycler_item_feed_strategy_ebooks_stories (the class Android's build would generate).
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
 * Binds recycler_item_feed_strategy_ebooks_stories with five looked-up children; the root is
 * exposed twice, through rootView and through rootLayout.
 */
public final class RecyclerItemFeedBinding implements ViewBinding {
  /**
   * Declared public, so callers can read the root directly as well as through getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RelativeLayout rlImageLayout;

  /**
   * Refers to the same RelativeLayout object as rootView, because bind passes the root twice
   * instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvDateText;

  @NonNull
  public final AppCompatTextView tvSubText;

  @NonNull
  public final AppCompatTextView tvTitleText;

  public RecyclerItemFeedBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivImage, @NonNull RelativeLayout rlImageLayout, @NonNull RelativeLayout rootLayout, @NonNull AppCompatTextView tvDateText, @NonNull AppCompatTextView tvSubText, @NonNull AppCompatTextView tvTitleText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rlImageLayout = rlImageLayout;
    this.rootLayout = rootLayout;
    this.tvDateText = tvDateText;
    this.tvSubText = tvSubText;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned for bind; the parent supplies layout
    // params, and when attachToParent is true it must be non-null for addView.
    View root = inflater.inflate(R.layout.recycler_item_feed_strategy_ebooks_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its ID before searching, so a break leaves id naming the first absent
    // view; with iv_image present but rl_image_layout absent, the message names rl_image_layout.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rl_image_layout;
      RelativeLayout rlImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlImageLayout == null) {
        break missingId;
      }

      id = R.id.tv_date_text;
      AppCompatTextView tvDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvDateText == null) {
        break missingId;
      }

      id = R.id.tv_sub_text;
      AppCompatTextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      AppCompatTextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // The root is cast twice to fill both rootView and rootLayout; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new RecyclerItemFeedBinding((RelativeLayout) rootView, ivImage, rlImageLayout, (RelativeLayout) rootView, tvDateText, tvSubText, tvTitleText);
    }
    // getResourceName gives the readable package:type/name of the ID left in id, and that text
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
