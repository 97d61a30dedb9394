/*
 * Handles a click on the rating action of an AlertDialog. The click dismisses the dialog, applies
 * NightModeHelper to the activity and logs a rating event when an analytics tracker instance
 * exists. It then stores rating_done = true in the private ob_nightmode preferences. commit writes
 * synchronously on the click thread, and any exception from the preference write is printed rather
 * than thrown, so a failed save still leaves the dialog closed.
 */
package app.currentaffairs.share;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.theme.NightModeHelper;

import app.analytics2.AnalyticsTracker;

import app.ui.AppConstants;

import kotlin.jvm.internal.Intrinsics;

public  final class RateAppClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog alertDialog;
    public final FragmentActivity context;
    public RateAppClickListener(androidx.appcompat.app.AlertDialog alertDialog, FragmentActivity context) {
        this.alertDialog = alertDialog;
        this.context = context;
    }

    @Override
    public final void onClick(View it) {
        androidx.appcompat.app.AppCompatDialog alertDialog = this.alertDialog;
        FragmentActivity context = this.context;
        int defaultValue = RatingCardFragment.DEFAULT_VALUE;
        // Kotlin intrinsics throw NullPointerException here if either captured value is null,
        // before any side effect runs.
        Intrinsics.checkNotNullParameter(alertDialog, "$alertD");
        Intrinsics.checkNotNullParameter(context, "$context");

        alertDialog.dismiss();

        NightModeHelper.apply(context);
        AnalyticsTracker tracker = AnalyticsTracker.Companion.getInstance();
        // A null tracker only skips logging; the preference write below still happens.
        if (tracker != null) {
            tracker.logEvent(context, "5_rating_click", "rating_click", "basic_olive_events");
        }
        try {
            AppConstants appConstants = AppConstants.INSTANCE;
            SharedPreferences settings = context.getSharedPreferences("ob_nightmode",
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean("rating_done", true);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
