/*
 * Builds VideoActivity from a course list address and waits until its adapter holds the three
 * videos StubServer returns for course C1. It then reads the first video's name and the address
 * its web view loaded. The failure test stops the server before building the activity, so the list
 * request cannot succeed, and waits until both the list area and the separator are hidden.
 */
package `in`.quaralix.prep.ui.component.playerview

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import testsupport.LoggedInTest
import testsupport.waitFor

/** The video list a live-class "T" row opens: the course's videos, the first one playing. */
@RunWith(RobolectricTestRunner::class)
class VideoListTest : LoggedInTest() {

    @Test
    fun aSessionRowOpensTheCoursesVideosAndPlaysTheFirst() {
        val intent = Intent(app, VideoActivity::class.java)
            .putExtra("url", "${StubServer.BASE}/video/list?course=C1").putExtra("from_liveclass", true)
        val a = Robolectric.buildActivity(VideoActivity::class.java, intent).setup().get()
        waitFor("the video list", retryErrors = true) { a.binding.recyclerView.adapter?.itemCount == 3 }
        assertEquals("Quantitative Aptitude: Session 1", a.binding.txtVideoName.text.toString())
        // The first video is played by loading its file address into the video layout's WebView.
        assertEquals("${StubServer.BASE}/video/file?id=VID1", shadowOf(a.binding.videoLayout!!.webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, a.binding.content1.visibility)
        assertEquals(View.VISIBLE, a.binding.fabDoubt.visibility)
    }

    @Test
    fun aListThatCannotBeLoadedHidesTheListArea() {
        server.stop()
        val intent = Intent(app, VideoActivity::class.java).putExtra("url", "${StubServer.BASE}/video/list?course=C1")
        val a = Robolectric.buildActivity(VideoActivity::class.java, intent).setup().get()
        waitFor("the error state", retryErrors = true) { a.binding.content1.visibility == View.GONE && a.binding.separator.visibility == View.GONE }
        // No adapter is set when the load fails.
        assertEquals(null, a.binding.recyclerView.adapter)
    }
}
