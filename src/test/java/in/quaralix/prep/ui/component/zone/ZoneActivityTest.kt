/*
 * Opens ZoneActivity with a bank zone URL and the name "Banking". The test waits until the
 * laid-out screen shows the name of a bank test from the stub store, then checks the title and
 * closes the activity.
 */
package `in`.quaralix.prep.ui.component.zone

import android.content.Intent
import `in`.quaralix.regulatory.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer
import testsupport.LoggedInTest
import testsupport.layOut
import testsupport.texts
import testsupport.waitFor

/** The zone screen as a home zone tile opens it: its page lists the server's rows of that zone. */
@RunWith(RobolectricTestRunner::class)
class ZoneActivityTest : LoggedInTest() {

    @Test
    fun zonePageShowsTheServersZoneRows() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ZoneActivity::class.java)
            .putExtra("zone_url", StubServer.BASE + "/zone?cat=bank").putExtra("zonename", "Banking")
        val controller = Robolectric.buildActivity(ZoneActivity::class.java, intent).setup()
        val activity = controller.get()
        // Uses the first bank test in the store as the row that must appear.
        val test = server.store().tests.values.first { it.category == "bank" }.name
        waitFor("the zone's rows", retryErrors = true) {
            val root = activity.findViewById<android.view.View>(android.R.id.content)!!
            // Each pass lays the content out again, so rows loaded since the last pass exist as
            // views before texts reads them.
            layOut(root, 1080, 1920)
            texts(root).contains(test)
        }
        assertTrue(activity.title == "Banking")
        // Walks the activity through pause, stop and destroy to close it.
        controller.pause().stop().destroy()
    }
}
