package `in`.quaralix.prep.ui.component.podcast

import android.content.ComponentName
import android.content.Intent
import `in`.quaralix.prep.ui.component.podcast.service.PodCastService
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.LoggedInTest
import testsupport.waitFor
import testsupport.layOut
import testsupport.texts

/**
 * The podcast list as the player notification opens it: the podcasts come from the stand-in
 * server into the list (and the cache the next opening reads).
 */
@RunWith(RobolectricTestRunner::class)
class PodCastListActivityTest : LoggedInTest() {

    @Test
    fun podcastsFromTheServerAreListed() {
        // The screen binds the player service, as on a device.
        val service = Robolectric.buildService(PodCastService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PodCastService::class.java), service.onBind(null))
        val intent = Intent(app, PodCastListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val activity = Robolectric.buildActivity(PodCastListActivity::class.java, intent).setup().get()
        val list = activity.binding.podcastRecyclerView
        val titles = server.store().podcasts.map { it.title }
        waitFor("the podcasts") { list.adapter!!.itemCount == titles.size }
        assertEquals(titles, LargeDataHandler.getInstance()!!.getPodcastData()!!.map { it[0] })
        layOut(list, 720, 4000)
        val shown = texts(list.findViewHolderForAdapterPosition(0)!!.itemView, shownOnly = false)
        assertTrue(shown.toString(), shown.contains(titles[0]))
    }
}
