// Generated view binding for layout navmenu_row_navigation_header (the class Android's build would generate).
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
 * Binds the navigation header's icon, name and email views under a RelativeLayout root. Each child
 * is reachable under two field names, and layout is the root itself.
 */
public final class NavHeaderRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final AppCompatTextView email;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Parameter order is icon, layout, email, name, which differs from the lookup order in bind;
   * code calling this constructor directly must keep email before name.
   */
  public NavHeaderRowBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView icon, @NonNull RelativeLayout layout, @NonNull AppCompatTextView email, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.layout = layout;
    this.email = email;
    this.name = name;
    // The tv- and iv-prefixed fields alias name, email and icon, so each pair points at one view
    // and a change made through either name shows in both.
    this.tvName = name;
    this.tvEmail = email;
    this.ivIcon = icon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; the optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.navmenu_row_navigation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go icon, email, name. The first one missing is the id named in the exception, and
    // later ones are not checked.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_email;
      AppCompatTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root fills both the root and the layout arguments, so layout is not a separate child.
      return new NavHeaderRowBinding((RelativeLayout) rootView, icon, (RelativeLayout) rootView, email, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
