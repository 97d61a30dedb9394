/*
 * Button handler for a permission dialog. When finishOnDeny is set it finishes the activity, and
 * in every case it then shows a short toast saying the permission was denied and the file could
 * not be downloaded.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

public final class PermissionDeniedClickListener implements DialogInterface.OnClickListener {

    public final boolean finishOnDeny;
    public final Activity activity;

    public PermissionDeniedClickListener(boolean finishOnDeny, Activity activity) {
        this.finishOnDeny = finishOnDeny;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        boolean finishOnDeny = this.finishOnDeny;
        Activity activity = this.activity;
        // Same handling as the cancel variant, but it runs when a dialog button is pressed rather
        // than when the dialog is cancelled.
        if (finishOnDeny) {
            activity.finish();
        }
        Toast.makeText(activity, "Permission denied ! Could not download the file.", Toast.LENGTH_SHORT).show();
    }
}
