/*
 * Opens Home and clicks a PopUpActionListener built for a PopUpModel with action type -10, as
 * Home's banner would. The screen it starts is caught from Home's started-activity queue and built
 * from that intent. It must show one "Latest" tab whose list contains every live-class title in
 * StubServer's store.
 */
package `in`.quaralix.prep.ui.component.playerview

import android.app.AlertDialog
import android.content.Intent
import app.home.coroutines.PopUpActionListener
import `in`.quaralix.prep.data.dto.home.PopUpModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import testsupport.HomeTest
import testsupport.layOut
import testsupport.texts
import testsupport.viewsIn
import testsupport.waitFor

/**
 * The channel's videos as Home's video banner (type -10) opens them: the banner's action address
 * gives the list, whose tabs and video rows come from the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class YoutubeChannelListActivityTest : HomeTest() {

    @Test
    fun theVideoBannerOpensTheChannelsVideos() {
        val home = openHome()
        val popup = PopUpModel().apply { categoryInfo = "Videos"; actionInfo = "-10"; actionUrl = "${StubServer.BASE}/video/youtube-all" }
        PopUpActionListener(AlertDialog.Builder(home).create(), popup).onClick(null)
        var opened: Intent? = null
        waitFor("the channel screen") {
            // generateSequence drains Home's queue of started activities until it is empty and
            // keeps the first whose class is YoutubeChannelListActivity, so screens started before
            // it are skipped.
            opened = generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == YoutubeChannelListActivity::class.java.name }
            opened != null
        }
        val screen = opened(Robolectric.buildActivity(YoutubeChannelListActivity::class.java, opened)).setup().get()
        waitFor("the channel's tabs") { screen.binding.tabs.tabCount == 1 }
        assertEquals("Latest", texts(screen.binding.tabs).single())
        val titles = server.store().liveClasses.map { it.title }
        assertTrue(titles.isNotEmpty())
        waitFor("the videos", retryErrors = true) {
            // The pager's last RecyclerView with an adapter is taken as the shown tab's list. It
            // is laid out 4000 tall so every row is bound before the texts are compared.
            val list = viewsIn<androidx.recyclerview.widget.RecyclerView>(screen.binding.pager).last { it.adapter != null }
            layOut(list, 720, 4000)
            texts(list).containsAll(titles)
        }
    }
}
