package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the app's store page to rate it, then dismisses the dialog.
 */
public class RateAppListener implements DialogInterface.OnClickListener {
    public final Context context;

    public RateAppListener(DialogUtils dialogUtils, Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=in.quaralix.prep")));
        } catch (ActivityNotFoundException e) {
            // No app can handle market: URIs on this device.
        }
        dialog.dismiss();
    }
}
