package `in`.quaralix.prep.ui.component.analytics

import android.content.Intent
import android.widget.TextView
import app.ui.AppConstants
import `in`.quaralix.prep.ui.component.testsection.solution.SolutionModuleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import testsupport.LoggedInTest
import testsupport.waitFor
import testsupport.MENTOR
import testsupport.texts

/**
 * The result after a submitted test: TestModuleActivity.exitToSummary opens SummaryAnalyticsActivity
 * with the test's analysis URL; it loads the attempt's analysis from the stand-in server and shows
 * its tabs and blocks, and its Solution button opens the solutions.
 */
@RunWith(RobolectricTestRunner::class)
class SummaryAfterTestTest : LoggedInTest() {

    @Before
    fun setUp() {
        val user = server.store().userByEmail(MENTOR)
        // One attempt of T101 as the submit route stores it: first question right, second wrong.
        val t = server.store().tests["T101"]!!
        val q = t.questions()
        server.store().score(user.id, t, mapOf(q[0].id to "${q[0].correct}", q[1].id to "${q[1].correct % 4 + 1}"), mapOf())
    }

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
        assertEquals("View Solution", summary.binding.btnSolution.text.toString())
        // Solution opens the solutions.
        summary.binding.btnSolution.performClick()
        assertEquals(SolutionModuleActivity::class.java.name, shadowOf(summary).nextStartedActivity!!.component!!.className)
    }
}
