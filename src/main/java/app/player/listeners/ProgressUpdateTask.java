/*
 * Periodic task that refreshes the player's progress display. While playWhenReady is true it posts
 * activity.progressUpdater on the activity's handler to run again one second later. When the
 * launching intent has a "file_dir" extra, it calls updateProgress and turns window index plus
 * position into one percentage across all segments. Otherwise it sets elapsed and remaining time
 * text and the played and buffered percentages. The seek bar is not moved while the user is
 * seeking.
 */
package app.player.listeners;

import android.os.Bundle;
import android.os.Handler;

import in.quaralix.prep.ui.component.playerview.NativeVideoPlayerActivity;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressUpdateTask implements Runnable {
    public final NativeVideoPlayerActivity activity;

    // Updates the seek bar once a second while playback runs.
    @Override
    public final void run() {
        NativeVideoPlayerActivity activity = this.activity;
        int i = NativeVideoPlayerActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Bundle extras = activity.getIntent().getExtras();
        // Throws if the launching intent carries no extras at all.
        Intrinsics.checkNotNull(extras);
        if (extras.containsKey("file_dir")) {
            activity.updateProgress();
            // The loop continues only while playWhenReady is true; once it is false, nothing
            // re-posts progressUpdater and updates stop until something posts it again.
            if (activity.playWhenReady) {
                long millis = TimeUnit.SECONDS.toMillis(1);
                Handler handler = activity.handler;
                Intrinsics.checkNotNull(handler);
                handler.postDelayed(activity.progressUpdater, millis);
                if (!activity.isSeeking()) {
                    if (activity.getPlayer().getCurrentWindowIndex() == 0) {
                        activity.getSeekBar().setProgress((int) (((((float) activity.getPlayer().getCurrentPosition()) * 1.0f) / ((float) activity.durationMs)) * 100.0f));
                        return;
                    }
                    // Local files play as segments; add the length of the segments before the current one.
                    long currentPosition = activity.getPlayer().getCurrentPosition() + (((long) activity.getPlayer().getCurrentWindowIndex()) * activity.segmentDuration);
                    activity.getSeekBar().setProgress((int) (((((float) currentPosition) * 1.0f) / ((float) activity.durationMs)) * 100.0f));
                }
            }
        } else {
            long contentPosition = activity.getPlayer().getContentPosition();
            long durationMs = activity.durationMs - contentPosition;
            // These time labels refresh on this run even when playback is paused, because they are
            // set before the playWhenReady check.
            activity.setCurrentTimeText(contentPosition);
            activity.setTimeLeftText(durationMs);
            if (activity.playWhenReady) {
                long millis2 = TimeUnit.SECONDS.toMillis(1);
                Handler handler2 = activity.handler;
                Intrinsics.checkNotNull(handler2);
                handler2.postDelayed(activity.progressUpdater, millis2);
                if (!activity.isSeeking()) {
                    activity.getSeekBar().setProgress((int) (((((float) activity.getPlayer().getCurrentPosition()) * 1.0f) / ((float) activity.durationMs)) * ((float) 100)));
                    // Secondary progress shows how far the player has buffered, as the same
                    // percentage of durationMs.
                    activity.getSeekBar().setSecondaryProgress((int) (((((float) activity.getPlayer().getBufferedPosition()) * 1.0f) / ((float) activity.durationMs)) * ((float) 100)));
                }
            }
        }
    }

    public ProgressUpdateTask(NativeVideoPlayerActivity nativeVideoPlayerActivity) {
        this.activity = nativeVideoPlayerActivity;
    }
}
