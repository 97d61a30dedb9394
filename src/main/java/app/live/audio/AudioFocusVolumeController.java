/*
 * Ties an ExoPlayer to Android audio focus and to system audio-effect panels. The constructor
 * registers this object as the player's analytics listener and then requests focus at once. Focus
 * changes arrive on the main thread in onAudioFocusChange. It pauses on a loss and lowers the
 * volume to 0.2 on a duckable loss. On a gain it fades from 0.2 back to 1 through a ValueAnimator
 * driven by the two listener classes in this package. Each new audio session id is broadcast so
 * effect apps can attach to it, and onPlayerReleased abandons the stored focus request and removes
 * the listener.
 */
package app.live.audio;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.audiofx.AudioEffect;
import android.os.Handler;
import android.os.Looper;

import androidx.media.AudioAttributesCompat;

import com.google.android.exoplayer2.text.CueGroup;

import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;

import java.io.IOException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.video.VideoSize;
import androidx.media.AudioFocusRequestCompat;
import androidx.media.AudioManagerCompat;
import java.util.List;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

/**
 * Implements both listener interfaces so one object receives focus changes and also the player's
 * session-id and release events; almost every AnalyticsListener method here has an empty body.
 */
public class AudioFocusVolumeController implements AudioManager.OnAudioFocusChangeListener, AnalyticsListener {

    /**
     * Public because the volume animator listeners reach the player through their owner reference
     * to call setVolume on every frame and at the fade's ends.
     */
    public final ExoPlayer player;
    public final Context context;
    public final AudioManager audioManager;
    /**
     * Kept after the request is made so onPlayerReleased abandons the same request object that was
     * granted; it is set once, inside the constructor, by requestAudioFocus.
     */
    private AudioFocusRequestCompat focusRequest;

    /**
     * context is assigned before this object registers as a listener, because onAudioSessionIdChanged reads it.
     */
    public AudioFocusVolumeController(Context context, ExoPlayer player) {
        this.player = player;
        this.context = context;
        // Looked up once; both the focus request and its later abandonment go through this
        // instance.
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Registration is what later delivers onAudioSessionIdChanged and onPlayerReleased to this
        // object, so release cleanup only happens because of this call.
        player.addAnalyticsListener(this);
        // Focus is requested as soon as the controller exists, before any playback is started by
        // this class.
        requestAudioFocus();
    }

    // Asks the AudioManager for gain focus (pausing on duck), so focus changes reach onAudioFocusChange.
    private void requestAudioFocus() {
        // USAGE_MEDIA marks the request as media playback, which the system takes into account
        // when it decides to duck or interrupt this stream.
        AudioAttributesCompat attributes = new AudioAttributesCompat.Builder().setUsage(AudioAttributesCompat.USAGE_MEDIA).build();
        // Callbacks are posted to the main looper, so onAudioFocusChange, and the ValueAnimator it
        // starts, run on the main thread whatever thread built this object.
        Handler handler = new Handler(Looper.getMainLooper());
        focusRequest = new AudioFocusRequestCompat.Builder(1).setOnAudioFocusChangeListener(this, handler).setAudioAttributes(attributes).setWillPauseWhenDucked(true).build();
        // The returned grant result is not read; what happens later depends only on the focus
        // callbacks.
        AudioManagerCompat.requestAudioFocus(audioManager, focusRequest);
    }

    @Override
    public void onAudioSessionIdChanged(AnalyticsListener.EventTime event, int audioSessionId) {
        // Opens an audio effect control session for the new id, tagged with this app's package
        // name, so an equalizer or similar effect app can attach to the player's output; this runs
        // again each time the player reports a new session id.
        Intent intent = new Intent(AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION);
        intent.putExtra(AudioEffect.EXTRA_AUDIO_SESSION, audioSessionId);
        intent.putExtra(AudioEffect.EXTRA_PACKAGE_NAME, context.getPackageName());
        context.sendBroadcast(intent);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Volumes are on the player's 0 to 1 scale; 0.2 is the level used both while ducked and as
        // the start of the fade back up.
        switch (focusChange) {
            // Transient and permanent loss are handled alike: playback is paused, the volume is
            // left as it is and focus is not abandoned here.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_LOSS:
                player.pause();
                break;
            // A duckable loss keeps playing and only lowers the volume to 0.2 instead of pausing.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                player.setVolume(0.2f);
                break;
            // The volume is set to 0.2 first so the fade always starts from the ducked level, even
            // when focus returns after a pause at full volume. With the animator's default
            // accelerate-decelerate interpolator the midpoint, 750 ms in, gives 0.2 + 0.5 × 0.8 =
            // 0.6. Only the volume is restored here; a player paused by an earlier loss stays
            // paused.
            case AudioManager.AUDIOFOCUS_GAIN: {
                player.setVolume(0.2f);
                // A new animator is created for each gain event.
                ValueAnimator animator = new ValueAnimator();
                animator.setFloatValues(0.2f, 1f);
                animator.setDuration(1500L);
                // The fade listener pins the volume to 0.2 when the animator starts and to 1 when
                // it ends or is cancelled, so a cut-short fade still finishes at full volume.
                animator.addListener(new VolumeFadeAnimatorListener(this, 0.2f, 1f));
                // The update listener applies each intermediate value, so the volume rises on
                // every animation frame in between.
                animator.addUpdateListener(new VolumeAnimatorUpdateListener(this));
                animator.start();
                break;
            }
            // Any other focus code is ignored and leaves volume and play state unchanged.
            default:
                break;
        }
    }

    /**
     * The remaining AnalyticsListener callbacks do nothing, except onPlayerReleased, which gives up audio focus and unregisters this listener.
     */
    @Override
    public void onEvents(Player currentPlayer, AnalyticsListener.Events events) {}

    @Override
    public void onAudioSinkError(AnalyticsListener.EventTime event, Exception e) {}

    @Override
    public void onLoadStarted(AnalyticsListener.EventTime event, LoadEventInfo info, MediaLoadData data) {}

    @Override
    public void onPlayerError(AnalyticsListener.EventTime event, PlaybackException data) {}

    @Override
    public void onLoadCompleted(AnalyticsListener.EventTime event, LoadEventInfo info, MediaLoadData data) {}

    @Override
    public void onVideoSizeChanged(AnalyticsListener.EventTime event, int first, int second, int third, float factor) {}

    @Override
    public void onPlaybackStateChanged(AnalyticsListener.EventTime event, int value) {}

    public void H(AnalyticsListener.EventTime event, int value, DecoderCounters data) {}

    /**
     * A pause made by onAudioFocusChange is reported here and needs no handling.
     */
    @Override
    public void onIsPlayingChanged(AnalyticsListener.EventTime event, boolean flag) {}

    @Override
    public void onMediaMetadataChanged(AnalyticsListener.EventTime event, MediaMetadata data) {}

    @Override
    public void onAudioEnabled(AnalyticsListener.EventTime event, DecoderCounters data) {}

    @Override
    public void onPlayerErrorChanged(AnalyticsListener.EventTime event, PlaybackException data) {}

    @Override
    public void onVideoFrameProcessingOffset(AnalyticsListener.EventTime event, long timeMs, int count) {}

    @Override
    public void onBandwidthEstimate(AnalyticsListener.EventTime event, int value, long firstMs, long secondMs) {}

    @Override
    public void onPlaybackSuppressionReasonChanged(AnalyticsListener.EventTime event, int value) {}

    @Override
    public void onSeekStarted(AnalyticsListener.EventTime event) {}

    @Override
    public void onLoadCanceled(AnalyticsListener.EventTime event, LoadEventInfo info, MediaLoadData data) {}

    @Override
    public void onDrmSessionAcquired(AnalyticsListener.EventTime event) {}

    @Override
    public void onAudioDecoderInitialized(AnalyticsListener.EventTime event, String name, long firstMs, long secondMs) {}

    @Override
    public void onCues(AnalyticsListener.EventTime event, CueGroup data) {}

    @Override
    public void onDrmKeysLoaded(AnalyticsListener.EventTime event) {}

    @Override
    public void onAudioDisabled(AnalyticsListener.EventTime event, DecoderCounters data) {}

    @Override
    public void onCues(AnalyticsListener.EventTime event, List items) {}

    @Override
    public void onAudioInputFormatChanged(AnalyticsListener.EventTime event, Format data) {}

    @Override
    public void onShuffleModeChanged(AnalyticsListener.EventTime event, boolean flag) {}

    @Override
    public void onIsLoadingChanged(AnalyticsListener.EventTime event, boolean flag) {}

    @Override
    public void onLoadingChanged(AnalyticsListener.EventTime event, boolean flag) {}

    @Override
    public void onAudioCodecError(AnalyticsListener.EventTime event, Exception e) {}

    @Override
    public void onAudioDecoderReleased(AnalyticsListener.EventTime event, String name) {}

    @Override
    public void onSeekBackIncrementChanged(AnalyticsListener.EventTime event, long timeMs) {}

    @Override
    public void onTimelineChanged(AnalyticsListener.EventTime event, int value) {}

    @Override
    public void onVideoCodecError(AnalyticsListener.EventTime event, Exception e) {}

    @Override
    public void onTrackSelectionParametersChanged(AnalyticsListener.EventTime event, TrackSelectionParameters data) {}

    public void d0(AnalyticsListener.EventTime event, int value, Format data) {}

    @Override
    public void onMediaItemTransition(AnalyticsListener.EventTime event, MediaItem item, int value) {}

    @Override
    public void onVideoInputFormatChanged(AnalyticsListener.EventTime event, Format data) {}

    @Override
    public void onDrmKeysRestored(AnalyticsListener.EventTime event) {}

    @Override
    public void onVideoDecoderInitialized(AnalyticsListener.EventTime event, String name, long firstMs, long secondMs) {}

    @Override
    public void onAudioInputFormatChanged(AnalyticsListener.EventTime event, Format data, DecoderReuseEvaluation result) {}

    @Override
    public void onDrmSessionManagerError(AnalyticsListener.EventTime event, Exception e) {}

    @Override
    public void onSurfaceSizeChanged(AnalyticsListener.EventTime event, int first, int second) {}

    @Override
    public void onAudioUnderrun(AnalyticsListener.EventTime event, int value, long firstMs, long secondMs) {}

    @Override
    public void onPositionDiscontinuity(AnalyticsListener.EventTime event, int value) {}

    public void i0(AnalyticsListener.EventTime event, int value, DecoderCounters data) {}

    @Override
    public void onVideoInputFormatChanged(AnalyticsListener.EventTime event, Format data, DecoderReuseEvaluation result) {}

    @Override
    public void onPlaylistMetadataChanged(AnalyticsListener.EventTime event, MediaMetadata data) {}

    @Override
    public void onSkipSilenceEnabledChanged(AnalyticsListener.EventTime event, boolean flag) {}

    @Override
    public void onMetadata(AnalyticsListener.EventTime event, Metadata data) {}

    @Override
    public void onTracksChanged(AnalyticsListener.EventTime event, Tracks data) {}

    @Override
    public void onRenderedFirstFrame(AnalyticsListener.EventTime event, Object output, long timeMs) {}

    @Override
    public void onAvailableCommandsChanged(AnalyticsListener.EventTime event, Player.Commands data) {}

    @Override
    public void onDownstreamFormatChanged(AnalyticsListener.EventTime event, MediaLoadData data) {}

    @Override
    public void onDroppedVideoFrames(AnalyticsListener.EventTime event, int count, long timeMs) {}

    @Override
    public void onDrmKeysRemoved(AnalyticsListener.EventTime event) {}

    @Override
    public void onPlayerStateChanged(AnalyticsListener.EventTime event, boolean flag, int value) {}

    @Override
    public void onRepeatModeChanged(AnalyticsListener.EventTime event, int value) {}

    @Override
    public void onAudioDecoderInitialized(AnalyticsListener.EventTime event, String name, long timeMs) {}

    @Override
    public void onAudioAttributesChanged(AnalyticsListener.EventTime event, AudioAttributes data) {}

    @Override
    public void onPlayWhenReadyChanged(AnalyticsListener.EventTime event, boolean flag, int value) {}

    @Override
    public void onDeviceInfoChanged(AnalyticsListener.EventTime event, DeviceInfo data) {}

    public void r0(AnalyticsListener.EventTime event, int value, String name, long timeMs) {}

    /**
     * The setVolume calls made by the focus handler and the fade listeners are reported here; with
     * an empty body, no further volume change is made in response.
     */
    @Override
    public void onVolumeChanged(AnalyticsListener.EventTime event, float amount) {}

    @Override
    public void onPositionDiscontinuity(AnalyticsListener.EventTime event, Player.PositionInfo first, Player.PositionInfo second, int value) {}

    @Override
    public void onDrmSessionReleased(AnalyticsListener.EventTime event) {}

    @Override
    public void onVideoDecoderReleased(AnalyticsListener.EventTime event, String name) {}

    @Override
    public void onVideoSizeChanged(AnalyticsListener.EventTime event, VideoSize data) {}

    @Override
    public void onPlayerReleased(AnalyticsListener.EventTime event) {
        // Uses the request stored by the constructor so the system stops sending focus changes for
        // it, then detaches this object so no further analytics events reach it after release.
        AudioManagerCompat.abandonAudioFocusRequest(audioManager, focusRequest);
        player.removeAnalyticsListener(this);
    }

    @Override
    public void onPlaybackParametersChanged(AnalyticsListener.EventTime event, PlaybackParameters data) {}

    @Override
    public void onLoadError(AnalyticsListener.EventTime event, LoadEventInfo info, MediaLoadData data, IOException e, boolean flag) {}

    @Override
    public void onVideoDecoderInitialized(AnalyticsListener.EventTime event, String name, long timeMs) {}

    @Override
    public void onDeviceVolumeChanged(AnalyticsListener.EventTime event, int value, boolean flag) {}

    @Override
    public void onDrmSessionAcquired(AnalyticsListener.EventTime event, int value) {}

    public void x0(AnalyticsListener.EventTime event) {}

    @Override
    public void onVideoEnabled(AnalyticsListener.EventTime event, DecoderCounters data) {}

    @Override
    public void onVideoDisabled(AnalyticsListener.EventTime event, DecoderCounters data) {}

    @Override
    public void onUpstreamDiscarded(AnalyticsListener.EventTime event, MediaLoadData data) {}
}
