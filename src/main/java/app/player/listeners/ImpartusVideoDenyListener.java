/*
 * Dialog "deny" handler for the video permission prompt: it rejects the pending permission
 * request, if there is one, and shows a long toast.
 */
package app.player.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;

import in.quaralix.prep.ui.component.playerview.ImpartusWebViewActivity;

/**
 * Handles DENY for the VIDEO runtime permission prompt.
 */
public final class ImpartusVideoDenyListener implements DialogInterface.OnClickListener {

    @NonNull public final ImpartusWebViewActivity activity;

    public ImpartusVideoDenyListener(@NonNull ImpartusWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Unlike the microphone deny path, no pending flag is set here, and the toast appears even
        // when no request exists.
        if (activity.pendingPermissionRequest != null) {
            activity.pendingPermissionRequest.deny();
        }
        Toast.makeText(activity,
            "Permission denied! Could not use the Video feature.", Toast.LENGTH_LONG).show();
    }
}
