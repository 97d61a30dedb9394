// Generated view binding for layout analytics_activity (the class Android's build would generate).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import in.quaralix.regulatory.R;

/**
 * Holds direct references to the views of the analytics_activity layout, so callers read fields
 * instead of repeating id lookups; instances come from bind, reached directly or through either
 * inflate, and every field is set once in the constructor.
 */
public final class AnalyticsActivityBinding implements ViewBinding {
  /**
   * Top view of the hierarchy; bind casts the passed view to RelativeLayout, so a layout whose top
   * element is another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built from the view found under R.id.analytics_toolbar; the same object is also
   * exposed as analyticsToolbar.
   */
  @NonNull
  public final AnalyticsToolbarBinding toolbarBinding;

  @NonNull
  public final TableRow btnShare;

  @NonNull
  public final Button btnSolution;

  @NonNull
  public final TableRow buttons;

  @NonNull
  public final View hiddenView;

  @NonNull
  public final ImageView img1;

  /**
   * Declared as a TextView, so the view with id img2 must be a TextView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final View tabLine;

  @NonNull
  public final TabLayout tablayoutAnalytics;

  @NonNull
  public final ViewPager2 vpAnalytics;

  /**
   * Second name for the toolbar binding; it has no parameter of its own and is filled from the
   * toolbarBinding argument, so both fields point at one object.
   */
  @NonNull
  public final AnalyticsToolbarBinding analyticsToolbar;

  /**
   * Only stores references and does no lookups or checks; bind is the path that confirms each view
   * exists before calling it.
   */
  public AnalyticsActivityBinding(@NonNull RelativeLayout rootView, @NonNull AnalyticsToolbarBinding toolbarBinding, @NonNull TableRow btnShare, @NonNull Button btnSolution, @NonNull TableRow buttons, @NonNull View hiddenView, @NonNull ImageView img1, @NonNull TextView img2, @NonNull ImageView img3, @NonNull View tabLine, @NonNull TabLayout tablayoutAnalytics, @NonNull ViewPager2 vpAnalytics) {
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
    this.btnShare = btnShare;
    this.btnSolution = btnSolution;
    this.buttons = buttons;
    this.hiddenView = hiddenView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.tabLine = tabLine;
    this.tablayoutAnalytics = tablayoutAnalytics;
    this.vpAnalytics = vpAnalytics;
    this.analyticsToolbar = toolbarBinding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyticsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached for the caller to place, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root itself; a given parent only
    // supplies layout params, and attaching happens separately below. When attachToParent is true,
    // parent must be non-null for addView to run.
    View root = inflater.inflate(R.layout.analytics_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child view throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static AnalyticsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the resource id in id before its lookup, so when a lookup returns null and
    // control breaks out of this labelled block, id still names the view that was missing; lookups
    // run in order and the first absent one ends the search.
    missingId: {
      id = R.id.analytics_toolbar;
      // findChildViewById searches the views below rootView; the view it returns here becomes the
      // root handed to AnalyticsToolbarBinding.bind.
      View toolbarBindingView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBindingView == null) {
        break missingId;
      }
      // That bind casts the view to AppBarLayout and requires iv_back, toolbar and tv_title
      // beneath it, throwing the same message form if one is absent, so a failure here can name a
      // toolbar id rather than analytics_toolbar.
      AnalyticsToolbarBinding toolbarBinding = AnalyticsToolbarBinding.bind(toolbarBindingView);

      id = R.id.btn_share;
      TableRow btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_solution;
      Button btnSolution = ViewBindings.findChildViewById(rootView, id);
      if (btnSolution == null) {
        break missingId;
      }

      id = R.id.buttons;
      TableRow buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.hiddenview;
      View hiddenView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenView == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      TextView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.tab_line;
      View tabLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.tablayout_analytics;
      TabLayout tablayoutAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutAnalytics == null) {
        break missingId;
      }

      id = R.id.vp_analytics;
      ViewPager2 vpAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (vpAnalytics == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast of rootView to
      // RelativeLayout happens here, after all child lookups.
      return new AnalyticsActivityBinding((RelativeLayout) rootView, toolbarBinding, btnShare, btnSolution, buttons, hiddenView, img1, img2, img3, tabLine, tablayoutAnalytics, vpAnalytics);
    }
    // getResourceName turns the saved integer id into its full name, for example pkg:id/btn_share,
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in this exception rather than a null field, which is what lets every
    // public field carry @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
