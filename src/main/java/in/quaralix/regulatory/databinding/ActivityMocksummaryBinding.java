// Generated view binding for layout activity_mocksummary (the class Android's build would generate).
package in.quaralix.regulatory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import in.quaralix.regulatory.R;

/**
 * Holds typed references to the views of activity_mocksummary. bind looks each one up once, so
 * callers need no further findViewById calls, and every reference is fixed at construction and
 * never reassigned.
 */
public final class ActivityMocksummaryBinding implements ViewBinding {
  /**
   * The layout root is kept private and handed out only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnAnalysis;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager pagerView;

  @NonNull
  public final TabLayout summaryTabs;

  @NonNull
  public final View l;

  @NonNull
  public final View setAction;

  @NonNull
  public final View show;

  /**
   * The constructor stores its arguments without checking them; bind is the path that has already
   * confirmed each view is non-null before calling it.
   */
  public ActivityMocksummaryBinding(@NonNull LinearLayout rootView, @NonNull Button btnShare, @NonNull Button btnAnalysis, @NonNull Toolbar toolbar, @NonNull ViewPager pagerView, @NonNull TabLayout summaryTabs, @NonNull View l, @NonNull View setAction, @NonNull View show) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.btnAnalysis = btnAnalysis;
    this.toolbar = toolbar;
    this.pagerView = pagerView;
    this.summaryTabs = summaryTabs;
    this.l = l;
    this.setAction = setAction;
    this.show = show;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMocksummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMocksummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attach set to false even when the caller wants it attached,
    // because inflating with attach true would return the parent instead of the layout root, and
    // bind must receive the root. The parent is still passed so the inflater can build layout
    // parameters for the root from it.
    View root = inflater.inflate(R.layout.activity_mocksummary, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMocksummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching below rootView. Breaking out of this block
    // therefore leaves id naming the first required view that was not found, and the lookups after
    // it never run.
    missingId: {
      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // Example: if btn_share is found but btn_analysis is not, id holds R.id.btn_analysis at the
      // break, and the thrown message ends with id/btn_analysis.
      id = R.id.btn_analysis;
      Button btnAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (btnAnalysis == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.pager_view;
      ViewPager pagerView = ViewBindings.findChildViewById(rootView, id);
      if (pagerView == null) {
        break missingId;
      }

      id = R.id.summary_tabs;
      TabLayout summaryTabs = ViewBindings.findChildViewById(rootView, id);
      if (summaryTabs == null) {
        break missingId;
      }

      id = R.id.l;
      View l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.set_action;
      View setAction = ViewBindings.findChildViewById(rootView, id);
      if (setAction == null) {
        break missingId;
      }

      id = R.id.show;
      View show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups returned a view. The cast requires the
      // layout root to be a LinearLayout, and any other type throws a ClassCastException here.
      return new ActivityMocksummaryBinding((LinearLayout) rootView, btnShare, btnAnalysis, toolbar, pagerView, summaryTabs, l, setAction, show);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, so
    // the error message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
