/*
 * Click handler that flips the activity's isDoubtPosting flag on every click, turning true into
 * false and false into true.
 */
package app.player.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import in.quaralix.prep.ui.component.playerview.VideoActivity;

/**
 * Toggles the activity's isDoubtPosting flag on each click.
 */
public final class VideoToggleClickListener implements View.OnClickListener {

    @NonNull public final VideoActivity activity;

    public VideoToggleClickListener(@NonNull VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag lives on the activity, so any other code reading isDoubtPosting sees the new
        // value at once.
        if (activity.isDoubtPosting) {
            try { activity.isDoubtPosting = false; } catch (Exception e) { e.printStackTrace(); }
        } else {
            try { activity.isDoubtPosting = true;  } catch (Exception e) { e.printStackTrace(); }
        }
    }
}
