/*
 * Reads the cached home model's pop-up and shows it only while popupShown is false. It also needs
 * either no stored dismissal time or an elapsed timeout since the time PopUpDismissListener saved.
 * Afterwards the updater preferences' hide flag is cleared. Errors are only printed.
 */
package app.home.coroutines;

import android.content.Context;
import android.content.SharedPreferences;

import app.ui.AppConstants;
import databinding.ActivityHomeBinding;

import in.quaralix.prep.data.dto.home.HomeModel;
import in.quaralix.prep.data.dto.home.PopUpModel;
import in.quaralix.prep.data.manipulation.LargeDataHandler;
import in.quaralix.prep.ui.component.home.HomeActivity;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class PopUpCheckRunnable implements Runnable {

    public final HomeActivity activity;

    public PopUpCheckRunnable(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public final void run() {
        HomeActivity homeActivity = this.activity;
        int defaultIndex = HomeActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        try {
            // hideTime and the wallet layout visibility are set before the pop-up check, so they
            // apply even with no cached model or pop-up.
            homeActivity.hideTime = "false";
            ((ActivityHomeBinding) homeActivity.getBinding()).walletLayout.baseWalletLayout.setVisibility(0);
            LargeDataHandler.Companion companion = LargeDataHandler.Companion;
            LargeDataHandler instance = companion.getInstance();
            HomeModel homeModel = null;
            if (!(instance == null || (homeModel = instance.getHomeModel()) == null)) {
                PopUpModel popUpModel = homeModel.getPopUpModel();
                if (popUpModel != null && !homeActivity.popupShown) {
                    Context applicationContext = homeActivity.getApplicationContext();
                    AppConstants appConstants = AppConstants.INSTANCE;
                    SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("oliveboardpref", 0);
                    sharedPreferences.edit();
                    // A stored 0, the default when nothing was saved, means the pop-up was never
                    // dismissed, so it shows at once.
                    Long valueOf = Long.valueOf(sharedPreferences.getLong("popup_last_time", 0));
                    // show again only after the timeout has passed since the last dismissal
                    if (!valueOf.equals(0L)) {
                        // The timeout is parsed as seconds and turned into milliseconds: last time
                        // 1,000,000 and timeout "60" give 1,060,000, and the pop-up shows only
                        // after then. A non-numeric timeout throws NumberFormatException, which is
                        // caught below.
                        Date date = new Date(valueOf.longValue() + ((long) (Integer.parseInt(popUpModel.getTimeoutInfo()) * 1000)));
                        Date date2 = new Date();
                        if (date2.after(date)) {
                            homeActivity.showPopup(popUpModel);
                        }
                    } else {
                        homeActivity.showPopup(popUpModel);
                    }
                }
            }
            // Cleared whenever no exception occurred earlier, whether or not a pop-up was shown;
            // commit writes synchronously.
            SharedPreferences.Editor edit = homeActivity.getApplicationContext().getSharedPreferences("updater", 0).edit();
            edit.putBoolean("hide", false);
            edit.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
