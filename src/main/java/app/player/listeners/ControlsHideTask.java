/*
 * Runnable that auto-hides the video player's controls and system UI, but only when the activity
 * is idle: not seeking, not playing, and with its playlist hidden.
 */
package app.player.listeners;

import in.quaralix.prep.ui.component.playerview.NativeVideoPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ControlsHideTask implements Runnable {
    public final NativeVideoPlayerActivity activity;

    @Override
    public final void run() {
        NativeVideoPlayerActivity activity = this.activity;
        int i = NativeVideoPlayerActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Visibility 8 is View.GONE, so an open playlist, running playback or active seek keeps
        // the controls on screen.
        if (!activity.isSeeking() && !activity.getPlayer().isPlaying() && activity.getPlayListRecyclerView().getVisibility() == 8) {
            activity.hideControls();
            activity.hideSystemUi();
        }
    }

    public ControlsHideTask(NativeVideoPlayerActivity nativeVideoPlayerActivity) {
        this.activity = nativeVideoPlayerActivity;
    }
}
