/*
 * Dialog button handler that restarts the screen: it finishes the current activity and starts a
 * new one from the same intent, so the original extras carry over.
 */
package app.player.listeners;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import in.quaralix.prep.ui.component.playerview.VideoActivity;

/**
 * Restarts the activity with its original intent.
 */
public final class VideoRestartClickListener implements DialogInterface.OnClickListener {

    @NonNull public final VideoActivity activity;

    public VideoRestartClickListener(@NonNull VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // finish only marks this instance for closing, so the following startActivity still runs
        // from it.
        activity.finish();
        activity.startActivity(activity.getIntent());
    }
}
