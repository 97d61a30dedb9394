/*
 * Starts NativeVideoPlayerActivity with a stream_url naming a live class from StubServer's store,
 * then waits until the player holds a media item. The expected URI is the server's video file
 * address passed through ServerRedirect.rewrite, so the check follows whatever rewriting that
 * applies. The second test drives the lifecycle controller through pause and resume only. It
 * checks that a new player instance is built and prepared with the same stream.
 */
package `in`.quaralix.prep.ui.component.playerview

import android.content.Intent
import `in`.quaralix.prep.data.remote.ServerRedirect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import testsupport.LoggedInTest
import testsupport.waitFor

/**
 * NativeVideoPlayerActivity with an online address ("stream_url"): it asks the server for the
 * video's stream, shows its title and prepares the player with that stream.
 */
@RunWith(RobolectricTestRunner::class)
class OnlineVideoTest : LoggedInTest() {

    @Test
    fun anOnlineVideoIsPreparedWithTheServersStream() {
        val c = server.store().liveClasses[0]
        val a = Robolectric.buildActivity(NativeVideoPlayerActivity::class.java, Intent(app, NativeVideoPlayerActivity::class.java)
            .putExtra("stream_url", "${StubServer.BASE}/video/native?id=${c.id}")).setup().get()
        // The media item is set only after the asynchronous stream lookup finishes. retryErrors
        // lets the condition throw and be retried while the activity is still setting up.
        waitFor("the stream", retryErrors = true) { a.player.currentMediaItem != null }
        assertEquals(ServerRedirect.rewrite("${StubServer.BASE}/video/file?id=${c.videoId}"),
            a.player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(c.title, a.binding.title.text.toString())
        assertTrue(a.player.playWhenReady)
    }

    @Test
    fun aPauseWithoutAStopPlaysTheStreamAgainOnResume() {
        val c = server.store().liveClasses[0]
        val controller = Robolectric.buildActivity(NativeVideoPlayerActivity::class.java, Intent(app, NativeVideoPlayerActivity::class.java)
            .putExtra("stream_url", "${StubServer.BASE}/video/native?id=${c.id}")).setup()
        val a = controller.get()
        waitFor("the stream", retryErrors = true) { a.player.currentMediaItem != null }
        // The current player is held so that instances can be compared after resume.
        val released = a.player
        // Multi-window or a see-through dialog: onPause releases the player, and no onStop follows.
        controller.pause().resume()
        // assertNotSame shows a new player was created on resume, not the released one reused.
        assertNotSame(released, a.player)
        assertEquals(ServerRedirect.rewrite("${StubServer.BASE}/video/file?id=${c.videoId}"),
            a.player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(a.player.playWhenReady)
    }
}
