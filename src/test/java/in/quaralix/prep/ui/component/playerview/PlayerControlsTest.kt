/*
 * Opens the native player on a live class's stream and clicks the binding's controls one after
 * another on the same activity, reading the result from the player after each click. The speed
 * dialog is reached through ShadowDialog and laid out so its rows exist. A row is then picked by
 * an actual touch sequence.
 */
package `in`.quaralix.prep.ui.component.playerview

import android.content.Intent
import android.view.MotionEvent
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import `in`.quaralix.regulatory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import testsupport.LoggedInTest
import testsupport.layOut
import testsupport.waitFor

/**
 * NativeVideoPlayerActivity's on-screen controls act on its player: play/pause, ±10 s, and the
 * speed picker (what they ask of the player, not the decoded playback).
 */
@RunWith(RobolectricTestRunner::class)
class PlayerControlsTest : LoggedInTest() {

    @Test
    fun theControlsPauseSeekAndChangeTheSpeedOfThePlayer() {
        val c = server.store().liveClasses[0]
        val a = Robolectric.buildActivity(NativeVideoPlayerActivity::class.java, Intent(app, NativeVideoPlayerActivity::class.java)
            .putExtra("stream_url", "${StubServer.BASE}/video/native?id=${c.id}")).setup().get()
        waitFor("the stream", retryErrors = true) { a.player.currentMediaItem != null }
        val b = a.binding

        // A paused player resumes from the play button.
        a.pausePlayback()
        b.pausePlayButton.performClick()
        assertTrue(a.player.playWhenReady)

        // Forward and rewind each move by 10,000 ms, so one of each returns to the start, e.g. 0
        // to 10000 and back to 0.
        val at = a.player.currentPosition
        b.forwardbtn.performClick()
        assertEquals(at + 10_000, a.player.currentPosition)
        b.revind.performClick()
        assertEquals(at, a.player.currentPosition)

        b.playbackSpeedtv.performClick()
        val dialog = ShadowDialog.getLatestDialog()!!
        val speeds = dialog.findViewById<RecyclerView>(R.id.rv_speed)!!
        layOut(speeds, 480, 1200)
        // An ACTION_DOWN and ACTION_UP pair at the centre of the row at adapter position 4 selects
        // it; the asserts below show that this row is 1.5x.
        val row = speeds.findViewHolderForAdapterPosition(4)!!.itemView
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        speeds.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        speeds.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
        // The speed is applied on OK. After it, the player's speed, the label text and the
        // dialog's closing are all checked.
        dialog.findViewById<Button>(R.id.okBtn)!!.performClick()
        assertEquals(1.5f, a.player.playbackParameters.speed)
        assertEquals("Speed (1.5x)", b.playbackSpeedtv.text.toString())
        assertFalse(dialog.isShowing)
    }
}
