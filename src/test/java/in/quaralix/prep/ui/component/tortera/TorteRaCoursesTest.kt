package `in`.quaralix.prep.ui.component.tortera

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.tortera.TorteRaCoursesFragment
import app.ui.AppConstants
import binding.ActivitySkvCourseListBinding
import `in`.quaralix.prep.ui.component.webview.NormalWebViewActivity
import `in`.quaralix.regulatory.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** The skill-vertex course list: the server's categories as tabs, a course's row opens its action. */
@RunWith(RobolectricTestRunner::class)
class TorteRaCoursesTest {

    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = StubServer().start(0)
        testsupport.online()
        System.setProperty("quaralix.server", server.baseUrl())
        val user = server.store().userByEmail("mentor@stub.example")
        app.getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean("IsLoggedIn", true).putString("token", server.store().newSession(user))
            .putString("email", user.email).commit()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("quaralix.server")
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (runCatching(check).getOrDefault(false)) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    private fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView) listOf(v) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theCourseListShowsCategoryTabsAndACourseOpensItsAction() {
        val intent = Intent(app, TorteRaCourseListActivity::class.java)
            .putExtra("url", "${StubServer.BASE}/courses/list").putExtra("heading", "Courses")
        val a = Robolectric.buildActivity(TorteRaCourseListActivity::class.java, intent).setup().get()
        val b = a.binding() as ActivitySkvCourseListBinding
        waitFor("the category tabs") { b.tabsTorteraCourseList.tabCount == 2 }
        assertEquals(View.VISIBLE, b.rlViewpagerLayout.visibility)
        assertEquals("Courses", b.tvToolbarTxt.text.toString())

        var list: RecyclerView? = null
        waitFor("the courses of the first tab") {
            val page = a.supportFragmentManager.fragments.filterIsInstance<TorteRaCoursesFragment>().first { it.isResumed }
            list = lists(page.requireView()).first { it.adapter?.itemCount == 1 }
            true
        }
        list!!.measure(0, 0); list!!.layout(0, 0, 480, 2400)
        val row = list!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Bank Clerk Live Batch", row.findViewById<TextView>(R.id.tv_course_name)!!.text.toString())
        row.findViewById<View>(R.id.rl_layout1)!!.performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(NormalWebViewActivity::class.java.name, next.component!!.className)
        assertEquals("${StubServer.BASE}/live/course?id=C1", next.getStringExtra("web_url"))
    }
}
