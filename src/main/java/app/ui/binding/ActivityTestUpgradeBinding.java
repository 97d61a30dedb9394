// Generated view binding for layout activity_test_upgrade (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import in.quaralix.regulatory.R;

/**
 * Typed references to the views of the activity_test_upgrade layout; two fields are alternate
 * names for views already held elsewhere in the binding.
 */
public final class ActivityTestUpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout llTryAgainLayer;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * bind passes the root view itself here, so this is the same object getRoot returns and has no
   * lookup of its own.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TabLayout tabsUpgrade;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vpUpgrade;

  /**
   * The same view as llTryAgainLayer, assigned in the constructor, so code may use either name.
   */
  @NonNull
  public final LinearLayout errorLayout;

  public ActivityTestUpgradeBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar, @NonNull LinearLayout llTryAgainLayer, @NonNull ProgressBar pbProgress, @NonNull RelativeLayout rootContainer, @NonNull TabLayout tabsUpgrade, @NonNull Toolbar toolbar, @NonNull ViewPager vpUpgrade) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.llTryAgainLayer = llTryAgainLayer;
    this.pbProgress = pbProgress;
    this.rootContainer = rootContainer;
    this.tabsUpgrade = tabsUpgrade;
    this.toolbar = toolbar;
    this.vpUpgrade = vpUpgrade;
    // errorLayout is not a constructor parameter; it always mirrors llTryAgainLayer.
    this.errorLayout = llTryAgainLayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestUpgradeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Six lookups run in this order; the first one that returns null breaks out with id naming
    // that view, and only it is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.ll_try_again_layer;
      LinearLayout llTryAgainLayer = ViewBindings.findChildViewById(rootView, id);
      if (llTryAgainLayer == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tabs_upgrade;
      TabLayout tabsUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tabsUpgrade == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_upgrade;
      ViewPager vpUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (vpUpgrade == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as rootContainer; both casts require the
      // layout's root to be a RelativeLayout.
      return new ActivityTestUpgradeBinding((RelativeLayout) rootView, appbar, llTryAgainLayer, pbProgress, (RelativeLayout) rootView, tabsUpgrade, toolbar, vpUpgrade);
    }
    // Converts the ID of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
