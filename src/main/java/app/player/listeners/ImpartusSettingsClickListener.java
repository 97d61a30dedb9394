/*
 * Dialog button handler that opens the system app-details settings screen for this app's package,
 * so the user can grant the camera permission by hand.
 */
package app.player.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import in.quaralix.prep.ui.component.playerview.ImpartusWebViewActivity;

/**
 * Opens the system app-details page so the user can manually grant permission;
 * the result comes back with cameraRequestCode.
 */
public final class ImpartusSettingsClickListener implements DialogInterface.OnClickListener {

    @NonNull public final ImpartusWebViewActivity activity;

    public ImpartusSettingsClickListener(@NonNull ImpartusWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            Intent i2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            i2.setData(Uri.fromParts("package", activity.getPackageName(), null));
            // The result returns to onActivityResult under cameraRequestCode, not
            // audioRequestCode; an exception while starting the screen is only printed.
            activity.startActivityForResult(i2, activity.cameraRequestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
