// Generated view binding for layout recycler_item_skv_big_banner (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds recycler_item_skv_big_banner by looking up one image child; layout is a second reference
 * to the root, not a child.
 */
public final class RecyclerItemSkvBigBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Always the same object as rootView after bind, because bind passes the root in this slot too.
   */
  @NonNull
  public final RelativeLayout layout;

  public RecyclerItemSkvBigBannerBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView icon, @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.icon = icon;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSkvBigBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSkvBigBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root; the parent only provides
    // layout params, and a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.recycler_item_skv_big_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSkvBigBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With only one lookup, id can only ever name iv_skv_big_banner when the block is left early.
    missingId: {
      id = R.id.iv_skv_big_banner;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The single cast root fills both rootView and layout; a root that is not a RelativeLayout
      // throws ClassCastException.
      return new RecyclerItemSkvBigBannerBinding((RelativeLayout) rootView, icon, (RelativeLayout) rootView);
    }
    // The numeric ID becomes a package:type/name string so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
