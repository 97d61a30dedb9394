/*
 * Forwards media button intents from the media session to
 * MediaButtonIntentReceiver.handleMediaButton along with the service, and returns that call's
 * result.
 */
package podcast.player

import android.content.Intent
import android.support.v4.media.session.MediaSessionCompat
import `in`.quaralix.prep.ui.component.podcast.service.PodCastService
import `in`.quaralix.prep.ui.component.podcast.service.notification.receiver.MediaButtonIntentReceiver

class MediaSessionCallback(private val podcastService: PodCastService) : MediaSessionCompat.Callback() {
    override fun onMediaButtonEvent(mediaButtonEvent: Intent): Boolean {
        return MediaButtonIntentReceiver.handleMediaButton(podcastService, mediaButtonEvent)
    }

    /**
     * The session's play, pause, seek and stop commands have empty bodies here.
     */
    override fun onPlay() {
    }

    override fun onPause() {
    }

    override fun onSeekTo(pos: Long) {
    }

    override fun onStop() {
    }

    override fun onSkipToNext() {
        super.onSkipToNext()
    }

    override fun onSkipToPrevious() {
        super.onSkipToPrevious()
    }
}
