/*
 * Dialog button handler that retries the camera permission through requestCameraPermission and,
 * only when that returns true, grants every resource the pending request asked for.
 */
package app.player.listeners;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import in.quaralix.prep.ui.component.playerview.ImpartusWebViewActivity;

/**
 * Grants the pending WebView permission request when requestCameraPermission succeeds.
 */
public final class ImpartusPermissionRetryListener implements DialogInterface.OnClickListener {

    @NonNull public final ImpartusWebViewActivity activity;

    public ImpartusPermissionRetryListener(@NonNull ImpartusWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // pendingPermissionRequest must be non-null whenever this returns true.
        if (activity.requestCameraPermission(activity)) {
            activity.pendingPermissionRequest.grant(activity.pendingPermissionRequest.getResources());
        }
    }
}
