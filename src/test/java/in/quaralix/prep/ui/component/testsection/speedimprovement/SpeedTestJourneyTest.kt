package `in`.quaralix.prep.ui.component.testsection.speedimprovement

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import app.ui.AppConstants
import `in`.quaralix.prep.ui.component.testsection.test.TestLoaderActivity
import `in`.quaralix.regulatory.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import testsupport.LoggedInTest
import testsupport.optionList
import testsupport.tapOption
import testsupport.waitFor
import java.time.Duration

/**
 * A speed test as the user reaches it: a mock-list row starts TestLoaderActivity with the test's
 * address; the server's paper says it is a speed test, so the loader opens
 * SpeedImprovementTestActivity, where each section runs on its own clock.
 */
@RunWith(RobolectricTestRunner::class)
class SpeedTestJourneyTest : LoggedInTest() {

    /** Runs the looper on with the clock, so pager scrolls settle. */
    private fun settle(what: String, done: () -> Boolean) = waitFor(what) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done()
    }

    /** A mock-list row's Intent through TestLoaderActivity into the speed screen it opens, shown. */
    private fun openSpeedTest(): SpeedImprovementTestActivity {
        val row = Intent(app, TestLoaderActivity::class.java)
            .putExtra("com.bundle.exam.name", "Bank Clerk Speed Drill")
            .putExtra(AppConstants.testUrlKey, StubServer.BASE + "/tests/paper?tid=T104")
            .putExtra(AppConstants.isTestKey, true)
        val loader = Robolectric.buildActivity(TestLoaderActivity::class.java, row).setup().get()
        waitFor("the speed screen") { shadowOf(loader).peekNextStartedActivity() != null }
        val next = shadowOf(loader).nextStartedActivity
        assertEquals(SpeedImprovementTestActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(SpeedImprovementTestActivity::class.java, next).setup().get()
    }

    @Test
    fun speedTestRunsSectionBySectionOnItsOwnClock() {
        val test = openSpeedTest()
        val pager = test.binding.viewPager
        val paper = server.store().tests["T104"]!!
        val firstSection = paper.sections.values.first()
        // The clock shows the section's own time, not the whole test's.
        assertEquals("00:02:00", test.binding.dateText.text.toString())
        assertEquals(paper.sections.keys.first(), test.binding.footerText.text.toString())

        val start = ShadowDialog.getLatestDialog()
        start.findViewById<Button>(R.id.start_test)!!.performClick()
        assertEquals(true, test.testStarted)
        settle("the first question") { optionList(test) != null }

        // An answer inside a section moves straight on to the next question.
        tapOption(test, firstSection[0].correct - 1)
        assertEquals(firstSection[0].correct - 1, test.questionList[0].selectionOption)
        settle("the second question") { pager.computeScroll(); pager.currentItem == 1 }

        // Next walks the rest of the section; leaving its last question warns first.
        test.binding.actionButton.performClick()
        settle("the third question") { pager.computeScroll(); pager.currentItem == 2 }
        test.binding.actionButton.performClick()
        settle("the last question of the section") { pager.computeScroll(); pager.currentItem == 3 }
        test.binding.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val warning = ShadowDialog.getLatestDialog()
        assertEquals(true, warning.isShowing)
        warning.findViewById<TextView>(R.id.dialog_rating_button_positive)!!.performClick()

        // The next section opens with its name in the footer.
        settle("the next section") { pager.computeScroll(); pager.currentItem == firstSection.size }
        assertEquals(paper.sections.keys.elementAt(1), test.binding.footerText.text.toString())
        assertEquals(firstSection.size * 2, test.sectionEnd)
    }

    @Test
    fun eachSectionClockRunsOutAndTheLastHandsTheTestIn() {
        val test = openSpeedTest()
        val paper = server.store().tests["T104"]!!
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.start_test)!!.performClick()
        settle("the first question") { optionList(test) != null }
        val first = paper.questions()[0]
        tapOption(test, first.correct - 1)

        // Before the last section a run-out clock warns, and the warning moves on to the next section.
        for (section in 1 until paper.sections.size) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(paper.sectionSeconds + 1L))
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_rating_button_positive)!!.performClick()
            settle("section ${section + 1}") { test.binding.viewPager.computeScroll(); test.binding.footerText.text.toString() == paper.sections.keys.elementAt(section) }
        }
        // The last section's clock hands the test in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(paper.sectionSeconds + 1L))
        waitFor("the summary") { shadowOf(test).peekNextStartedActivity() != null }
        val attempt = server.store().attempts.single()
        assertEquals(first.correct.toString(), attempt.answers[first.id])
        assertEquals(1, attempt.correct)
        val summary = shadowOf(test).nextStartedActivity
        assertEquals("in.quaralix.prep.ui.component.analytics.SummaryAnalyticsActivity", summary.component!!.className)
        assertEquals(StubServer.BASE + "/tests/analysis?tid=T104", summary.getStringExtra("summerUrl"))
    }
}
