/*
 * Builds the home screen with buildHome for a learner whose stored course is spoken-english. It
 * waits for the skill tab to be registered and selects it, then lays out the window again and
 * again until the tab's list holds the module adapter and the expected texts. Finally it clicks
 * one module row and checks the intent that click starts: the web page activity, a module URL
 * built from StubServer.BASE with the course and module index, and the module title as the header.
 */
package app.tortera

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.tortera.adapters.TorteRaLargeListAdapter
import `in`.quaralix.prep.ui.component.webview.NormalWebViewActivity
import `in`.quaralix.regulatory.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import testsupport.HomeTest
import testsupport.MENTOR
import testsupport.layOut
import testsupport.texts
import testsupport.viewsIn
import testsupport.waitFor

/**
 * Home for a learner whose chosen course is a skill course: the skill tab appears, shows the
 * rows the server gives for the course, and a module's row opens that module's page.
 */
@RunWith(RobolectricTestRunner::class)
class TorteRaHomeTest : HomeTest() {

    @Test
    fun aSkillCourseGetsTheSkillTabListingItsModules() {
        // The course is set in the store before buildHome, so the home screen's first load already
        // sees it.
        server.store().userByEmail(MENTOR).course = "spoken-english" // chosen in the course picker before
        val activity = buildHome().setup().get()
        // The tab map fills only after the server answers, so the key is looked up only after this
        // wait. selectTab takes a position, hence indexOf over the key set.
        waitFor("the skill tab") { activity.bottombarMap.containsKey("TorteRa") }
        activity.selectTab(activity.bottombarMap.keys.indexOf("TorteRa"))

        val tab = activity.fragmentMap["TorteRa"] as TorteRaHomeFragment
        lateinit var modules: RecyclerView
        // With retryErrors, the block may throw while rows are still missing (the !! lookup, or
        // first finding no match). layOut at 1080x1920 runs on each try so that rows which arrived
        // since the last pass get bound.
        waitFor("the course's modules", retryErrors = true) {
            layOut(activity.window.decorView, 1080, 1920)
            val home = tab.requireView().findViewById<RecyclerView>(R.id.rv_skv_main)!!
            modules = viewsIn<RecyclerView>(home).first { it.adapter is TorteRaLargeListAdapter }
            texts(home).containsAll(listOf("Spoken English", "Speak with confidence at interviews",
                "Everyday Conversation", "8 lessons", "Interview Practice", "5 lessons"))
        }

        // Adapter position 1 is the Interview Practice row, so the URL must end in m=1 and the
        // header must be that title.
        modules.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cv_parent)!!.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(NormalWebViewActivity::class.java.name, next.component!!.className)
        assertEquals("${StubServer.BASE}/web/page?id=module&c=spoken-english&m=1", next.getStringExtra("web_url"))
        assertEquals("Interview Practice", next.getStringExtra("action_header"))
    }
}
