package `in`.quaralix.prep.ui.component.playerview

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import app.ui.AppConstants
import `in`.quaralix.prep.data.dto.playerview.VideoMetaInfo
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.io.File
import testsupport.LoggedInTest
import testsupport.settle
import testsupport.waitFor

/**
 * NativeVideoPlayerActivity with a stored video: the directory of parts ("file_dir") and the
 * video's properties from the offline list ("pos") become one ExoPlayer source of all the parts,
 * played in 30-second parts of a 90-second video.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineVideoTest : LoggedInTest() {

    private val prefs get() = app.getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE)

    @Test
    fun aStoredVideoPlaysItsPartsInOrder() {
        val dir = File(app.filesDir, "videos/VID1").apply { mkdirs() }
        for (i in 0 until 3) File(dir, "$i.oefp").writeBytes(ByteArray(64) { it.toByte() })
        LargeDataHandler.getInstance()!!.setOfflineVideo(arrayListOf(VideoMetaInfo().apply {
            jsonFormat = """{"f_key":"k","f_ext":"mp4","splittime":"30000","v_length":"90000","part_count":"3","file_name":"Session 1"}"""
        }))
        val intent = Intent(app, NativeVideoPlayerActivity::class.java)
            .putExtra("stream_url", "${StubServer.BASE}/video/native?id=L1")
            .putExtra("file_dir", dir.absolutePath).putExtra("pos", 0)
        // A stored video is played without a connection.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val a = Robolectric.buildActivity(NativeVideoPlayerActivity::class.java, intent).setup().get()
        waitFor("the offline source", retryErrors = true) { a.durationMs == 90_000L }
        settle()
        assertEquals(30_000L, a.segmentDuration)
        assertTrue(a.player.playWhenReady)
        // The player keeps the three decrypted parts; nothing online is asked for.
        assertFalse(a.isFinishing)
        assertEquals(3, a.player.currentTimeline.windowCount)
        assertTrue(server.store().requestLog.none { it.contains("/video/native") })
        // First run: the gesture tip is shown once.
        assertEquals(View.VISIBLE, a.binding.tipLayout.tipContainer.visibility)
        assertTrue(prefs.getBoolean("player_shown", false))
    }
}
