package app.player.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;

import in.quaralix.prep.ui.component.playerview.ImpartusWebViewActivity;

/**
 * Handles CANCEL for VIDEO runtime permission prompt.
 * DialogInterface.OnCancelListener fires when the user taps outside the
 * dialog or presses Back — deny the permission and notify the user.
 */
public final class ImpartusVideoPermissionCancelListener implements DialogInterface.OnCancelListener {

    @NonNull public final ImpartusWebViewActivity activity;

    public ImpartusVideoPermissionCancelListener(@NonNull ImpartusWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // There may be no outstanding request, so deny() runs only when one exists. The toast is
        // shown either way.
        if (activity.pendingPermissionRequest != null) {
            activity.pendingPermissionRequest.deny();
        }
        Toast.makeText(activity,
            "Permission denied! Could not use the Video feature.", Toast.LENGTH_LONG).show();
    }
}
