/*
 * Drives MockTestSectionListActivity through Robolectric against StubServer. Each test builds the
 * activity from an intent that carries a list address and a title, then polls with waitFor until
 * the asynchronous load shows up in views, in mockSections or in LargeDataHandler. The title extra
 * is the key the loaded groups are kept under, so the reuse and new-intent tests check request
 * counts and object identity as well as what is displayed. Connectivity is switched through the
 * ConnectivityManager shadow. Activities started from the list are caught from the shadow's queue
 * and then built themselves.
 */
package `in`.quaralix.prep.ui.component.mock

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.regulatory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import testsupport.LoggedInTest
import testsupport.layOut
import testsupport.online
import testsupport.texts
import testsupport.viewsIn
import testsupport.waitFor

/**
 * The mock section list as a home banner opens it (BannerRouter.openMockItem's extras): the groups
 * the server sends are shown, and picking an exam opens MockFrameActivity on the exam list, which
 * it shows as tabs.
 */
@RunWith(RobolectricTestRunner::class)
class MockSectionListTest : LoggedInTest() {

    @Test
    fun sectionsAreListedAndAnExamOpensItsMockList() {
        // Three extras are set here, including "bundle.mock.type"; the later tests go through
        // open, which sets only the address and the title.
        val intent = Intent(RuntimeEnvironment.getApplication(), MockTestSectionListActivity::class.java)
            .putExtra("mock_test_url", StubServer.BASE + "/tests/sections")
            .putExtra("bundle.mock.type", "Mock Tests")
            .putExtra("com.title.bundle.language", "Mock Tests")
        val activity = Robolectric.buildActivity(MockTestSectionListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        // retryErrors lets the condition throw and be retried while the list is still filling.
        // layOut gives the window a 1080x1920 size so the RecyclerView creates its rows; without a
        // layout, texts would find no children.
        waitFor("the section groups", retryErrors = true) {
            layOut(activity.window.decorView, 1080, 1920)
            texts(list).containsAll(listOf("Banking Exams", "Banking Exams mocks", "SSC Exams"))
        }

        // drop(1) skips the first RecyclerView that viewsIn finds under list. The first remaining
        // one that has a child supplies the exam row, whose base_top view is clicked.
        val exam = viewsIn<RecyclerView>(list).drop(1).first { it.childCount > 0 }.getChildAt(0)
        exam.findViewById<android.view.View>(R.id.base_top)!!.performClick()
        // The start is polled with peek so the intent stays queued; nextStartedActivity on the
        // next line then removes and returns it.
        waitFor("MockFrameActivity") { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MockFrameActivity::class.java.name, next.component?.className)
        // The picked group's title, "Banking Exams mocks", becomes the next screen's title. Its
        // list address ends with the cat=bank query.
        assertEquals("Banking Exams mocks", next.getStringExtra("com.title.bundle.language"))
        assertTrue(next.getStringExtra("mock_test_url")!!.endsWith("/tests/mocks?cat=bank"))
        // The exam page it opens has a tab per exam.
        val frame = Robolectric.buildActivity(MockFrameActivity::class.java, next).setup().get()
        // MockFrameActivity is built from the captured intent itself, so it loads the list the
        // picked row asked for. single() also fails if more than one TabLayout is on screen.
        waitFor("the exam tabs", retryErrors = true) {
            viewsIn<TabLayout>(frame.window.decorView).single().getTabAt(0)!!.text == "Banking Exams"
        }
    }

    /**
     * Builds and starts a list screen with only the address and title extras; the title is the key
     * its loaded groups are kept under.
     */
    private fun open(url: String, title: String) = Robolectric.buildActivity(MockTestSectionListActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MockTestSectionListActivity::class.java)
            .putExtra("mock_test_url", url).putExtra("com.title.bundle.language", title)).setup().get()

    /** A second visit under the same title shows the kept groups without asking again; a failed load shows the error view. */
    @Test
    fun keptGroupsAreReusedAndAFailedLoadShowsTheError() {
        val first = open(StubServer.BASE + "/tests/sections", "Mock Tests")
        waitFor("the first load") { first.mockSections.isNotEmpty() }
        // This baseline count of section requests is taken after the first load. The second open
        // under the same title must add none, which shows it used the kept groups.
        val asked = server.store().requestLog.count { it.contains("/tests/sections") }
        val second = open(StubServer.BASE + "/tests/sections", "Mock Tests")
        // Draining the main looper runs whatever the second screen posted on start, before its
        // group count and the request count are compared.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(first.mockSections.size, second.mockSections.size)
        assertEquals(asked, server.store().requestLog.count { it.contains("/tests/sections") })

        // A path the server does not serve, under a new title with nothing kept, makes the load
        // fail.
        val failed = open(StubServer.BASE + "/tests/no-such-list", "Other")
        val error = failed.findViewById<android.view.View>(R.id.loading_and_error_layout)!!
        // The swipe container going GONE marks the failure as handled; the error layout must then
        // be on screen.
        waitFor("the error view") { failed.binding.swipeContainer.visibility == android.view.View.GONE }
        assertTrue(error.isShown)
    }

    /** Opened offline with nothing kept, the screen's retry once back online shows the groups. */
    @Test
    fun aRetryAfterAFailedLoadShowsTheGroups() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetworkInfo
        // The original network info is saved first. With no active network, the first load cannot
        // start and the screen shows its no-connection view.
        shadowOf(cm).setActiveNetworkInfo(null)
        val a = open(StubServer.BASE + "/tests/sections", "Mock Tests")
        val noConnection = a.binding.loadingAndError.noConnectionLayout
        waitFor("the no-connection view") { noConnection.visibility == android.view.View.VISIBLE }

        // Both the shadow's network info and testsupport's online() are put back before the tap,
        // so the retry finds a connection.
        shadowOf(cm).setActiveNetworkInfo(network)
        online()
        // Tapping the no-connection layout is the retry. The load it starts must fill mockSections
        // and make the swipe container VISIBLE again.
        noConnection.performClick()
        waitFor("the groups") { a.mockSections.isNotEmpty() }
        assertEquals(android.view.View.VISIBLE, a.binding.swipeContainer.visibility)
    }

    /** A new intent for another mock test keeps its groups under its own title and shows that title. */
    @Test
    fun aNewIntentShowsAndKeepsTheNewTest() {
        // The controller is kept, not just the activity, because the new intent is delivered
        // through it later.
        val controller = opened(Robolectric.buildActivity(MockTestSectionListActivity::class.java,
            Intent(app, MockTestSectionListActivity::class.java)
                .putExtra("mock_test_url", StubServer.BASE + "/tests/sections").putExtra("com.title.bundle.language", "Mock Tests")).setup())
        waitFor("the first load") { controller.get().mockSections.isNotEmpty() }
        // The groups kept under "Mock Tests" are held so their identity can be compared after the
        // new intent.
        val kept = LargeDataHandler.getInstance()!!.getMockSectionalData("Mock Tests")

        controller.newIntent(Intent(app, MockTestSectionListActivity::class.java)
            .putExtra("mock_test_url", StubServer.BASE + "/tests/sections?cat=ssc").putExtra("com.title.bundle.language", "SSC Mocks"))
        // The new intent's title "SSC Mocks" becomes a second key; its entry appearing shows the
        // new address was loaded.
        waitFor("the new test's groups") { LargeDataHandler.getInstance()!!.getMockSectionalData("SSC Mocks") != null }
        // Same-instance check: loading another title must neither replace nor reload the first
        // title's entry.
        assertTrue(kept === LargeDataHandler.getInstance()!!.getMockSectionalData("Mock Tests"))
        assertEquals("SSC Mocks", controller.get().binding.wallet.toolbarText.text.toString())
    }
}
