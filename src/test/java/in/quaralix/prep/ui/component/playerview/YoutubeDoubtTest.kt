/*
 * Before each test, the doubt address is written to prefs, where the screen reads it. Each test
 * opens YoutubeVideoListActivity for video VID1 and opens the doubt dialog from the action button.
 * It sends through the button beside the input, then checks what StubServer recorded in its doubts
 * list.
 */
package `in`.quaralix.prep.ui.component.playerview

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import testsupport.LoggedInTest
import testsupport.prefs
import testsupport.waitFor

/**
 * The YouTube class screen a live-class "Y" row opens: a doubt typed into its dialog reaches the
 * server's doubt address (the one home stored) with the video's address.
 */
@RunWith(RobolectricTestRunner::class)
class YoutubeDoubtTest : LoggedInTest() {

    @Before
    fun setUp() {
        // commit() writes synchronously, so the value is stored before the activity is built.
        prefs().edit().putString("edgeDoubtUrlPref", "${StubServer.BASE}/live/doubt").commit()
    }

    private fun open() = Robolectric.buildActivity(YoutubeVideoListActivity::class.java,
        Intent(app, YoutubeVideoListActivity::class.java).putExtra("video_id", "VID1").putExtra("from_liveclass", true)
            .putExtra("video_name", "Quantitative Aptitude: Session 1").putExtra("channel_id", "0").putExtra("course_id", "C1"))
        .setup().get()

    /**
     * The send button is found as the second child of the input's LinearLayout parent; if the
     * dialog's layout changes, this lookup breaks.
     */
    private fun send(a: YoutubeVideoListActivity) =
        ((a.doubtInput!!.parent as LinearLayout).getChildAt(1) as Button).performClick()

    @Test
    fun aDoubtIsPostedWithTheVideosAddress() {
        val a = open()
        a.binding.actionButton.performClick()
        assertTrue(a.doubtDialog!!.isShowing)
        a.doubtInput!!.setText("  Why is the answer 12?  ")
        send(a)
        waitFor("the posted doubt", retryErrors = true) { ShadowToast.getTextOfLatestToast() == "Doubt posted" }
        val posted = server.store().doubts.single()
        // The doubt is trimmed before posting, the URL is built from the video id, and the input
        // is cleared after the post succeeds.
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
        // With no request expected, there is nothing to wait for. The looper is drained and a
        // short sleep gives any background post time to reach the server before the test checks
        // that none did.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        assertTrue(server.store().doubts.isEmpty())
    }
}
