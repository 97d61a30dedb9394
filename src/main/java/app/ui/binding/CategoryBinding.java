// Generated view binding for layout activity_live_all_sessions (the class Android's build would generate).
package app.ui.binding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import in.quaralix.regulatory.R;

/**
 * Binds activity_live_all_sessions with twenty-two children looked up by id, plus the root. Ten
 * further fields repeat some of those views under second names. Every field is final and set once
 * in the constructor, so a binding always points into one inflated tree.
 */
public final class CategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnBuyNow;

  @NonNull
  public final FrameLayout fl_actual_price;

  /**
   * Not a view but a nested binding that LinearPairBinding2.bind builds from the child with id
   * no_internet_layout. It is separate from rlNoInternet, which comes from the id rl_no_internet.
   */
  @NonNull
  public final LinearPairBinding2 rlNoInt;

  @NonNull
  public final RelativeLayout rl_buy_layout;

  @NonNull
  public final RelativeLayout rlCategoryName;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlNoInternet;

  @NonNull
  public final RelativeLayout rlProgressLayout;

  @NonNull
  public final RelativeLayout rl_rate_layout;

  @NonNull
  public final LinearLayout rl_seat;

  @NonNull
  public final LinearLayout rl_start_date;

  @NonNull
  public final RelativeLayout rlViewContainer;

  @NonNull
  public final TabLayout tabsLiveAllSession;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCategoryName;

  @NonNull
  public final AppCompatTextView tv_offer_price;

  @NonNull
  public final AppCompatTextView tv_real_price;

  @NonNull
  public final AppCompatTextView tv_seat_left;

  @NonNull
  public final AppCompatTextView tv_start_date;

  @NonNull
  public final AppCompatTextView tvToolbarTxt;

  /**
   * Has no constructor parameter of its own; the constructor fills it from rlNoInternet. Both
   * names therefore reach one view, and a visibility change through either shows in the other.
   */
  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final ViewPager2 vpLiveAllSessions;

  /** Same view as tabsLiveAllSession, under the name the adapters use. */
  public final TabLayout tabLayout;

  /** Same view as tvCategoryName, under the name the adapters use. */
  public final AppCompatTextView filterText;

  /** Same view as rlCategoryName, under the name the adapters use. */
  public final RelativeLayout emptyView;

  /** Same view as tv_start_date, under the name the adapters use. */
  public final AppCompatTextView firstInfoText;

  /** Same view as tv_seat_left, under the name the adapters use. */
  public final AppCompatTextView secondInfoText;

  /** Same view as tv_real_price, under the name the adapters use. */
  public final AppCompatTextView priceText1;

  /** Same view as tv_offer_price, under the name the adapters use. */
  public final AppCompatTextView priceText2;

  /** Same view as fl_actual_price, under the name the adapters use. */
  public final FrameLayout priceLabel;

  /** Same view as rl_buy_layout, under the name the adapters use. */
  public final RelativeLayout upgradeButton;

  /**
   * Takes the twenty-three values in declaration order, root first. The ten alias fields are
   * assigned at the end from these same arguments rather than from extra ones. Several
   * neighbouring parameters share a type, so a reordered argument would still compile.
   */
  public CategoryBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar, @NonNull AppCompatButton btnBuyNow, @NonNull FrameLayout fl_actual_price, @NonNull LinearPairBinding2 rlNoInt, @NonNull RelativeLayout rl_buy_layout, @NonNull RelativeLayout rlCategoryName, @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlNoInternet, @NonNull RelativeLayout rlProgressLayout, @NonNull RelativeLayout rl_rate_layout, @NonNull LinearLayout rl_seat, @NonNull LinearLayout rl_start_date, @NonNull RelativeLayout rlViewContainer, @NonNull TabLayout tabsLiveAllSession, @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvCategoryName, @NonNull AppCompatTextView tv_offer_price, @NonNull AppCompatTextView tv_real_price, @NonNull AppCompatTextView tv_seat_left, @NonNull AppCompatTextView tv_start_date, @NonNull AppCompatTextView tvToolbarTxt, @NonNull ViewPager2 vpLiveAllSessions) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnBuyNow = btnBuyNow;
    this.fl_actual_price = fl_actual_price;
    this.rlNoInt = rlNoInt;
    this.rl_buy_layout = rl_buy_layout;
    this.rlCategoryName = rlCategoryName;
    this.rlContainer = rlContainer;
    this.rlNoInternet = rlNoInternet;
    this.rlProgressLayout = rlProgressLayout;
    this.rl_rate_layout = rl_rate_layout;
    this.rl_seat = rl_seat;
    this.rl_start_date = rl_start_date;
    this.rlViewContainer = rlViewContainer;
    this.tabsLiveAllSession = tabsLiveAllSession;
    this.toolbar = toolbar;
    this.tvCategoryName = tvCategoryName;
    this.tv_offer_price = tv_offer_price;
    this.tv_real_price = tv_real_price;
    this.tv_seat_left = tv_seat_left;
    this.tv_start_date = tv_start_date;
    this.tvToolbarTxt = tvToolbarTxt;
    this.vpLiveAllSessions = vpLiveAllSessions;
    // From here on each field is a second reference to a view stored above, for example
    // errorLayout with rlNoInternet and tabLayout with tabsLiveAllSession. Code written against
    // either name sees identical state.
    this.errorLayout = rlNoInternet;
    this.tabLayout = tabsLiveAllSession;
    this.filterText = tvCategoryName;
    this.emptyView = rlCategoryName;
    this.firstInfoText = tv_start_date;
    this.secondInfoText = tv_seat_left;
    this.priceText1 = tv_real_price;
    this.priceText2 = tv_offer_price;
    this.priceLabel = fl_actual_price;
    this.upgradeButton = rl_buy_layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params to the inflater. Attaching is done by addView, which
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_live_all_sessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The twenty-two lookups run in the order below, and the first missing one ends the block. If
    // both toolbar and vpLiveAllSessions were absent, only the toolbar id would be reported,
    // because it is checked earlier.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The view under btn_buy_now lands in btnBuyNow, while others such as fl_actual_price keep
      // the id's own spelling as the field name.
      id = R.id.btn_buy_now;
      AppCompatButton btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.fl_actual_price;
      FrameLayout fl_actual_price = ViewBindings.findChildViewById(rootView, id);
      if (fl_actual_price == null) {
        break missingId;
      }

      // The null check runs before LinearPairBinding2.bind is called, so that nested bind only
      // ever receives a view that was found. Anything it throws leaves this method unchanged.
      id = R.id.no_internet_layout;
      View rlNoIntView = ViewBindings.findChildViewById(rootView, id);
      if (rlNoIntView == null) {
        break missingId;
      }
      // The outer binding keeps the nested binding object, not the raw no_internet_layout view.
      LinearPairBinding2 rlNoInt = LinearPairBinding2.bind(rlNoIntView);

      id = R.id.rl_buy_layout;
      RelativeLayout rl_buy_layout = ViewBindings.findChildViewById(rootView, id);
      if (rl_buy_layout == null) {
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

      // rl_no_internet is a different id from no_internet_layout above. This view becomes both
      // rlNoInternet and errorLayout.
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
      RelativeLayout rl_rate_layout = ViewBindings.findChildViewById(rootView, id);
      if (rl_rate_layout == null) {
        break missingId;
      }

      id = R.id.rl_seat;
      LinearLayout rl_seat = ViewBindings.findChildViewById(rootView, id);
      if (rl_seat == null) {
        break missingId;
      }

      id = R.id.rl_start_date;
      LinearLayout rl_start_date = ViewBindings.findChildViewById(rootView, id);
      if (rl_start_date == null) {
        break missingId;
      }

      id = R.id.rl_view_container;
      RelativeLayout rlViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlViewContainer == null) {
        break missingId;
      }

      // The tab strip found here becomes tabsLiveAllSession and, through the constructor,
      // tabLayout. vpLiveAllSessions is found independently further down, so nothing in this class
      // links the tabs to the pager.
      id = R.id.tabs_live_all_session;
      TabLayout tabsLiveAllSession = ViewBindings.findChildViewById(rootView, id);
      if (tabsLiveAllSession == null) {
        break missingId;
      }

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
      AppCompatTextView tv_offer_price = ViewBindings.findChildViewById(rootView, id);
      if (tv_offer_price == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      AppCompatTextView tv_real_price = ViewBindings.findChildViewById(rootView, id);
      if (tv_real_price == null) {
        break missingId;
      }

      id = R.id.tv_seat_left;
      AppCompatTextView tv_seat_left = ViewBindings.findChildViewById(rootView, id);
      if (tv_seat_left == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      AppCompatTextView tv_start_date = ViewBindings.findChildViewById(rootView, id);
      if (tv_start_date == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_txt;
      AppCompatTextView tvToolbarTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTxt == null) {
        break missingId;
      }

      id = R.id.vp_live_all_sessions;
      // findChildViewById is generic, and the cast happens at this assignment. A view of another
      // type under vp_live_all_sessions would throw ClassCastException here instead of breaking
      // out.
      ViewPager2 vpLiveAllSessions = ViewBindings.findChildViewById(rootView, id);
      if (vpLiveAllSessions == null) {
        break missingId;
      }

      // Reaching this line means every child was found. The root cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new CategoryBinding((RelativeLayout) rootView, appbar, btnBuyNow, fl_actual_price, rlNoInt, rl_buy_layout, rlCategoryName, rlContainer, rlNoInternet, rlProgressLayout, rl_rate_layout, rl_seat, rl_start_date, rlViewContainer, tabsLiveAllSession, toolbar, tvCategoryName, tv_offer_price, tv_real_price, tv_seat_left, tv_start_date, tvToolbarTxt, vpLiveAllSessions);
    }
    // id still holds the value whose lookup returned null, so the message names the exact missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
