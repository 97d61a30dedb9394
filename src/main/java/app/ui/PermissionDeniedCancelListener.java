/*
 * Cancel handler for a permission dialog. When finishOnDeny is set it finishes the activity, and
 * in every case it then shows a short toast saying the permission was denied and the file could
 * not be downloaded.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

public final class PermissionDeniedCancelListener implements DialogInterface.OnCancelListener {

    public final boolean finishOnDeny;
    public final Activity activity;

    public PermissionDeniedCancelListener(boolean finishOnDeny, Activity activity) {
        this.finishOnDeny = finishOnDeny;
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        boolean finishOnDeny = this.finishOnDeny;
        Activity activity = this.activity;
        // The toast is still shown when the activity finishes, using that activity as its context.
        if (finishOnDeny) {
            activity.finish();
        }
        Toast.makeText(activity, "Permission denied ! Could not download the file.", Toast.LENGTH_SHORT).show();
    }
}
