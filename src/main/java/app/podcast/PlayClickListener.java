/*
 * Handles the play button: in sheet state 3 it moves the sheet to state 4; otherwise it toggles
 * pause on a loaded podcast when one was saved before, or shows an error toast when none was
 * saved.
 */
package app.podcast;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import java.util.Objects;

import in.quaralix.prep.ui.component.podcast.PodCastListActivity;
import in.quaralix.regulatory.R;

public final class PlayClickListener implements View.OnClickListener {
    public final PodCastListActivity activity;

    public PlayClickListener(PodCastListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int sheetState = activity.getSheetBehavior().getState();
        // Any state other than 3 handles playback; state 3 only changes the sheet.
        if (sheetState != 3) {
            SharedPreferences sharedPreferences = activity.getApplicationContext().getSharedPreferences("olive_podcast", 0);
            sharedPreferences.edit();
            // A missing key returns the default, whose length fails this check and leads to the
            // toast; the saved value must be longer than three characters.
            if (sharedPreferences.getString("last_podcast", "").length() > 3) {
                boolean hasPodcast = true;
                PodCastServiceHolder.PodCastController controller = activity.serviceHandle;
                String current;
                // No controller, a null URL or the "no pod cast" marker all mean nothing is
                // loaded, so the click does nothing.
                if (controller == null || (current = controller.getUrl()) == null || current.equals("no pod cast")) {
                    hasPodcast = false;
                }
                if (hasPodcast) {
                    PodCastServiceHolder.PodCastController playbackController = activity.serviceHandle;
                    if (playbackController != null) {
                        Boolean playing = playbackController.isPlaying();
                        Objects.requireNonNull(playing);
                        // setPaused receives the current playing flag, true while playing and
                        // false otherwise; a null flag throws.
                        playbackController.setPaused(playing);
                    }
                }
            } else {
                Toast.makeText(activity.getApplicationContext(), R.string.podcastError, Toast.LENGTH_SHORT).show();
            }
        } else {
            activity.getSheetBehavior().setState(4);
        }
    }
}
