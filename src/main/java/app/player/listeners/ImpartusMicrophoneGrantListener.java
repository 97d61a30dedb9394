/*
 * Dialog "grant" handler for the microphone prompt: it clears audioRequestPending, then grants the
 * pending request's resources once requestAudioPermission reports success.
 */
package app.player.listeners;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import in.quaralix.prep.ui.component.playerview.ImpartusWebViewActivity;

/**
 * Handles GRANT for the MICROPHONE / AUDIO CAPTURE permission prompt.
 */
public final class ImpartusMicrophoneGrantListener implements DialogInterface.OnClickListener {

    @NonNull public final ImpartusWebViewActivity activity;

    public ImpartusMicrophoneGrantListener(@NonNull ImpartusWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.audioRequestPending = false;
        // On false nothing is granted here; on true pendingPermissionRequest must already be set.
        if (activity.requestAudioPermission(activity)) {
            activity.pendingPermissionRequest.grant(activity.pendingPermissionRequest.getResources());
        }
    }
}
