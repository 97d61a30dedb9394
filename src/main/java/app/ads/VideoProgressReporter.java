/*
 * Posts a canplaythrough event carrying duration, width and height from the player behind the
 * owner's video view.
 */
package app.ads;

public final class VideoProgressReporter implements Runnable {
    public final VideoHost owner;

    public VideoProgressReporter(VideoHost videoHost) {
        this.owner = videoHost;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdVideoView videoView = this.owner.videoView;
        if (videoView != null) {
            // Expects the video view to be a PlayerVideoView; any other implementation fails this
            // cast.
            PlayerVideoView playerVideoView = (PlayerVideoView) videoView;
            VideoPlayer player = playerVideoView.player;
            // Reports only while a player exists and lastEventTime is still zero.
            if (player != null && playerVideoView.lastEventTime == 0) {
                // Float division by 1000, so a duration of 12500 is sent as "12.5".
                float duration = ((float) player.getDuration()) / 1000.0f;
                int videoWidth = playerVideoView.player.getVideoWidth();
                int videoHeight = playerVideoView.player.getVideoHeight();
                playerVideoView.dispatchEvent("canplaythrough", "duration", String.valueOf(duration), "videoWidth", String.valueOf(videoWidth), "videoHeight", String.valueOf(videoHeight));
            }
        }
    }
}
