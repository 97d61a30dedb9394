/*
 * Click handler for a rating dialog's submit action. In order, it calls NetworkChecker.check with
 * (false, false, 5), dismisses the dialog, calls NightModeHelper.apply, sets "rating_done" to true
 * in the "ob_nightmode" preferences, and then logs a "5_rating_click" analytics event.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.ads.NetworkChecker;
import app.analytics2.AnalyticsTracker;
import app.theme.NightModeHelper;
import app.dialog.ListHost;

public class RatingSubmitListener2 implements View.OnClickListener {
    public final androidx.appcompat.app.AppCompatActivity activity;
    public final androidx.appcompat.app.AlertDialog dialog;

    public RatingSubmitListener2(ListHost host, androidx.appcompat.app.AppCompatActivity activity2, androidx.appcompat.app.AlertDialog dialog2) {
        this.activity = activity2;
        this.dialog = dialog2;
    }

    @Override
    public void onClick(View view) {
        new NetworkChecker(this.activity).check(false, false, 5);
        this.dialog.dismiss();
        NightModeHelper.apply(this.activity);
        try {
            Context context = this.activity;
            AppConstants constants = AppConstants.INSTANCE;
            // Mode 0 is Context.MODE_PRIVATE, and commit() writes synchronously on the click
            // thread. A failure here is only printed, so the analytics event below is still sent.
            SharedPreferences.Editor edit = context.getSharedPreferences("ob_nightmode", 0).edit();
            edit.putBoolean("rating_done", true);
            edit.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnalyticsTracker.getInstance().trackEvent(this.activity, "5_rating_click", "rating_click", "basic_app_events");
    }
}
