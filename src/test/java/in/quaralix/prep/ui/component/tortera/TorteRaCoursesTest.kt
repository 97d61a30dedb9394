/*
 * Starts TorteRaCourseListActivity with a course-list URL on the stub server and a heading, then
 * checks the toolbar, the category tabs and the first tab's course list. It finally taps the first
 * course row and reads the started intent to see which screen and URL the row's action opens.
 */
package `in`.quaralix.prep.ui.component.tortera

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.tortera.TorteRaCoursesFragment
import binding.ActivitySkvCourseListBinding
import `in`.quaralix.prep.ui.component.webview.NormalWebViewActivity
import `in`.quaralix.regulatory.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import testsupport.LoggedInTest
import testsupport.waitFor
import testsupport.viewsIn

/** The skill-vertex course list: the server's categories as tabs, a course's row opens its action. */
@RunWith(RobolectricTestRunner::class)
class TorteRaCoursesTest : LoggedInTest() {

    @Test
    fun theCourseListShowsCategoryTabsAndACourseOpensItsAction() {
        val intent = Intent(app, TorteRaCourseListActivity::class.java)
            .putExtra("url", "${StubServer.BASE}/courses/list").putExtra("heading", "Courses")
        val a = Robolectric.buildActivity(TorteRaCourseListActivity::class.java, intent).setup().get()
        val b = a.binding() as ActivitySkvCourseListBinding
        // The wait ends only once exactly two tabs exist, one per category this test expects the
        // stub server to return.
        waitFor("the category tabs", retryErrors = true) { b.tabsTorteraCourseList.tabCount == 2 }
        assertEquals(View.VISIBLE, b.rlViewpagerLayout.visibility)
        assertEquals("Courses", b.tvToolbarTxt.text.toString())

        var list: RecyclerView? = null
        waitFor("the courses of the first tab", retryErrors = true) {
            // The block always returns true. It keeps waiting only through the exceptions that
            // first throws while no page is resumed or no list holds exactly one row yet, and
            // retryErrors = true lets those throws count as not ready.
            val page = a.supportFragmentManager.fragments.filterIsInstance<TorteRaCoursesFragment>().first { it.isResumed }
            list = viewsIn<RecyclerView>(page.requireView()).first { it.adapter?.itemCount == 1 }
            true
        }
        // A RecyclerView makes no rows until it is measured and laid out, and
        // findViewHolderForAdapterPosition would give null without this step.
        list!!.measure(0, 0); list!!.layout(0, 0, 480, 2400)
        val row = list!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Bank Clerk Live Batch", row.findViewById<TextView>(R.id.tv_course_name)!!.text.toString())
        row.findViewById<View>(R.id.rl_layout1)!!.performClick()
        // Robolectric records the started intent instead of opening the screen, so its target and
        // extras can be read here.
        val next = shadowOf(a).nextStartedActivity
        assertEquals(NormalWebViewActivity::class.java.name, next.component!!.className)
        // The row's web_url is the live course URL with id C1.
        assertEquals("${StubServer.BASE}/live/course?id=C1", next.getStringExtra("web_url"))
    }
}
