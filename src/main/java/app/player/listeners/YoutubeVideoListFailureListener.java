/*
 * Task failure handler that only hides the activity's progress indicator; the exception is
 * ignored, so the user sees nothing more.
 */
package app.player.listeners;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import in.quaralix.prep.ui.component.playerview.YoutubeVideoListActivity;

/**
 * Hides the progress indicator when the task fails.
 */
public final class YoutubeVideoListFailureListener implements OnFailureListener {

    @NonNull public final YoutubeVideoListActivity activity;

    public YoutubeVideoListFailureListener(@NonNull YoutubeVideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        // This runs only on failure, so success paths must hide the progress themselves.
        activity.hideProgress();
    }
}
