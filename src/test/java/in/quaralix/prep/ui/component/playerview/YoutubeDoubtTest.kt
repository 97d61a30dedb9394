package `in`.quaralix.prep.ui.component.playerview

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import app.ui.AppConstants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer

/**
 * The YouTube class screen a live-class "Y" row opens: a doubt typed into its dialog reaches the
 * server's doubt address (the one home stored) with the video's address.
 */
@RunWith(RobolectricTestRunner::class)
class YoutubeDoubtTest {

    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = StubServer().start(0)
        testsupport.online()
        System.setProperty("quaralix.server", server.baseUrl())
        val user = server.store().userByEmail("mentor@stub.example")
        app.getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean("IsLoggedIn", true).putString("token", server.store().newSession(user))
            .putString("email", user.email).putString("edgeDoubtUrlPref", "${StubServer.BASE}/live/doubt").commit()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("quaralix.server")
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (runCatching(check).getOrDefault(false)) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    private fun open() = Robolectric.buildActivity(YoutubeVideoListActivity::class.java,
        Intent(app, YoutubeVideoListActivity::class.java).putExtra("video_id", "VID1").putExtra("from_liveclass", true)
            .putExtra("video_name", "Quantitative Aptitude: Session 1").putExtra("channel_id", "0").putExtra("course_id", "C1"))
        .setup().get()

    private fun send(a: YoutubeVideoListActivity) =
        ((a.doubtInput!!.parent as LinearLayout).getChildAt(1) as Button).performClick()

    @Test
    fun aDoubtIsPostedWithTheVideosAddress() {
        val a = open()
        a.binding.actionButton.performClick()
        assertTrue(a.doubtDialog!!.isShowing)
        a.doubtInput!!.setText("  Why is the answer 12?  ")
        send(a)
        waitFor("the posted doubt") { ShadowToast.getTextOfLatestToast() == "Doubt posted" }
        val posted = server.store().doubts.single()
        assertEquals("Why is the answer 12?", posted["doubt"])
        assertEquals("https://youtube.com/watch?v=VID1", posted["url"])
        assertEquals("", a.doubtInput!!.text.toString())
    }

    @Test
    fun aBlankDoubtIsNotSent() {
        val a = open()
        a.binding.actionButton.performClick()
        a.doubtInput!!.setText("   ")
        send(a)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        assertTrue(server.store().doubts.isEmpty())
    }
}
