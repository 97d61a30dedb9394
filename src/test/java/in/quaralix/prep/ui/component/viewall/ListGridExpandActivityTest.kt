/*
 * From the home feed, taps a shown "view all" link and checks that the intent opens
 * ListGridExpandActivity titled "Mock Tests". It then starts that activity from the same intent
 * and compares its list with the stub store's tests in category "bank".
 */
package `in`.quaralix.prep.ui.component.viewall

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import `in`.quaralix.regulatory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.HomeTest
import testsupport.layOut
import testsupport.texts
import testsupport.viewsIn
import testsupport.waitFor

/** "View all" on a home heading opens that heading's whole list. */
@RunWith(RobolectricTestRunner::class)
class ListGridExpandActivityTest : HomeTest() {

    @Test
    fun viewAllOnTheMockTestsHeadingListsEveryTest() {
        val home = buildHome().setup().get()
        waitFor("the home feed") { home.fragmentMap["Home"]?.view != null }
        val rows = home.fragmentMap["Home"]!!.requireView().findViewById<RecyclerView>(R.id.rv_parent_home_tab)!!
        var viewAll: View? = null
        waitFor("a shown view-all") {
            // Each pass scrolls to the second row and lays the list out again, so the heading row
            // holding the link exists as a view before viewsIn looks for it.
            rows.scrollToPosition(1); layOut(rows, 720, 2400)
            viewAll = viewsIn<View>(rows).firstOrNull { it.id == R.id.tv_view_all && it.isShown }; viewAll != null
        }
        viewAll!!.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(ListGridExpandActivity::class.java.name, intent.component!!.className)
        assertEquals("Mock Tests", intent.getStringExtra("com.feed.titles"))

        // The recorded intent is replayed, so the list screen gets exactly the extras the home
        // screen sent.
        val screen = Robolectric.buildActivity(ListGridExpandActivity::class.java, intent).setup().get()
        assertEquals("Mock Tests", screen.title.toString())
        val list = screen.binding.recyclerView
        layOut(list, 720, 4000)
        // Every bank test must appear in the adapter's count. Only the first three are checked by
        // text, since only rows laid out within the 4000 px height exist as views.
        val tests = server.store().tests.values.filter { it.category == "bank" }.map { it.name }
        assertTrue(tests.isNotEmpty())
        assertEquals(tests.size, list.adapter!!.itemCount)
        assertTrue(texts(list).containsAll(tests.take(3)))
    }
}
