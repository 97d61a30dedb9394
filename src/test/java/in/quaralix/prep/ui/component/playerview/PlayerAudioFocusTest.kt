/*
 * Waits until the native player is set to play, then takes the focus request it last made from the
 * AudioManager shadow. It calls that request's listener directly, as the system would. The main
 * looper is drained after each change so posted handling has run before the player's volume and
 * playWhenReady are read.
 */
package `in`.quaralix.prep.ui.component.playerview

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import testsupport.LoggedInTest
import testsupport.waitFor

/**
 * The native player holds the audio focus while it plays: a duck lowers its volume and a loss
 * (another app playing) pauses it.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerAudioFocusTest : LoggedInTest() {

    @Test
    fun duckingLowersAndLosingFocusPausesThePlayer() {
        val c = server.store().liveClasses[0]
        val a = Robolectric.buildActivity(NativeVideoPlayerActivity::class.java, Intent(app, NativeVideoPlayerActivity::class.java)
            .putExtra("stream_url", "${StubServer.BASE}/video/native?id=${c.id}")).setup().get()
        waitFor("the stream", retryErrors = true) { a.player.playWhenReady }
        val focus = shadowOf(app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).lastAudioFocusRequest!!
        focus.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)
        shadowOf(Looper.getMainLooper()).idle()
        // A duck leaves the player at volume 0.2, checked with a 0.001 tolerance for float
        // rounding.
        assertEquals(0.2f, a.player.volume, 0.001f)
        focus.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(a.player.playWhenReady)
    }
}
