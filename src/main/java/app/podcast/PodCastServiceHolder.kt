/*
 * Keeps the currently bound PodCastService in one process-wide field, and PodCastController drives
 * playback through that field. ForwardingServiceConnection sets the field when the service
 * connects and clears it on disconnect, passing each callback on to an optional delegate. While no
 * service is bound, every controller member does nothing or returns a default (null, -1, false).
 * Resuming playback builds a progressive media source from the service's podcast URL when none is
 * stored, then prepares the player if it is not prepared or needs a reload.
 */
package app.podcast

import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.ServiceConnection
import android.net.Uri
import android.os.IBinder
import com.google.android.exoplayer2.Player
import `in`.quaralix.prep.ui.component.podcast.service.PodCastService
import java.util.Objects
import java.util.WeakHashMap
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor
import com.google.android.exoplayer2.source.MediaSource

object PodCastServiceHolder {

    /**
     * This field is null while unbound, and in this code only ForwardingServiceConnection assigns
     * it.
     */
    @JvmField var service: PodCastService? = null

    class PodCastController(val context: ContextWrapper) {


        /**
         * While no service is bound the URL is dropped.
         */
        fun setUrl(url: String) {
            if (service != null) {
                service?.loadUrl(url)
            }
        }


        /**
         * This is null while no service is bound.
         */
        val url: String? get() {
            var url: String? = null
            if (service != null) {
                if (service != null) {
                    url = service!!.podcastUrl
                }
            }
            return url
        }


        /**
         * The method only computes the target position and does not seek. With a 200000 ms
         * duration and percent 25 it returns 50000. It returns -1 when the service or its player
         * is missing.
         */
        fun seekToPercent(percent: Int): Long {
            var lToReturn = -1L
            if (service != null) {
                var l: Long? = -1L
                if (service != null) {
                    val exoPlayer: Player? = service?.player
                    if (exoPlayer != null) {
                        // Multiplying before the integer division keeps precision, and any
                        // remainder is truncated.
                        l = exoPlayer.contentDuration * percent / 100
                    }
                    lToReturn = l!!
                }

            }

            return lToReturn
        }

        /** Applies a speed label such as "1.3x"; does nothing while no service is bound. */
        fun setSpeed(speed: String) {
            service?.setPlaybackSpeed(speed)
        }

        /**
         * This reflects the service's own playing flag, not the player's state.
         */
        val isPlaying: Boolean get() {
            return if (service != null) service?.playing!! else false
        }

        val isPrepared: Boolean get() {
            return if (service != null) service?.prepared!! else false
        }

        /**
         * The getter negates isPlaying, so it reads true while no service is bound. The setter
         * does nothing without a service and player.
         */
        var isPaused: Boolean
            get() = !isPlaying
            set(pause) {
            if (service != null) {
                val exoPlayer: com.google.android.exoplayer2.ExoPlayer? = service?.player
                if (exoPlayer != null) {
                    if (pause) {
                        // Pausing leaves prepared and the media source intact, so a later resume
                        // skips preparation unless a reload is flagged.
                        exoPlayer.setPlayWhenReady(false)
                        service?.playing = false
                    } else {
                        val playerServiceHolder: PodCastService = service!!
                        // The player is prepared again only when not yet prepared or when a reload
                        // is required.
                        if (!playerServiceHolder.prepared || playerServiceHolder.reloadRequired) {
                            // A new source is built only when the service has none stored.
                            if (playerServiceHolder.mediaSource == null) {
                                val dataSourceFactory =
                                    DefaultDataSourceFactory(playerServiceHolder, "ExampleExtFlacTest", null)
                                val extractorsFactory = com.google.android.exoplayer2.extractor.DefaultExtractorsFactory()
                                // The extractor factory wraps the default extractors, so the
                                // container format is detected from the stream.
                                val extractorFactory = ProgressiveMediaExtractor.Factory { com.google.android.exoplayer2.source.BundledExtractorsAdapter(extractorsFactory) }
                                val drmSessionManagerProvider = com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider()
                                val loadErrorHandlingPolicy = DefaultLoadErrorHandlingPolicy()
                                val build: com.google.android.exoplayer2.MediaItem =
                                    com.google.android.exoplayer2.MediaItem.fromUri(
                                        Uri.parse(
                                            playerServiceHolder.podcastUrl
                                        )
                                    )
                                // A MediaItem built from a URI normally has a local configuration,
                                // and this throws first if it does not.
                                Objects.requireNonNull(build.localConfiguration)
                                val tag = build.localConfiguration!!.tag
                                // The last argument is the continue-loading check interval in
                                // bytes, 1 MiB.
                                playerServiceHolder.mediaSource = ProgressiveMediaSource.Factory(
                                    dataSourceFactory, extractorFactory,
                                    drmSessionManagerProvider, loadErrorHandlingPolicy,
                                    1048576
                                ).createMediaSource(build)
                            }

                            val mediaSource: MediaSource? =
                                service?.mediaSource
                            if (mediaSource != null) {
                                exoPlayer.prepare(mediaSource)
                            }
                        }
                        // prepared is set true even if no media source was available to prepare.
                        service?.prepared = true
                        exoPlayer.setPlayWhenReady(true)
                        service?.playing = true
                    }
                    // The service refreshes its playback state after both a pause and a resume.
                    service?.updatePlaybackState()
                }
            }
        }

    }

    /**
     * Contexts are held as weak keys, so an entry does not keep its Context alive.
     */
    val connections = WeakHashMap<Context, ForwardingServiceConnection>()
    class ForwardingServiceConnection(val delegate: ServiceConnection?) :
        ServiceConnection {

        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            // The cast requires a PodCastBinder. The field is set before the delegate runs, so the
            // delegate already sees a bound service.
            PodCastServiceHolder.service = (service as PodCastService.PodCastBinder).getService()

            delegate?.onServiceConnected(className, service)
        }

        override fun onServiceDisconnected(arg0: ComponentName?) {
            // The delegate is notified before the field is cleared, so it can still reach the
            // service during the callback.
            delegate?.onServiceDisconnected(arg0)

            PodCastServiceHolder.service = null
        }
    }
}
