/*
 * Dialog button handler that opens the system application-details settings screen for this app,
 * identified by a package URI built from the activity's package name. It starts the screen for a
 * result with request code 1001, so the activity's onActivityResult can recognise the return.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class OpenAppSettingsListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public OpenAppSettingsListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Activity activity = this.activity;
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, 1001);
    }
}
