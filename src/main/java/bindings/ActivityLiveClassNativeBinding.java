// Generated view binding for layout activity_live_class_native (the class Android's build would generate).
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.ui.binding.LinearPairBinding2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import in.quaralix.regulatory.R;

/**
 * Binds the activity_live_class_native layout under a RelativeLayout root. It has twelve required
 * children, one of which is wrapped in its own nested binding, plus two fields that alias others.
 */
public final class ActivityLiveClassNativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView ivRefresh;

  /**
   * This is a binding for an included layout, not a view. It is built from the view found under
   * the no_internet_layout id, so the field name and id differ.
   */
  @NonNull
  public final LinearPairBinding2 noInternet;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlLiveclassParent;

  @NonNull
  public final RelativeLayout rlNoInternet;

  @NonNull
  public final RelativeLayout rlProgressLayout;

  /**
   * Looked up by R.id.tabs, not by an id that matches the field name.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvToolbarTxt;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Points to the same object as rlProgressLayout. It has no constructor parameter and is copied
   * from that argument, so both names reach one view.
   */
  @NonNull
  public final RelativeLayout progressLayout;

  /**
   * Points to the same TabLayout as tabLayout. Both are filled from one constructor argument.
   */
  @NonNull
  public final TabLayout tabs;

  /**
   * Takes twelve child arguments. The two alias fields are set from rlProgressLayout and tabLayout
   * after the regular assignments.
   */
  public ActivityLiveClassNativeBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar, @NonNull AppCompatImageView ivRefresh, @NonNull LinearPairBinding2 noInternet, @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlLiveclassParent, @NonNull RelativeLayout rlNoInternet, @NonNull RelativeLayout rlProgressLayout, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvToolbarTxt, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivRefresh = ivRefresh;
    this.noInternet = noInternet;
    this.rlContainer = rlContainer;
    this.rlContent = rlContent;
    this.rlLiveclassParent = rlLiveclassParent;
    this.rlNoInternet = rlNoInternet;
    this.rlProgressLayout = rlProgressLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvToolbarTxt = tvToolbarTxt;
    this.viewpager = viewpager;
    // These copies must stay after the assignments they mirror. Each reads the constructor
    // parameter, so the order only matters if that parameter is reassigned.
    this.progressLayout = rlProgressLayout;
    this.tabs = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveClassNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveClassNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false so the inflater uses parent only for layout params. Attachment happens through
    // the addView below, and bind then runs on the inflated root either way.
    View root = inflater.inflate(R.layout.activity_live_class_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the twelve ids in a fixed order and stops at the first missing one, whose id the error
   * path reports.
   */
  @NonNull
  public static ActivityLiveClassNativeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      AppCompatImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.no_internet_layout;
      // Fetched as a plain View because the nested binding class does its own typed lookups from
      // this root.
      View noInternetView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetView == null) {
        break missingId;
      }
      // The nested binding is built right after its root is found, before any later ids are
      // checked.
      LinearPairBinding2 noInternet = LinearPairBinding2.bind(noInternetView);

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_liveclass_parent;
      RelativeLayout rlLiveclassParent = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveclassParent == null) {
        break missingId;
      }

      id = R.id.rl_no_internet;
      RelativeLayout rlNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (rlNoInternet == null) {
        break missingId;
      }

      id = R.id.rl_progress_layout;
      RelativeLayout rlProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressLayout == null) {
        break missingId;
      }

      // The id here is tabs, while the local variable and field are named tabLayout. Renaming
      // either one means editing this lookup.
      id = R.id.tabs;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_txt;
      AppCompatTextView tvToolbarTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTxt == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ActivityLiveClassNativeBinding((RelativeLayout) rootView, appBar, ivRefresh, noInternet, rlContainer, rlContent, rlLiveclassParent, rlNoInternet, rlProgressLayout, tabLayout, toolbar, tvToolbarTxt, viewpager);
    }
    // A missing view is reported by its full resource name, taken from the id left by the last
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
