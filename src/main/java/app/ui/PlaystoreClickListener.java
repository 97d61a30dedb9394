package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Positive button of the store dialog: opens the app's store page to rate it, then dismisses the
 * dialog.
 */
public class PlaystoreClickListener implements View.OnClickListener {
    public final Activity activity;
    public final AlertDialog dialog;

    public PlaystoreClickListener(DialogUtils dialogUtils, Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        try {
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=in.quaralix.prep")));
        } catch (ActivityNotFoundException e) {
            // No app can handle market: URIs on this device.
        }
        this.dialog.dismiss();
    }
}
