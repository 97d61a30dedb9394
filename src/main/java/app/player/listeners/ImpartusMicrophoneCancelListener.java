package app.player.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;

import in.quaralix.prep.ui.component.playerview.ImpartusWebViewActivity;

/**
 * Handles CANCEL for the MICROPHONE / AUDIO CAPTURE permission prompt.
 * Denies the pending request, flags audioRequestPending and notifies the user.
 */
public final class ImpartusMicrophoneCancelListener implements DialogInterface.OnCancelListener {

    @NonNull public final ImpartusWebViewActivity activity;

    public ImpartusMicrophoneCancelListener(@NonNull ImpartusWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (activity.pendingPermissionRequest != null) {
            activity.pendingPermissionRequest.deny();
            // audioRequestPending is set only when a request was actually denied. With none
            // pending the flag is untouched, but the toast still shows.
            activity.audioRequestPending = true;
        }
        Toast.makeText(activity,
            "Permission denied! Could not use the Microphone feature.", Toast.LENGTH_LONG).show();
    }
}
