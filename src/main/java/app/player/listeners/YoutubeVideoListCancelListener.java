/*
 * Dialog cancel handler that sets the activity's isDoubtPosting to false, so a dialog dismissed by
 * Back or by a tap outside leaves the flag cleared.
 */
package app.player.listeners;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import in.quaralix.prep.ui.component.playerview.YoutubeVideoListActivity;

/**
 * Resets the isDoubtPosting flag when the dialog is cancelled.
 */
public final class YoutubeVideoListCancelListener implements DialogInterface.OnCancelListener {

    @NonNull public final YoutubeVideoListActivity activity;

    public YoutubeVideoListCancelListener(@NonNull YoutubeVideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.isDoubtPosting = false;
    }
}
