/*
 * Dialog "deny" handler for the microphone prompt: it rejects the activity's pending permission
 * request and tells the user with a long toast.
 */
package app.player.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;

import in.quaralix.prep.ui.component.playerview.ImpartusWebViewActivity;

/**
 * Handles DENY for the MICROPHONE / AUDIO CAPTURE permission prompt.
 * Denies the request and flags audioRequestPending.
 */
public final class ImpartusMicrophoneDenyListener implements DialogInterface.OnClickListener {

    @NonNull public final ImpartusWebViewActivity activity;

    public ImpartusMicrophoneDenyListener(@NonNull ImpartusWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // With no pending request nothing is denied and audioRequestPending stays unchanged, but
        // the toast is still shown.
        if (activity.pendingPermissionRequest != null) {
            activity.pendingPermissionRequest.deny();
            activity.audioRequestPending = true;
        }
        Toast.makeText(activity,
            "Permission denied! Could not use the Microphone feature.", Toast.LENGTH_LONG).show();
    }
}
