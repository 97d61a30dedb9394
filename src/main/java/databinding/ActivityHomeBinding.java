// Generated view binding for layout activity_home (the class Android's build would generate).
package databinding;

import homekit.LoadingRingView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.ui.binding.WalletBinding;
import com.google.android.material.tabs.TabLayout;
import in.quaralix.regulatory.R;
import me.angeldevil.autoscrollviewpager.AutoScrollViewPager;
import me.relex.circleindicator.CircleIndicator;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WalletBinding walletLayout;

  @NonNull
  public final LinearLayout notificationAlertLayer;

  @NonNull
  public final LoadingRingView lvLoading;

  @NonNull
  public final LinearLayout examDropDownLayer;

  @NonNull
  public final ImageView ivHomeSearch;

  @NonNull
  public final RecyclerView navRecyler;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final HomeContentBinding internetLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topOffersLayer;

  @NonNull
  public final LinearLayout bottomOffersLayer;

  @NonNull
  public final View bindAppbar;

  @NonNull
  public final AutoScrollViewPager bottomViewpagerOffers;

  @NonNull
  public final AutoScrollViewPager topViewpagerOffers;

  @NonNull
  public final CircleIndicator indicatorOfferTop;

  @NonNull
  public final CircleIndicator indicatorOfferBottom;

  @NonNull
  public final ViewPager2 llHomeParent;

  @NonNull
  public final TabLayout tabLayer;

  @NonNull
  public final RecyclerView rvHomeTabs;

  @NonNull
  public final LinearLayout intialLayout;

  @NonNull
  public final TextView testTextView;

  /** The same views under the names the home update code reads. */
  @NonNull
  public final HomeContentBinding homeContent;

  @NonNull
  public final TextView displayNameText;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final DrawerLayout drawerLayout;

  public ActivityHomeBinding(@NonNull LinearLayout rootView,
      @NonNull WalletBinding walletLayout,
      @NonNull LinearLayout notificationAlertLayer,
      @NonNull LoadingRingView lvLoading,
      @NonNull LinearLayout examDropDownLayer,
      @NonNull ImageView ivHomeSearch,
      @NonNull RecyclerView navRecyler,
      @NonNull DrawerLayout drawer,
      @NonNull HomeContentBinding internetLayout,
      @NonNull Toolbar toolbar,
      @NonNull LinearLayout topOffersLayer,
      @NonNull LinearLayout bottomOffersLayer,
      @NonNull View bindAppbar,
      @NonNull AutoScrollViewPager bottomViewpagerOffers,
      @NonNull AutoScrollViewPager topViewpagerOffers,
      @NonNull CircleIndicator indicatorOfferTop,
      @NonNull CircleIndicator indicatorOfferBottom,
      @NonNull ViewPager2 llHomeParent,
      @NonNull TabLayout tabLayer,
      @NonNull RecyclerView rvHomeTabs,
      @NonNull LinearLayout intialLayout,
      @NonNull TextView testTextView) {
    this.rootView = rootView;
    this.walletLayout = walletLayout;
    this.notificationAlertLayer = notificationAlertLayer;
    this.lvLoading = lvLoading;
    this.examDropDownLayer = examDropDownLayer;
    this.ivHomeSearch = ivHomeSearch;
    this.navRecyler = navRecyler;
    this.drawer = drawer;
    this.internetLayout = internetLayout;
    this.toolbar = toolbar;
    this.topOffersLayer = topOffersLayer;
    this.bottomOffersLayer = bottomOffersLayer;
    this.bindAppbar = bindAppbar;
    this.bottomViewpagerOffers = bottomViewpagerOffers;
    this.topViewpagerOffers = topViewpagerOffers;
    this.indicatorOfferTop = indicatorOfferTop;
    this.indicatorOfferBottom = indicatorOfferBottom;
    this.llHomeParent = llHomeParent;
    this.tabLayer = tabLayer;
    this.rvHomeTabs = rvHomeTabs;
    this.intialLayout = intialLayout;
    this.testTextView = testTextView;
    this.homeContent = internetLayout;
    this.displayNameText = testTextView;
    this.actionButton = ivHomeSearch;
    this.drawerLayout = drawer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.wallet_layout;
      View walletLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (walletLayoutView == null) {
        break missingId;
      }
      WalletBinding walletLayout = WalletBinding.bind(walletLayoutView);

      id = R.id.notification_alert_layer;
      LinearLayout notificationAlertLayer = ViewBindings.findChildViewById(rootView, id);
      if (notificationAlertLayer == null) {
        break missingId;
      }

      id = R.id.lv_loading;
      LoadingRingView lvLoading = ViewBindings.findChildViewById(rootView, id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.exam_drop_down_layer;
      LinearLayout examDropDownLayer = ViewBindings.findChildViewById(rootView, id);
      if (examDropDownLayer == null) {
        break missingId;
      }

      id = R.id.iv_home_search;
      ImageView ivHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSearch == null) {
        break missingId;
      }

      id = R.id.nav_recyler;
      RecyclerView navRecyler = ViewBindings.findChildViewById(rootView, id);
      if (navRecyler == null) {
        break missingId;
      }

      id = R.id.drawer;
      DrawerLayout drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.internet_layout;
      View internetLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (internetLayoutView == null) {
        break missingId;
      }
      HomeContentBinding internetLayout = HomeContentBinding.bind(internetLayoutView);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_offers_layer;
      LinearLayout topOffersLayer = ViewBindings.findChildViewById(rootView, id);
      if (topOffersLayer == null) {
        break missingId;
      }

      id = R.id.bottom_offers_layer;
      LinearLayout bottomOffersLayer = ViewBindings.findChildViewById(rootView, id);
      if (bottomOffersLayer == null) {
        break missingId;
      }

      id = R.id.bind_appbar;
      View bindAppbar = ViewBindings.findChildViewById(rootView, id);
      if (bindAppbar == null) {
        break missingId;
      }

      id = R.id.bottom_viewpager_offers;
      AutoScrollViewPager bottomViewpagerOffers = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewpagerOffers == null) {
        break missingId;
      }

      id = R.id.top_viewpager_offers;
      AutoScrollViewPager topViewpagerOffers = ViewBindings.findChildViewById(rootView, id);
      if (topViewpagerOffers == null) {
        break missingId;
      }

      id = R.id.indicator_offer_top;
      CircleIndicator indicatorOfferTop = ViewBindings.findChildViewById(rootView, id);
      if (indicatorOfferTop == null) {
        break missingId;
      }

      id = R.id.indicator_offer_bottom;
      CircleIndicator indicatorOfferBottom = ViewBindings.findChildViewById(rootView, id);
      if (indicatorOfferBottom == null) {
        break missingId;
      }

      id = R.id.ll_home_parent;
      ViewPager2 llHomeParent = ViewBindings.findChildViewById(rootView, id);
      if (llHomeParent == null) {
        break missingId;
      }

      id = R.id.tab_layer;
      TabLayout tabLayer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayer == null) {
        break missingId;
      }

      id = R.id.rv_home_tabs;
      RecyclerView rvHomeTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeTabs == null) {
        break missingId;
      }

      id = R.id.intial_layout;
      LinearLayout intialLayout = ViewBindings.findChildViewById(rootView, id);
      if (intialLayout == null) {
        break missingId;
      }

      id = R.id.test_text_view;
      TextView testTextView = ViewBindings.findChildViewById(rootView, id);
      if (testTextView == null) {
        break missingId;
      }

      return new ActivityHomeBinding((LinearLayout) rootView, walletLayout, notificationAlertLayer, lvLoading, examDropDownLayer, ivHomeSearch, navRecyler, drawer, internetLayout, toolbar, topOffersLayer, bottomOffersLayer, bindAppbar, bottomViewpagerOffers, topViewpagerOffers, indicatorOfferTop, indicatorOfferBottom, llHomeParent, tabLayer, rvHomeTabs, intialLayout, testTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
