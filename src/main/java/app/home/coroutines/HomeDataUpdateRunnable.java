/*
 * Applies a freshly loaded HomeModel to a HomeActivity. It rebuilds the nav menu, refreshes tabs,
 * display name, action button and bottom bar, stores the model in the LargeDataHandler singleton,
 * and requests wallet info when the stored model has a wallet URL. If no model was cached before,
 * it also launches a reload coroutine and posts a ReloadHomeData event. A model without a tab
 * list, or any exception, falls back to refreshHomeOffers; a finishing activity is left untouched.
 */
package app.home.coroutines;

import androidx.recyclerview.widget.RecyclerView;

import clicks.SearchClickListener;
import app.ui.AppConstants;
import app.ui.SharedClientHolder;
import databinding.ActivityHomeBinding;

import in.quaralix.prep.data.dto.home.HomeModel;
import in.quaralix.prep.data.dto.home.HomeTabModel;
import in.quaralix.prep.data.dto.home.MenuItemModel;
import in.quaralix.prep.data.eventbus.ReloadHomeData;
import in.quaralix.prep.data.manipulation.LargeDataHandler;
import in.quaralix.prep.ui.component.home.HomeActivity;
import in.quaralix.prep.ui.component.home.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.GlobalScope;

import kotlin.jvm.internal.Intrinsics;

public final class HomeDataUpdateRunnable implements Runnable {
    public final HomeActivity activity;

    public final HomeModel homeModel;

    public HomeDataUpdateRunnable(HomeActivity homeActivity, HomeModel homeModel) {
        this.activity = homeActivity;
        this.homeModel = homeModel;
    }

    public final void run() {
        String walletUrl;
        HomeActivity homeActivity = this.activity;
        HomeModel homeModel = this.homeModel;
        int defaultIndex = HomeActivity.DEFAULT_INDEX;
        // These checks run before the try block, so a null activity or model propagates out of run
        // rather than reaching refreshHomeOffers.
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        Intrinsics.checkNotNullParameter(homeModel, "$homeModel");
        try {
            if (!homeActivity.isFinishing()) {
                // The loading view may be absent from the binding, so it is checked before its
                // visibility changes.
                if (((ActivityHomeBinding) homeActivity.getBinding()).homeContent.loadingView != null) {
                    ((ActivityHomeBinding) homeActivity.getBinding()).homeContent.loadingView.setVisibility(8);
                }
                // Without a tab list nothing from the model is applied and refreshHomeOffers is
                // called instead.
                if (homeModel.getHomeTabList() != null) {
                    if (homeModel.getMenuItems() != null) {
                        List<MenuItemModel> menuItems = homeModel.getMenuItems();
                        Intrinsics.checkNotNull(menuItems);
                        // The menu is replaced, not appended to, and only when the model brings at
                        // least one item; a null or empty menu keeps the current entries.
                        if (menuItems.size() > 0) {
                            homeActivity.getMenuList().clear();
                            homeActivity.getMenuList().addAll(homeActivity.buildNavMenu(homeModel.getMenuItems()));
                            RecyclerView.Adapter adapter = homeActivity.menuAdapter;
                            // A null menu adapter throws here, and the catch below then calls
                            // refreshHomeOffers.
                            Intrinsics.checkNotNull(adapter);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    List<HomeTabModel> homeTabList = homeModel.getHomeTabList();
                    if (homeTabList != null) {
                        homeActivity.updateTabs();
                        LargeDataHandler.Companion companion = LargeDataHandler.Companion;
                        LargeDataHandler instance = companion.getInstance();
                        // The previously cached model is captured before it is overwritten;
                        // whether it was null decides below whether a full reload starts.
                        HomeModel storedModel = instance == null ? null : instance.getHomeModel();
                        if (instance != null) {
                            // Storing now means later singleton reads in this run, such as the
                            // wallet lookup, see the new model.
                            instance.setHomeModel(homeModel);
                        }
                        // A null display name sets empty text rather than keeping whatever the
                        // view showed before.
                        if (homeModel.getDispname() != null) {
                            ((ActivityHomeBinding) homeActivity.getBinding()).displayNameText.setText(homeModel.getDispname());
                        } else {
                            ((ActivityHomeBinding) homeActivity.getBinding()).displayNameText.setText("");
                        }
                        AppConstants appConstants = AppConstants.INSTANCE;
                        ArrayList arrayList = (ArrayList) AppConstants.restrictedPackages;
                        // The action button's visibility depends on whether this app's package is
                        // in the restricted list; its search click listener is attached either
                        // way.
                        if (arrayList.contains("in.quaralix.regulatory")) {
                            ((ActivityHomeBinding) homeActivity.getBinding()).actionButton.setVisibility(8);
                        } else {
                            ((ActivityHomeBinding) homeActivity.getBinding()).actionButton.setVisibility(0);
                        }
                        ((ActivityHomeBinding) homeActivity.getBinding()).actionButton.setOnClickListener(new SearchClickListener(homeActivity, 1));
                        LargeDataHandler companion2 = companion.getInstance();
                        // Both branches store the model and its URLs and set up the bottom bar;
                        // only a first load, with nothing cached before, also launches the reload
                        // coroutine and posts ReloadHomeData on the shared client.
                        if (storedModel != null) {
                            LargeDataHandler companion3 = companion.getInstance();
                            if (companion3 != null) {
                                companion3.setHomeModel(homeModel);
                            }
                            LargeDataHandler companion4 = companion.getInstance();
                            if (companion4 != null) {
                                companion4.setHomeUrls(homeModel);
                            }
                            homeActivity.setupBottomBar(homeModel);
                        } else {
                            LargeDataHandler companion5 = companion.getInstance();
                            if (companion5 != null) {
                                companion5.setHomeModel(homeModel);
                            }
                            LargeDataHandler companion6 = companion.getInstance();
                            if (companion6 != null) {
                                companion6.setHomeUrls(homeModel);
                            }
                            homeActivity.setupBottomBar(homeModel);
                            // GlobalScope ties the coroutine to no lifecycle, so finishing the
                            // activity does not cancel it.
                            kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ReloadHomeDataCoroutineKt.reloadHomeDataCoroutine(continuation));
                            SharedClientHolder.getClient().post(new ReloadHomeData());
                        }
                    } else {
                        if (((ActivityHomeBinding) homeActivity.getBinding()).homeContent.loadingView != null) {
                            ((ActivityHomeBinding) homeActivity.getBinding()).homeContent.loadingView.setVisibility(8);
                        }
                        LargeDataHandler.Companion companion7 = LargeDataHandler.Companion;
                        LargeDataHandler instance2 = companion7.getInstance();
                        if ((instance2 == null ? null : instance2.getHomeModel()) != null) {
                            LargeDataHandler instance3 = companion7.getInstance();
                            if ((instance3 == null ? null : instance3.getHomeModel()) == null && ((ActivityHomeBinding) homeActivity.getBinding()).homeContent.errorView != null) {
                                ((ActivityHomeBinding) homeActivity.getBinding()).homeContent.errorView.setVisibility(0);
                            }
                        } else if (((ActivityHomeBinding) homeActivity.getBinding()).homeContent.errorView != null) {
                            ((ActivityHomeBinding) homeActivity.getBinding()).homeContent.errorView.setVisibility(0);
                        }
                        homeActivity.updateTabs();
                    }
                    // The wallet URL is read from the stored singleton model; with no
                    // LargeDataHandler instance no wallet request is made.
                    LargeDataHandler instance4 = LargeDataHandler.Companion.getInstance();
                    HomeModel homeModel2;
                    if (instance4 != null && (homeModel2 = instance4.getHomeModel()) != null) {
                        walletUrl = homeModel2.getWalletUrl();
                    } else {
                        walletUrl = null;
                    }
                    if (walletUrl != null) {
                        HomeViewModel homeViewModel = (HomeViewModel) homeActivity.getViewModel();
                        String walletUrl2 = null;
                        LargeDataHandler instance5 = LargeDataHandler.Companion.getInstance();
                        if (instance5 != null) {
                            HomeModel homeModel3 = instance5.getHomeModel();
                            if (homeModel3 != null) {
                                walletUrl2 = homeModel3.getWalletUrl();
                            }
                        }
                        // Throws if the second lookup yields null, and the catch below then calls
                        // refreshHomeOffers.
                        Intrinsics.checkNotNull(walletUrl2);
                        homeViewModel.getWalletInfo(walletUrl2);
                    }
                } else {
                    homeActivity.refreshHomeOffers();
                }
            }
        } catch (Exception e) {
            // Any failure during the update, such as a missing adapter or a null URL, ends in
            // refreshing the home offers.
            homeActivity.refreshHomeOffers();
        }
    }
}
