// Generated view binding for layout recycler_item_live_class_see_all (the class Android's build would generate).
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
 * Binds recycler_item_live_class_see_all: an image view, host, starts and title text views, and a
 * RelativeLayout root exposed twice.
 */
public final class SeeAllItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivItem;

  /**
   * Not found by id. bind passes the root here too, so rootLayout and getRoot() are one
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvLiveclassHost;

  @NonNull
  public final AppCompatTextView tvLiveclassStarts;

  @NonNull
  public final AppCompatTextView tvLiveclassTitle;

  public SeeAllItemBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivItem, @NonNull RelativeLayout rootLayout, @NonNull AppCompatTextView tvLiveclassHost, @NonNull AppCompatTextView tvLiveclassStarts, @NonNull AppCompatTextView tvLiveclassTitle) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.rootLayout = rootLayout;
    this.tvLiveclassHost = tvLiveclassHost;
    this.tvLiveclassStarts = tvLiveclassStarts;
    this.tvLiveclassTitle = tvLiveclassTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeAllItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates using parent only for layout params. The view is attached solely when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.recycler_item_live_class_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeAllItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labelled block. The first lookup that returns null breaks to the throw with id still set.
    missingId: {
      // Checks run in the order iv_item, host, starts, title. The earliest missing id is the one
      // reported.
      id = R.id.iv_item;
      AppCompatImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tv_liveclass_host;
      AppCompatTextView tvLiveclassHost = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveclassHost == null) {
        break missingId;
      }

      // The same id names as in search_live_class. Each lookup only searches under this binding's
      // own rootView, so views from another layout are never matched.
      id = R.id.tv_liveclass_starts;
      AppCompatTextView tvLiveclassStarts = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveclassStarts == null) {
        break missingId;
      }

      id = R.id.tv_liveclass_title;
      AppCompatTextView tvLiveclassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveclassTitle == null) {
        break missingId;
      }

      // rootView is passed twice and cast to RelativeLayout each time, filling the root and
      // rootLayout. A root of another type throws ClassCastException.
      return new SeeAllItemBinding((RelativeLayout) rootView, ivItem, (RelativeLayout) rootView, tvLiveclassHost, tvLiveclassStarts, tvLiveclassTitle);
    }
    // Reached only through a break. The missing view's full resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
