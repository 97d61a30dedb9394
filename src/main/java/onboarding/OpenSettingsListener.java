/*
 * Dialog button handler with two outcomes, chosen at construction. When openSettings is true, it
 * opens the app's system details page and expects a result under the activity's settings request
 * code. Otherwise it requests READ_PHONE_STATE again under the phone-state request code. Either
 * way the dialog is dismissed first.
 */
package onboarding;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import in.quaralix.prep.ui.component.slider.SliderActivity;

public final class OpenSettingsListener implements DialogInterface.OnClickListener {

    public final boolean openSettings;

    public final SliderActivity activity;

    public OpenSettingsListener(boolean z10, SliderActivity sliderActivity) {
        this.openSettings = z10;
        this.activity = sliderActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i10) {
        boolean openSettings = this.openSettings;
        SliderActivity activity = this.activity;
        dialogInterface.dismiss();
        if (openSettings) {
            // Send the user to the app's system settings page
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The package URI points the settings screen at this app's own entry.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivityForResult(intent, activity.settingsRequestCode);
        } else {
            // The outcome reaches the activity's permission-result callback, keyed by
            // phoneStateRequestCode.
            androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_PHONE_STATE"}, activity.phoneStateRequestCode);
        }
    }
}
