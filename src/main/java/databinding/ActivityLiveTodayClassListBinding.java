// Generated view binding for layout activity_live_today_class_list (the class Android's build would generate).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import in.quaralix.regulatory.R;

/**
 * Holds direct references to the 21 required child views of activity_live_today_class_list, plus
 * the root under two names. bind either finds every child or throws, so no public field is ever
 * null.
 */
public final class ActivityLiveTodayClassListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public root field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnBuyNow;

  @NonNull
  public final FrameLayout flActualPrice;

  @NonNull
  public final LinearLayout llSeat;

  @NonNull
  public final LinearLayout llStartDate;

  /**
   * Receives rootView itself from bind rather than a looked-up child, so root == getRoot() always
   * holds for bound instances.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout rlBuyLayout;

  @NonNull
  public final RelativeLayout rlCategoryName;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlNoInternet;

  @NonNull
  public final RelativeLayout rlProgressLayout;

  @NonNull
  public final RelativeLayout rlRateLayout;

  @NonNull
  public final RelativeLayout rlViewContainer;

  /**
   * The list view looked up by rv_today_list. Its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView rvTodayList;

  @NonNull
  public final TabLayout tabsLiveToday;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCategoryName;

  @NonNull
  public final AppCompatTextView tvOfferPrice;

  @NonNull
  public final AppCompatTextView tvRealPrice;

  @NonNull
  public final AppCompatTextView tvSeatLeft;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvToolbarTxt;

  /**
   * Takes the 23 views positionally in the order bind passes them. Swapping two arguments of the
   * same type, such as the RelativeLayouts, would compile but wire the wrong views. Nothing is
   * validated here.
   */
  public ActivityLiveTodayClassListBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar, @NonNull AppCompatButton btnBuyNow, @NonNull FrameLayout flActualPrice, @NonNull LinearLayout llSeat, @NonNull LinearLayout llStartDate, @NonNull RelativeLayout root, @NonNull RelativeLayout rlBuyLayout, @NonNull RelativeLayout rlCategoryName, @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlNoInternet, @NonNull RelativeLayout rlProgressLayout, @NonNull RelativeLayout rlRateLayout, @NonNull RelativeLayout rlViewContainer, @NonNull RecyclerView rvTodayList, @NonNull TabLayout tabsLiveToday, @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvCategoryName, @NonNull AppCompatTextView tvOfferPrice, @NonNull AppCompatTextView tvRealPrice, @NonNull AppCompatTextView tvSeatLeft, @NonNull AppCompatTextView tvStartDate, @NonNull AppCompatTextView tvToolbarTxt) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnBuyNow = btnBuyNow;
    this.flActualPrice = flActualPrice;
    this.llSeat = llSeat;
    this.llStartDate = llStartDate;
    this.root = root;
    this.rlBuyLayout = rlBuyLayout;
    this.rlCategoryName = rlCategoryName;
    this.rlContainer = rlContainer;
    this.rlNoInternet = rlNoInternet;
    this.rlProgressLayout = rlProgressLayout;
    this.rlRateLayout = rlRateLayout;
    this.rlViewContainer = rlViewContainer;
    this.rvTodayList = rvTodayList;
    this.tabsLiveToday = tabsLiveToday;
    this.toolbar = toolbar;
    this.tvCategoryName = tvCategoryName;
    this.tvOfferPrice = tvOfferPrice;
    this.tvRealPrice = tvRealPrice;
    this.tvSeatLeft = tvSeatLeft;
    this.tvStartDate = tvStartDate;
    this.tvToolbarTxt = tvToolbarTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the private field, so callers get the inflated root typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityLiveTodayClassListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The root then has no layout params from a parent
    // until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveTodayClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and calling addView below keeps parent layout params from inflation while
    // still handing bind the layout root. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_live_today_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveTodayClassListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The break target turns any missing child into one exit point. id always holds the last id
    // tried, which is the one that failed.
    missingId: {
      id = R.id.appbar;
      // The generic return type is inferred from the local variable. A view carrying this id but
      // of another class makes the assignment throw ClassCastException instead of breaking out.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_buy_now;
      AppCompatButton btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.fl_actual_price;
      FrameLayout flActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (flActualPrice == null) {
        break missingId;
      }

      id = R.id.ll_seat;
      LinearLayout llSeat = ViewBindings.findChildViewById(rootView, id);
      if (llSeat == null) {
        break missingId;
      }

      id = R.id.ll_start_date;
      LinearLayout llStartDate = ViewBindings.findChildViewById(rootView, id);
      if (llStartDate == null) {
        break missingId;
      }

      // The lookups run in alphabetical order of their ids. When several children are missing,
      // only the first in that order is reported.
      id = R.id.rl_buy_layout;
      RelativeLayout rlBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBuyLayout == null) {
        break missingId;
      }

      id = R.id.rl_category_name;
      RelativeLayout rlCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (rlCategoryName == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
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

      id = R.id.rl_rate_layout;
      RelativeLayout rlRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRateLayout == null) {
        break missingId;
      }

      id = R.id.rl_view_container;
      RelativeLayout rlViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlViewContainer == null) {
        break missingId;
      }

      id = R.id.rv_today_list;
      RecyclerView rvTodayList = ViewBindings.findChildViewById(rootView, id);
      if (rvTodayList == null) {
        break missingId;
      }

      id = R.id.tabs_live_today;
      TabLayout tabsLiveToday = ViewBindings.findChildViewById(rootView, id);
      if (tabsLiveToday == null) {
        break missingId;
      }

      // The toolbar and tvToolbarTxt are looked up independently under rootView. Nothing here
      // requires the text view to sit inside the toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      AppCompatTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_offer_price;
      AppCompatTextView tvOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      AppCompatTextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_seat_left;
      AppCompatTextView tvSeatLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatLeft == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      AppCompatTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return means all 21 children were found.
      id = R.id.tv_toolbar_txt;
      AppCompatTextView tvToolbarTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTxt == null) {
        break missingId;
      }

      // rootView is cast twice, once for the private root and once for the public root field. A
      // root that is not a RelativeLayout throws ClassCastException here.
      return new ActivityLiveTodayClassListBinding((RelativeLayout) rootView, appbar, btnBuyNow, flActualPrice, llSeat, llStartDate, (RelativeLayout) rootView, rlBuyLayout, rlCategoryName, rlContainer, rlNoInternet, rlProgressLayout, rlRateLayout, rlViewContainer, rvTodayList, tabsLiveToday, toolbar, tvCategoryName, tvOfferPrice, tvRealPrice, tvSeatLeft, tvStartDate, tvToolbarTxt);
    }
    // Only reached through a break. getResourceName converts the failing id into a readable
    // "package:id/name" form, such as one ending in ":id/tv_seat_left".
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException rather than a checked exception, so
    // callers need no try block unless they want to recover.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
