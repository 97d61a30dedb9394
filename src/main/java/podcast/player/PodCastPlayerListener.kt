/*
 * Reacts to ExoPlayer events for PodCastService by setting its playback flags and then asking it
 * to refresh its playback state and notification. Most callbacks are empty: onPlayerStateChanged
 * drives the normal lifecycle, and onPlayerError records where playback failed. The two work
 * together through hasError and resumePosition. An error saves the position, and the next
 * ready-and-playing state seeks back to it and clears both. When the stream ends, a final progress
 * value is emitted on AppDispatchers.playerInfoFlow and the service stops itself.
 */
package podcast.player

import android.content.IntentFilter
import android.media.AudioManager
import android.os.Handler
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.video.VideoSize
import events.AppDispatchers
import `in`.quaralix.prep.data.eventbus.PlayerInfos
import `in`.quaralix.prep.ui.component.podcast.service.PodCastService
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class PodCastPlayerListener(private val podcastService: PodCastService): Player.Listener {


    override fun onEvents(player: Player, events: Player.Events) {
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onRenderedFirstFrame() {
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
    }

    override fun onVolumeChanged(volume: Float) {
    }

    override fun onMetadata(metadata: Metadata) {
    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
    }

    override fun onCues(cueGroup: CueGroup) {
    }

    /**
     * Branch order matters: ENDED is tested before the bare playWhenReady check, so a finished
     * stream stops the service even while playWhenReady is still true. Example: playWhenReady true
     * with STATE_BUFFERING reaches the third branch and marks the service paused. playWhenReady
     * false in any state except ENDED reaches the last branch.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

        // Check if playback has actually started
        if (playWhenReady && playbackState == Player.STATE_READY) {
            // Mark playback as running
            podcastService.isPaused = false
            podcastService.isPlaying = true
            podcastService.isEnded = false

            // Register the becoming-noisy receiver only once
            if (!podcastService.isReceiverRegistered) {
                podcastService.audioFocusHelper?.let { helper ->
                    val filter = IntentFilter("android.media.AUDIO_BECOMING_NOISY")
                    helper.context.registerReceiver(helper.becomingNoisyReceiver, filter)
                }
                podcastService.isReceiverRegistered = true
            }

            // Request audio focus
            podcastService.audioFocusHelper?.let { helper ->
                helper.audioManager?.requestAudioFocus(
                    helper.focusChangeListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN
                )
            }

            // Resume from error position if applicable
            if (podcastService.hasError) {
                // The position saved by onPlayerError is used once: it is reset to 0 and hasError
                // is cleared, which also lets onPlayerError handle the next failure. Example: a
                // failure at 42000 ms seeks back to 42000 here.
                podcastService.player?.seekTo(podcastService.resumePosition)
                podcastService.resumePosition = 0L
                podcastService.hasError = false
            }

            // Start progress reporting
            podcastService.progressHandler = Handler()
            // A new Handler on the calling thread's Looper is stored on the service, and
            // progressRunnable is posted to it. The ended branch later removes the runnable from
            // whichever handler is stored at that time.
            podcastService.progressHandler?.post(podcastService.progressRunnable)

            // Update playback state and notification
            podcastService.updatePlaybackState()
            podcastService.updateNotification(podcastService.isPlaying, podcastService.speed)
        } else if (playbackState == Player.STATE_ENDED) {
            // Playback has ended
            podcastService.status = "over"
            podcastService.isPlaying = false
            podcastService.isEnded = true

            // Report final playback progress
            podcastService.player?.let { player ->
                val position = player.currentPosition
                val duration = player.contentDuration
                // percent comes from the service's convertPosition. The emitted info carries
                // isPlaying false and isEnded true.
                val percent = podcastService.convertPosition(position)
                // emit suspends, so it runs in a GlobalScope coroutine that is not tied to the
                // service. The cast assumes playerInfoFlow is a MutableSharedFlow and throws
                // ClassCastException otherwise.
                GlobalScope.launch {
                    (AppDispatchers.playerInfoFlow as MutableSharedFlow<PlayerInfos>).emit(
                        PlayerInfos(
                            percent,
                            false,
                            podcastService.isEnded,
                            position,
                            duration,
                            podcastService.episodeId
                        )
                    )
                }
            }

            // Update playback state and notification
            podcastService.updatePlaybackState()
            // Pending progress posts are removed before the service is torn down.
            podcastService.progressHandler?.removeCallbacks(podcastService.progressRunnable)
            podcastService.updateNotification(podcastService.isPlaying, podcastService.speed)

            // Stop service and remove notification
            podcastService.stopForeground(true)
            // stopForeground(true) removes the notification that was just refreshed, and stopSelf
            // then ends the service.
            podcastService.stopSelf()
        } else if (playWhenReady) {
            // Playback is requested but not ready yet
            podcastService.isPlaying = false
            podcastService.isEnded = false
            podcastService.isPaused = true
            podcastService.updatePlaybackState()
            podcastService.updateNotification(podcastService.isPlaying, podcastService.speed)
        } else {
            // Playback is paused
            if (podcastService.isPlaying) {
                // updatePlaybackState runs only on the playing-to-paused transition, while the
                // notification is refreshed on every paused callback.
                podcastService.isPlaying = false
                podcastService.isEnded = false
                podcastService.updatePlaybackState()
            }
            podcastService.isPlaying = false
            podcastService.isEnded = false
            podcastService.updateNotification(podcastService.isPlaying, podcastService.speed)
        }
    }


    override fun onPlaybackStateChanged(playbackState: Int) {
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    fun onSeekProcessed() {
        podcastService.player?.currentPosition
    }

    /**
     * hasError stays set until a later ready-and-playing state clears it, so further errors in
     * between keep the first saved position.
     */
    override fun onPlayerError(error: PlaybackException) {
        // Handle only the first error until playback resumes
        if (!podcastService.hasError) {
            podcastService.hasError = true
            // isPaused is cleared along with isPlaying, so after an error neither paused nor
            // playing is set.
            podcastService.isPaused = false

            // Remember the playback position to resume from
            podcastService.player?.let { player ->
                podcastService.resumePosition = player.currentPosition
            }

            // Mark playback as stopped
            podcastService.isPlaying = false
            podcastService.updatePlaybackState()

            // Update the notification to reflect the stopped state
            podcastService.updateNotification(podcastService.isPlaying, podcastService.speed)
        }
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
    }

    override fun onTracksChanged(tracks: Tracks) {
    }
}
