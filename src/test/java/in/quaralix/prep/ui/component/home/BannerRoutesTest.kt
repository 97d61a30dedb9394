/*
 * Checks BannerRouter's dispatch from a live HomeActivity. The first test builds rows in the
 * feed's seven-field shape and passes an index to openBannerItem or openMockItem, then reads each
 * started Intent back from Robolectric's shadow to check its screen and extras. The second test
 * waits for the ZonePagerAdapter that holds the Learn tiles, then clicks each tile through a
 * GridItemClickListener built for that tile's page and slot. For most tiles it checks the screen
 * started; for Discuss it checks the tab home switches to.
 */
package `in`.quaralix.prep.ui.component.home

import android.content.Intent
import androidx.viewpager.widget.ViewPager
import app.home.adapter.GridItemClickListener
import app.home.adapter.ZonePagerAdapter
import app.ui.BannerRouter
import `in`.quaralix.prep.ui.component.basicassert.BasicAssertDataActivity
import `in`.quaralix.prep.ui.component.currentaffairs.CurrentAffairsActivity
import `in`.quaralix.prep.ui.component.ebookdownloads.EbookDownloadsActivity
import `in`.quaralix.prep.ui.component.edge.EdgeLiveClassNewActivity
import `in`.quaralix.prep.ui.component.flashcards.FlashCardsActivity
import `in`.quaralix.prep.ui.component.mock.MockFrameActivity
import `in`.quaralix.prep.ui.component.podcast.PodCastListActivity
import `in`.quaralix.prep.ui.component.webview.NormalWebViewActivity
import `in`.quaralix.prep.ui.component.wordcloud.WordCloudActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import testsupport.HomeTest
import testsupport.layOut
import testsupport.viewsIn
import testsupport.waitFor

/**
 * The home rows' routes other than the mock section list (covered by LessonTabTest and
 * MockSectionListTest): each code of a lesson/test row, in the feed's row shape
 * [title, title, "", subtitle, icon, url, code], opens its screen from home; so does each Learn tile.
 */
@RunWith(RobolectricTestRunner::class)
class BannerRoutesTest : HomeTest() {

    /**
     * The seventh field is the route code. The sixth is a URL under StubServer.BASE that ends in
     * the code, so the URL assertions can tell rows apart. The other fields are fixed.
     */
    private fun row(title: Any, code: Any) = listOf(title, "t", "", "s", "i", "${StubServer.BASE}/page/$code", code)

    @Test
    fun eachRowCodeOpensItsScreen() {
        val home = buildHome().setup().get()
        // The routes run only after bottombarMap has filled, so home has its feed first.
        waitFor("the home feed") { home.bottombarMap.isNotEmpty() }
        val router = BannerRouter.getInstance()
        // Codes arrive from the feed as numbers (Gson reads 1 as 1.0) or strings; both compare alike.
        val lessons = listOf(row("Lesson", 0), row("Video", 1.0), row("Words", "2"), row("Tips", 3),
            row(arrayListOf("Page header"), 4), row("Other", 9))
        // Routes row i, with an optional banner name, and returns the next Intent home started, or
        // null if the route started nothing.
        fun open(i: Int, banner: String? = null): Intent? {
            router.openBannerItem(home, i, lessons, banner)
            return shadowOf(home).nextStartedActivity
        }

        // Code 0 with a banner name: the name is passed on as banner_name. With no wallet credit
        // for the user, no wallet extras are added.
        open(0, "Top banner")!!.let {
            assertEquals(MockFrameActivity::class.java.name, it.component!!.className)
            assertEquals("lesson", it.getStringExtra("type"))
            assertEquals("basic_learn", it.getStringExtra("com.title.bundle.frame"))
            assertEquals("${StubServer.BASE}/page/0", it.getStringExtra("url"))
            assertEquals("Top banner", it.getStringExtra("banner_name"))
            assertTrue("unpaid wallet: no wallet extras", !it.hasExtra("bundle.wallet.amount"))
        }
        // The code arrives as the Double 1.0 yet routes like the integer 1, to the video lesson.
        assertEquals("video", open(1)!!.getStringExtra("type"))
        // The string "2" routes like a number, to the word list screen, which takes its title from
        // the row's first field.
        open(2)!!.let {
            assertEquals(BasicAssertDataActivity::class.java.name, it.component!!.className)
            assertEquals("word", it.getStringExtra("type"))
            assertEquals("Words", it.getStringExtra("title"))
        }
        assertEquals("tips", open(3)!!.getStringExtra("type"))
        // For code 4, a list in the title field becomes the web page's header, which the assertion
        // expects as the text of its one element.
        open(4)!!.let {
            assertEquals(NormalWebViewActivity::class.java.name, it.component!!.className)
            assertEquals("${StubServer.BASE}/page/4", it.getStringExtra("web_url"))
            assertEquals("Page header", it.getStringExtra("action_header"))
        }
        // Index 5 holds code 9, which starts no screen.
        assertNull(open(5))

        // Test rows: "pnolevel" opens the test itself, "plevel" nothing.
        val tests = listOf(row("Free test", "PNOLEVEL"), row("Locked", "plevel"))
        // The upper-case "PNOLEVEL" still opens the mock test frame, so the test codes are
        // compared without regard to case. The row's title is passed on as the test's name.
        router.openMockItem(home, 0, tests, null)
        shadowOf(home).nextStartedActivity.let {
            assertEquals(MockFrameActivity::class.java.name, it.component!!.className)
            assertEquals("mock_test", it.getStringExtra("com.title.bundle.frame"))
            assertTrue(it.getBooleanExtra("otherTest", false))
            assertEquals("Free test", it.getStringExtra("nameOfOtherText"))
            assertEquals("${StubServer.BASE}/page/PNOLEVEL", it.getStringExtra("mock_test_url"))
        }
        // "plevel" starts nothing, so the queue of started activities stays empty.
        router.openMockItem(home, 1, tests, null)
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun eachLearnTileOpensItsScreen() {
        val home = openHome()
        lateinit var tiles: ZonePagerAdapter
        // Each try lays the whole window out at 720x8000 so the Learn pagers are built. With
        // retryErrors, a try that throws (first finding no match, or items still null) is simply
        // tried again.
        waitFor("the Learn tiles", retryErrors = true) {
            layOut(home.window.decorView, 720, 8000)
            tiles = viewsIn<ViewPager>(home.window.decorView).map { it.adapter }.filterIsInstance<ZonePagerAdapter>()
                .first { pager -> pager.items!!.any { it.name == "Word Cloud" } }
            true
        }
        mapOf("Current Affairs" to CurrentAffairsActivity::class.java, "Flash Cards" to FlashCardsActivity::class.java,
            "Word Cloud" to WordCloudActivity::class.java, "Podcasts" to PodCastListActivity::class.java,
            "Free E-books" to EbookDownloadsActivity::class.java, "Live Classes" to EdgeLiveClassNewActivity::class.java
        ).forEach { (tile, screen) ->
            val i = tiles.items!!.indexOfFirst { it.name == tile }
            // The listener the pager sets on the tile's slot (page i / 5, slot i % 5).
            GridItemClickListener(i / 5, i % 5, tiles).onClick(null)
            // A tile's screen may start asynchronously. So the wait peeks without consuming, and
            // the next line takes the Intent, which leaves the queue empty for the next tile.
            waitFor("$tile's screen") { shadowOf(home).peekNextStartedActivity() != null }
            assertEquals(tile, screen.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
        // Discuss is one of Home's own tabs: the tile shows it.
        val discuss = tiles.items!!.indexOfFirst { it.name == "Discuss" }
        // Discuss starts no activity. The check is that home's view pager moves to the index of
        // "Discuss" in bottombarMap's key order.
        GridItemClickListener(discuss / 5, discuss % 5, tiles).onClick(null)
        waitFor("the Discuss tab") { home.binding.internetLayout.viewpager.currentItem == home.bottombarMap.keys.indexOf("Discuss") }
    }
}
