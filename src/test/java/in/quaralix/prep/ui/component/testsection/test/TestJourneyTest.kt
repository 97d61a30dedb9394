package `in`.quaralix.prep.ui.component.testsection.test

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import app.quiz.adapter.AnswerRowAdapter
import app.ui.AppConstants
import `in`.quaralix.regulatory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import testsupport.LoggedInTest
import testsupport.MENTOR
import testsupport.optionList
import testsupport.tapOption

/**
 * Taking a test as the user reaches it: a mock-list row starts TestLoaderActivity with the test's
 * URL, the start dialog confirms it, TestModuleActivity runs it against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class TestJourneyTest : LoggedInTest() {

    private val paper get() = StubServer.BASE + "/tests/paper?tid=T101"

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            // The pager's smooth scroll settles only as the clock moves on.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The Intent a mock-list row sends (MockFragment). */
    private fun rowIntent() = Intent(app, TestLoaderActivity::class.java)
        .putExtra("com.bundle.exam.name", "Bank Clerk Mock 1")
        .putExtra(AppConstants.testUrlKey, paper)
        .putExtra(AppConstants.isTestKey, true)

    private fun startDialog(): Pair<TestLoaderActivity, Dialog> {
        val loader = Robolectric.buildActivity(TestLoaderActivity::class.java, rowIntent()).setup().get()
        waitFor("the start dialog") { ShadowDialog.getLatestDialog()?.findViewById<Button>(R.id.start_test) != null }
        return loader to ShadowDialog.getLatestDialog()
    }

    private fun text(dialog: Dialog, id: Int) = dialog.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun loaderShowsTheStartDialogAndOpensTheTest() {
        val (loader, dialog) = startDialog()
        assertEquals("12", text(dialog, R.id.start_test_question_count))
        assertEquals("00:20:00", text(dialog, R.id.start_test_duration))
        assertEquals("+1", text(dialog, R.id.start_test_correct_marks))
        assertEquals("-0.25", text(dialog, R.id.start_tset_worng_marks))
        assertEquals(false, text(dialog, R.id.start_test).equals("RESUME TEST", true))

        dialog.findViewById<Button>(R.id.start_test)!!.performClick()
        val next = shadowOf(loader).nextStartedActivity
        assertNotNull("the start button opened nothing", next)
        assertEquals(TestModuleActivity::class.java.name, next.component!!.className)
        assertEquals(true, next.getBooleanExtra(AppConstants.isTestKey, false))
        assertEquals(paper, next.getStringExtra(AppConstants.testUrlKey))
    }

    @Test
    fun pausedTestOffersResume() {
        val user = server.store().userByEmail(MENTOR)
        val p = stubs.server.Store.Pause()
        p.id = "PP1"; p.userId = user.id; p.testId = "T101"; p.qpi = "QPT101"
        p.data = "{\"tdata\":{},\"ltime\":\"600\",\"lqn\":\"2\"}"
        server.store().pauses[p.id] = p
        val (_, dialog) = startDialog()
        assertEquals("RESUME TEST", text(dialog, R.id.start_test))
    }

    /** Loader -> start dialog -> the TestModuleActivity it opens, shown. */
    private fun takeTest(): TestModuleActivity {
        val (loader, dialog) = startDialog()
        dialog.findViewById<Button>(R.id.start_test)!!.performClick()
        val next = shadowOf(loader).nextStartedActivity
        val test = opened(Robolectric.buildActivity(TestModuleActivity::class.java, next)).setup().get()
        waitFor("the questions") { test.questions.isNotEmpty() && optionList(test) != null }
        return test
    }

    @Test
    fun answerAndSubmitReachesTheServerAndOpensTheSummary() {
        val test = takeTest()
        assertEquals(listOf("Clear", "Mark & next", "Save & next"),
            listOf(test.binding.firstButton, test.binding.secondButton, test.binding.thirdButton).map { it.text.toString() })
        val paperTest = server.store().tests["T101"]!!
        val first = paperTest.questions()[0]
        tapOption(test, first.correct - 1)
        assertEquals(first.correct - 1, test.questions[0].selectionOption)
        // Five seconds on the clock on this question.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))

        // Save & Next moves the pager on.
        test.binding.thirdButton.performClick()
        // Robolectric draws no frames, so the pager's scroll is stepped here as drawing would.
        waitFor("the second question") { test.binding.loopPager.computeScroll(); test.binding.loopPager.currentItem == 1 && test.isPagerIdle }

        // Mark & Next marks the second question for review and moves on.
        test.binding.secondButton.performClick()
        waitFor("the third question") { test.binding.loopPager.computeScroll(); test.binding.loopPager.currentItem == 2 && test.isPagerIdle }
        assertEquals(true, test.questions[1].isMarked)

        // The palette: one attempted, one marked, and the drawer opens.
        test.binding.floatingButton.performClick()
        // The drawer's slide is stepped the same way.
        waitFor("the palette") { test.binding.drawerLayout.computeScroll(); test.binding.drawerLayout.isDrawerOpen(android.view.Gravity.RIGHT) }
        assertEquals("1", test.binding.infoText.text.toString())
        assertEquals("1", test.binding.labelText.text.toString())
        test.binding.drawerLayout.closeDrawer(android.view.Gravity.RIGHT)

        submit(test, "1")

        val attempt = server.store().attempts.single()
        assertEquals(first.correct.toString(), attempt.answers[first.id])
        assertEquals(1, attempt.correct)
        // The time on the first question, from the clock readings the app sends.
        assertTrue(attempt.seconds[first.id]!! >= 4)
        val summary = shadowOf(test).nextStartedActivity
        assertEquals("in.quaralix.prep.ui.component.analytics.SummaryAnalyticsActivity", summary.component!!.className)
        assertEquals(paperTest.let { StubServer.BASE + "/tests/analysis?tid=T101" }, summary.getStringExtra("summerUrl"))
    }

    /** Submit from the top bar, confirmed in the submit dialog, which counts [attempted] answers. */
    private fun submit(test: TestModuleActivity, attempted: String) {
        test.binding.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val submitDialog = ShadowDialog.getLatestDialog()
        assertEquals(attempted, submitDialog.findViewById<TextView>(R.id.attempted_count)!!.text.toString())
        submitDialog.findViewById<Button>(R.id.submit_test)!!.performClick()
        waitFor("the summary") { shadowOf(test).peekNextStartedActivity() != null }
    }

    @Test
    fun clearDropsTheChosenOptionOnThePageAndFromTheScore() {
        val test = takeTest()
        val first = server.store().tests["T101"]!!.questions()[0]
        tapOption(test, first.correct % 4) // a wrong option
        test.binding.firstButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(-1, (optionList(test)!!.adapter as AnswerRowAdapter).answerIndex)
        submit(test, "0")
        assertEquals(0.0, server.store().attempts.single().score, 0.0)
    }
}
