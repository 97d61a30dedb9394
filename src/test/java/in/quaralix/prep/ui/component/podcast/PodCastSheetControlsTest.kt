/*
 * Registers a Robolectric-built PodCastService with the app's bindService shadow, so the list
 * screen binds to that service instance. The test then clicks the first podcast row. The start
 * intent the screen sends is pulled from the app's started-services queue and passed to
 * onStartCommand. After that, the sheet, the stored last podcast and the service's player are
 * checked. Two play/pause clicks must flip service.playing and playWhenReady, then put them back.
 */
package `in`.quaralix.prep.ui.component.podcast

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import `in`.quaralix.prep.ui.component.podcast.service.PodCastService
import `in`.quaralix.regulatory.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.LoggedInTest
import testsupport.layOut
import testsupport.waitFor

/**
 * The podcast sheet: a picked row reaches the bound PodCastService as its start command, the sheet
 * names the podcast, and its play/pause button pauses and resumes the service's player.
 */
@RunWith(RobolectricTestRunner::class)
class PodCastSheetControlsTest : LoggedInTest() {

    @Test
    fun aPickedPodcastPlaysOnTheServiceAndTheSheetPausesAndResumesIt() {
        val service = Robolectric.buildService(PodCastService::class.java).create().get()
        // Binding to PodCastService's component returns this service's binder, so the activity and
        // the test share one service object.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PodCastService::class.java), service.onBind(null))
        val intent = Intent(app, PodCastListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val a = Robolectric.buildActivity(PodCastListActivity::class.java, intent).setup().get()
        val list = a.binding.podcastRecyclerView
        waitFor("the podcasts") { list.adapter!!.itemCount > 0 }
        layOut(list, 720, 4000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.border_layout)!!.performClick()

        // The screen hands the pick to the service as a start command; the device delivers it.
        var start: Intent? = null
        // Started services are drained until one with the startforeground action appears; other
        // service starts are skipped.
        waitFor("the start command") {
            start = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.action == "in.quaralix.regulatory.action.startforeground" }
            start != null
        }
        val podcast = server.store().podcasts[0]
        assertEquals(podcast.title, start!!.getStringExtra("podcastTitle"))
        service.onStartCommand(start, 0, 1)
        val sheet = a.binding.bottomSheet
        assertEquals(View.VISIBLE, sheet.bottomSheet.visibility)
        assertEquals(podcast.title, sheet.some.text.toString())
        // The start command's podcast extra must equal the value saved as last_podcast in the
        // olive_podcast prefs.
        assertEquals(start!!.getStringExtra("podcast"),
            app.getSharedPreferences("olive_podcast", Context.MODE_PRIVATE).getString("last_podcast", null))
        assertEquals(true, service.player!!.playWhenReady)

        // The state before the clicks is read, not assumed, so the test checks a toggle and its
        // reversal from either starting state.
        val before = service.playing
        sheet.playPause.performClick()
        assertEquals(!before, service.playing)
        assertEquals(!before, service.player!!.playWhenReady)
        sheet.playPause.performClick()
        assertEquals(before, service.playing)
        assertEquals(before, service.player!!.playWhenReady)
    }
}
