/*
 * Dialog button handler that sends the user to the system app-details settings screen for this
 * app's own package, where permissions can be changed by hand.
 */
package app.player.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import in.quaralix.prep.ui.component.playerview.ImpartusWebViewActivity;

/**
 * Opens the system app-details screen so the user can manually change permissions;
 * the result comes back with audioRequestCode.
 */
public final class ImpartusAppSettingsListener implements DialogInterface.OnClickListener {

    @NonNull public final ImpartusWebViewActivity activity;

    public ImpartusAppSettingsListener(@NonNull ImpartusWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            Intent i2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            i2.setData(Uri.fromParts("package", activity.getPackageName(), null));
            // The outcome returns to the activity's onActivityResult under audioRequestCode; any
            // exception while building or starting the intent is only printed, so the dialog just
            // closes.
            activity.startActivityForResult(i2, activity.audioRequestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
