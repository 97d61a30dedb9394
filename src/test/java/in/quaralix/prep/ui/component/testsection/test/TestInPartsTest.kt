package `in`.quaralix.prep.ui.component.testsection.test

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.ui.AppConstants
import `in`.quaralix.regulatory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/**
 * A test in parts: handing in one part sends the user back through TestLoaderActivity with the
 * next-part extra, which skips the start dialog and opens the next part; the server scores the
 * test only once the last part is in.
 */
@RunWith(RobolectricTestRunner::class)
class TestInPartsTest : LoggedInTest() {

    private val paper get() = StubServer.BASE + "/tests/paper?tid=T105"

    /** Opens the part a loader started with [intent] leads to, answers its first question and hands it in. */
    private fun takePart(test: TestModuleActivity, partIndex: Int): Intent {
        val section = server.store().tests["T105"]!!.sections.values.elementAt(partIndex)
        waitFor("part ${partIndex + 1}") { test.questions.isNotEmpty() && optionList(test) != null }
        assertEquals(section.map { it.id }, test.questions.map { it.questionId })
        tapOption(test, section[0].correct - 1)
        test.binding.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.submit_test)!!.performClick()
        waitFor("the part handed in") { shadowOf(test).peekNextStartedActivity() != null }
        return shadowOf(test).nextStartedActivity
    }

    @Test
    fun eachPartFollowsTheLastAndOnlyTheWholeTestIsScored() {
        val row = Intent(app, TestLoaderActivity::class.java).putExtra("com.bundle.exam.name", "Bank PO Mock in Parts")
            .putExtra(AppConstants.testUrlKey, paper).putExtra(AppConstants.isTestKey, true)
        val loader = Robolectric.buildActivity(TestLoaderActivity::class.java, row).setup().get()
        waitFor("the start dialog") { ShadowDialog.getLatestDialog()?.findViewById<Button>(R.id.start_test) != null }
        // The start dialog counts the first part's questions.
        assertEquals("4", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.start_test_question_count)!!.text.toString())
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.start_test)!!.performClick()
        var test = opened(Robolectric.buildActivity(TestModuleActivity::class.java, shadowOf(loader).nextStartedActivity)).setup().get()
        assertEquals(View.VISIBLE, test.binding.actionButton.visibility)

        val parts = server.store().tests["T105"]!!.sections.size
        for (part in 0 until parts) {
            val next = takePart(test, part)
            if (part == parts - 1) {
                assertEquals("in.quaralix.prep.ui.component.analytics.SummaryAnalyticsActivity", next.component!!.className)
                break
            }
            // Not scored yet: the loader is opened again for the next part, with no start dialog.
            assertTrue(server.store().attempts.isEmpty())
            assertEquals(TestLoaderActivity::class.java.name, next.component!!.className)
            assertTrue(next.hasExtra("com.bundle.part.test"))
            assertEquals(paper, next.getStringExtra(AppConstants.testUrlKey))
            val partLoader = Robolectric.buildActivity(TestLoaderActivity::class.java, next).setup().get()
            waitFor("the next part") { shadowOf(partLoader).peekNextStartedActivity() != null }
            test = opened(Robolectric.buildActivity(TestModuleActivity::class.java, shadowOf(partLoader).nextStartedActivity)).setup().get()
        }
        // One attempt holding every part's answers.
        val attempt = server.store().attempts.single()
        assertEquals(parts, attempt.correct)
    }
}
