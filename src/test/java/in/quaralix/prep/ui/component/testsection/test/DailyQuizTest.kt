package `in`.quaralix.prep.ui.component.testsection.test

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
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
import testsupport.MENTOR
import testsupport.optionList
import testsupport.tapOption
import testsupport.waitFor

/**
 * The daily GK quiz as the news screen starts it (NewsQuizClickListener's extras): the loader's
 * quiz start dialog, one answer in TestModuleActivity, submit, and the score dialog with the
 * locally counted score (+1 when copt == selected + 1), which the stand-in server also records.
 */
@RunWith(RobolectricTestRunner::class)
class DailyQuizTest : LoggedInTest() {

    private val userId get() = server.store().userByEmail(MENTOR).id

    @Test
    fun answeringOneRightScoresOneAndTheServerAgrees() {
        val quiz = server.store().quizzes.values.first()
        // The news screen keeps its dates for the quiz screen's date strip.
        `in`.quaralix.prep.data.manipulation.LargeDataHandler.getInstance().quizQuestionDates = listOf(quiz.date)
        val intent = Intent(app, TestLoaderActivity::class.java)
            .putExtra(AppConstants.isGkTestKey, true)
            .putExtra(AppConstants.isGkUrlKey, "https://discuss.exam-portal.example/cgi/AndroidApi/fetchquiz.cgi")
            .putExtra(AppConstants.isGkDateKey, quiz.date)
            .putExtra(AppConstants.isGkSubmitUrlKey, "https://discuss.exam-portal.example/cgi/newsquizresultsubmit.cgi")
        val loader = Robolectric.buildActivity(TestLoaderActivity::class.java, intent).setup().get()
        waitFor("the quiz start dialog") { ShadowDialog.getLatestDialog()?.findViewById<Button>(R.id.start_quiz) != null }
        val start = ShadowDialog.getLatestDialog()
        assertEquals("${quiz.questions.size}", start.findViewById<TextView>(R.id.start_test_question_count)!!.text.toString())
        start.findViewById<Button>(R.id.start_quiz)!!.performClick()
        val next = shadowOf(loader).nextStartedActivity
        assertEquals(TestModuleActivity::class.java.name, next.component!!.className)

        val test = opened(Robolectric.buildActivity(TestModuleActivity::class.java, next)).setup().get()
        waitFor("the first question") { optionList(test) != null }
        tapOption(test, quiz.questions[0].correct - 1)

        test.binding.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the score dialog") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.t1)?.text?.startsWith("You have scored") == true
        }
        // The dialog's heading (txt_msg) reads "Summary"; the score is the body text (t1).
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.t1)!!.text.toString()
        assertTrue(message, message.startsWith("You have scored 1 out of ${quiz.questions.size}"))
        val result = server.store().quizResults.single { it.userId == userId }
        assertEquals(1, result.total)
        assertEquals("${quiz.questions[0].correct}", result.answers["0"])

        // A test opened later in the process does not make the submitted quiz submit again.
        opened(Robolectric.buildActivity(TestModuleActivity::class.java, Intent(app, TestModuleActivity::class.java)
            .putExtra(AppConstants.testUrlKey, StubServer.BASE + "/tests/paper?tid=T101").putExtra(AppConstants.isTestKey, true))).setup()
        testsupport.settle()
        assertEquals(1, server.store().quizResults.count { it.userId == userId })
    }
}
