package `in`.quaralix.prep.ui.component.playerview

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import testsupport.logIn
import testsupport.startServer
import testsupport.stopServer
import testsupport.waitFor

/**
 * The native player holds the audio focus while it plays: a duck lowers its volume and a loss
 * (another app playing) pauses it.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerAudioFocusTest {

    private lateinit var server: StubServer

    @Before
    fun start() {
        server = startServer()
        logIn(server)
    }

    @After
    fun stop() {
        stopServer(server)
    }

    @Test
    fun duckingLowersAndLosingFocusPausesThePlayer() {
        val app = RuntimeEnvironment.getApplication()
        val c = server.store().liveClasses[0]
        val a = Robolectric.buildActivity(NativeVideoPlayerActivity::class.java, Intent(app, NativeVideoPlayerActivity::class.java)
            .putExtra("stream_url", "${StubServer.BASE}/video/native?id=${c.id}")).setup().get()
        waitFor("the stream", retryErrors = true) { a.player.playWhenReady }
        val focus = shadowOf(app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).lastAudioFocusRequest!!
        focus.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0.2f, a.player.volume, 0.001f)
        focus.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(a.player.playWhenReady)
    }
}
