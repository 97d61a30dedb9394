// Generated view binding for layout activity_skv_course_list (the class Android's build would generate).
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.ui.binding.LinearPairBinding2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import in.quaralix.regulatory.R;

/**
 * Holds typed references to twelve views of activity_skv_course_list plus the root. One of them,
 * layoutTryAgain, is itself a binding for an included layout, not a view.
 */
public final class ActivitySkvCourseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout bindRlNoInternet;

  @NonNull
  public final RelativeLayout bindRlProgressLayout;

  /**
   * This is the binding of the included try-again layout, so its own views are reached through it
   * rather than through fields of this class.
   */
  @NonNull
  public final LinearPairBinding2 layoutTryAgain;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlRecyclerviewLayout;

  @NonNull
  public final RelativeLayout rlViewpagerLayout;

  @NonNull
  public final RecyclerView rvSkvCourseListParent;

  @NonNull
  public final TabLayout tabsTorteraCourseList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvToolbarTxt;

  @NonNull
  public final ViewPager2 vpTorteraCourseList;

  /**
   * All thirteen arguments come from bind() after every lookup has passed. Constructing this class
   * directly skips those checks, so each argument must already be non-null.
   */
  public ActivitySkvCourseListBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar, @NonNull RelativeLayout bindRlNoInternet, @NonNull RelativeLayout bindRlProgressLayout, @NonNull LinearPairBinding2 layoutTryAgain, @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlRecyclerviewLayout, @NonNull RelativeLayout rlViewpagerLayout, @NonNull RecyclerView rvSkvCourseListParent, @NonNull TabLayout tabsTorteraCourseList, @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvToolbarTxt, @NonNull ViewPager2 vpTorteraCourseList) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bindRlNoInternet = bindRlNoInternet;
    this.bindRlProgressLayout = bindRlProgressLayout;
    this.layoutTryAgain = layoutTryAgain;
    this.rlContainer = rlContainer;
    this.rlRecyclerviewLayout = rlRecyclerviewLayout;
    this.rlViewpagerLayout = rlViewpagerLayout;
    this.rvSkvCourseListParent = rvSkvCourseListParent;
    this.tabsTorteraCourseList = tabsTorteraCourseList;
    this.toolbar = toolbar;
    this.tvToolbarTxt = tvToolbarTxt;
    this.vpTorteraCourseList = vpTorteraCourseList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkvCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkvCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and then, if asked, added to parent, so bind() always works from the
    // layout root and not from parent.
    View root = inflater.inflate(R.layout.activity_skv_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkvCourseListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Twelve lookups run in field order. id always holds the id being searched, so the first
    // failure leaves it set for the error message below. For example, a layout missing
    // tabs_tortera_course_list fails after the first eight lookups have succeeded.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bind_rl_no_internet;
      RelativeLayout bindRlNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (bindRlNoInternet == null) {
        break missingId;
      }

      id = R.id.bind_rl_progress_layout;
      RelativeLayout bindRlProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindRlProgressLayout == null) {
        break missingId;
      }

      id = R.id.layout_try_again;
      // The included layout is found as a plain View first, because only its root carries this id.
      // Its child views are typed by its own binding.
      View layoutTryAgainView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTryAgainView == null) {
        break missingId;
      }
      // LinearPairBinding2.bind runs outside this block's missing-id handling. Any exception it
      // throws propagates from this method unchanged and does not pass through the message built
      // below.
      LinearPairBinding2 layoutTryAgain = LinearPairBinding2.bind(layoutTryAgainView);

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_recyclerview_layout;
      RelativeLayout rlRecyclerviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRecyclerviewLayout == null) {
        break missingId;
      }

      id = R.id.rl_viewpager_layout;
      RelativeLayout rlViewpagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlViewpagerLayout == null) {
        break missingId;
      }

      id = R.id.rv_skv_course_list_parent;
      // The RecyclerView and the ViewPager2 below are looked up like the other views; neither
      // adapter nor layout manager is set here.
      RecyclerView rvSkvCourseListParent = ViewBindings.findChildViewById(rootView, id);
      if (rvSkvCourseListParent == null) {
        break missingId;
      }

      id = R.id.tabs_tortera_course_list;
      TabLayout tabsTorteraCourseList = ViewBindings.findChildViewById(rootView, id);
      if (tabsTorteraCourseList == null) {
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

      id = R.id.vp_tortera_course_list;
      // This is the last lookup. Only when it also succeeds does control reach the constructor
      // call instead of the error path.
      ViewPager2 vpTorteraCourseList = ViewBindings.findChildViewById(rootView, id);
      if (vpTorteraCourseList == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. The included layout's binding is passed in the slot
      // after bindRlProgressLayout, matching the constructor's parameter order.
      return new ActivitySkvCourseListBinding((RelativeLayout) rootView, appbar, bindRlNoInternet, bindRlProgressLayout, layoutTryAgain, rlContainer, rlRecyclerviewLayout, rlViewpagerLayout, rvSkvCourseListParent, tabsTorteraCourseList, toolbar, tvToolbarTxt, vpTorteraCourseList);
    }
    // Converts the failing numeric id into its resource name, so the exception text names the
    // layout id that is missing and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
