package `in`.quaralix.prep.ui.component.analytics

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.AppConstants
import `in`.quaralix.prep.data.remote.ServerRedirect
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

/**
 * The result after a submitted test: TestModuleActivity.exitToSummary opens SummaryAnalyticsActivity
 * with the test's analysis URL; it loads the attempt's analysis from the stand-in server and shows
 * its tabs and blocks.
 */
@RunWith(RobolectricTestRunner::class)
class SummaryAfterTestTest {

    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StubServer().start(0)
        testsupport.online()
        System.setProperty(ServerRedirect.PROPERTY, server.baseUrl())
        val user = server.store().users.values.first { it.email == "mentor@stub.example" }
        val token = server.store().newSession(user)
        app.getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString("token", token).putBoolean("IsLoggedIn", true).putString("email", user.email).commit()
        // One attempt of T101 as the submit route stores it: first question right, second wrong.
        val t = server.store().tests["T101"]!!
        val q = t.questions()
        server.store().score(user.id, t, mapOf(q[0].id to "${q[0].correct}", q[1].id to "${q[1].correct % 4 + 1}"), mapOf())
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerRedirect.PROPERTY)
        server.stop()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else if (v is TextView && v.isShown) listOf(v.text.toString()) else emptyList()

    @Test
    fun summaryShowsTheAttemptsScoreInItsTabs() {
        val intent = Intent(app, SummaryAnalyticsActivity::class.java)
            .putExtra("summerUrl", StubServer.BASE + "/tests/analysis?tid=T101")
            .putExtra(AppConstants.isTestKey, true)
            .putExtra("from_test", "from_test")
            .putExtra("exam_name", "Bank Clerk Mock 1")
        val summary = Robolectric.buildActivity(SummaryAnalyticsActivity::class.java, intent).setup().get()
        waitFor("the analysis tabs") { summary.binding.vpAnalytics.adapter != null }
        waitFor("the score block") { texts(summary.window.decorView).any { it.contains("0.75/12") } }
        assertEquals("Bank Clerk Mock 1", summary.binding.analyticsToolbar.tvTitle.text.toString())
        val tab = summary.binding.tablayoutAnalytics.getTabAt(0)!!.customView!!
        assertEquals("Overview", tab.findViewById<TextView>(`in`.quaralix.regulatory.R.id.tab_analytics_text)!!.text.toString())
        assertTrue(summary.solutionUrl!!.contains("/tests/solution?tid=T101"))
    }
}
