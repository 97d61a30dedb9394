/*
 * Saves the current time as the pop-up's last dismissal in shared preferences on every dismiss, so
 * PopUpCheckRunnable can wait out the timeout before showing it again.
 */
package app.home.coroutines;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.ui.AppConstants;

import in.quaralix.prep.ui.component.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PopUpDismissListener implements DialogInterface.OnDismissListener {

    public final HomeActivity activity;

    public PopUpDismissListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public final void onDismiss(DialogInterface dialogInterface) {
        HomeActivity homeActivity = this.activity;
        int defaultIndex = HomeActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        try {
            Context applicationContext = homeActivity.getApplicationContext();
            AppConstants appConstants = AppConstants.INSTANCE;
            SharedPreferences.Editor edit = applicationContext.getSharedPreferences("oliveboardpref", 0).edit();
            // Stored as epoch milliseconds to match PopUpCheckRunnable's Date arithmetic; commit
            // writes synchronously and any failure is only printed.
            edit.putLong("popup_last_time", System.currentTimeMillis());
            edit.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
