// Generated view binding for layout navmenu_row_navigation_nightmode (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds the night-mode row of the navigation menu: an icon, a label and a SwitchCompat under a
 * RelativeLayout root. Each child is also available under a second field name, and the root is
 * available as layout.
 */
public final class NightModeRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final SwitchCompat nightModeSwitch;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView tvNavigationNightmodeText;

  @NonNull
  public final AppCompatImageView ivNavigationNightmodeIcon;

  @NonNull
  public final SwitchCompat scNavNightmodeSwitch;

  /**
   * Parameter order is icon, layout, switch, text; bind always passes the root as layout.
   */
  public NightModeRowBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView icon, @NonNull RelativeLayout layout, @NonNull SwitchCompat nightModeSwitch, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.layout = layout;
    this.nightModeSwitch = nightModeSwitch;
    this.text = text;
    // The three extra fields hold the same objects as text, icon and nightModeSwitch, so a
    // listener set through scNavNightmodeSwitch is the one on nightModeSwitch.
    this.tvNavigationNightmodeText = text;
    this.ivNavigationNightmodeIcon = icon;
    this.scNavNightmodeSwitch = nightModeSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NightModeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NightModeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; the optional addView needs a non-null parent.
    View root = inflater.inflate(R.layout.navmenu_row_navigation_nightmode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NightModeRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run icon, switch, text, and the first missing one ends the block and is the id
    // reported.
    missingId: {
      id = R.id.iv_navigation_nightmode_icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.sc_nav_nightmode_switch;
      // The generic lookup's result is cast on assignment, so a view with this id that is not a
      // SwitchCompat throws ClassCastException here instead of reaching the missing-view path.
      SwitchCompat nightModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (nightModeSwitch == null) {
        break missingId;
      }

      id = R.id.tv_navigation_nightmode_text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root fills both the root and the layout arguments.
      return new NightModeRowBinding((RelativeLayout) rootView, icon, (RelativeLayout) rootView, nightModeSwitch, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
