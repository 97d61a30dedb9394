package `in`.quaralix.prep.ui.component.testsection.test

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import app.ui.AppConstants
import app.ui.DatePickerDialog
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.regulatory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.LoggedInTest
import testsupport.waitFor
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The daily quiz's calendar: the wheel date picker offers the days that have quizzes, up to the
 * newest; its close button picks nothing, and a confirmed other day, once the switch is agreed,
 * loads that day's quiz.
 */
@RunWith(RobolectricTestRunner::class)
class QuizDatePickerTest : LoggedInTest() {

    /** Opens the quiz of [date] as the news screen does, through the loader's start dialog. */
    private fun quizOf(date: String): Intent {
        val intent = Intent(app, TestLoaderActivity::class.java)
            .putExtra(AppConstants.isGkTestKey, true)
            .putExtra(AppConstants.isGkUrlKey, "https://discuss.exam-portal.example/cgi/AndroidApi/fetchquiz.cgi")
            .putExtra(AppConstants.isGkDateKey, date)
            .putExtra(AppConstants.isGkSubmitUrlKey, "https://discuss.exam-portal.example/cgi/newsquizresultsubmit.cgi")
        return startQuiz(intent)
    }

    private fun startQuiz(loaderIntent: Intent): Intent {
        val before = ShadowDialog.getLatestDialog()
        val loader = Robolectric.buildActivity(TestLoaderActivity::class.java, loaderIntent).setup().get()
        waitFor("the quiz start dialog") {
            ShadowDialog.getLatestDialog().let { it !== before && it?.findViewById<Button>(R.id.start_quiz) != null }
        }
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.start_quiz)!!.performClick()
        return shadowOf(loader).nextStartedActivity
    }

    private fun openCalendar(test: TestModuleActivity): DatePickerDialog {
        test.binding.navigationContent.calendarLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog() as DatePickerDialog
    }

    @Test
    fun pickingAnotherDayLoadsThatDaysQuiz() {
        val dates = server.store().quizzes.values.map { it.date } // newest first, as the news screen lists them
        LargeDataHandler.getInstance().quizQuestionDates = dates
        val oldest = dates.last()
        val newest = dates.first()
        val test = opened(Robolectric.buildActivity(TestModuleActivity::class.java, quizOf(oldest))).setup().get()

        // The wheels end at the newest quiz day and start at the oldest quiz's year.
        val picker = openCalendar(test)
        assertEquals(oldest.take(4), picker.yearItems.first())
        assertEquals(newest.take(4), picker.yearItems.last())
        val newestDay = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(newest)!!
        assertEquals(SimpleDateFormat("MMM", Locale.ENGLISH).format(newestDay), picker.monthItems.last())
        assertEquals(newest.substring(8), picker.dayItems.last())

        // Closing picks nothing.
        picker.findViewById<android.view.View>(R.id.date_picker_close)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(picker.isShowing)
        assertTrue(ShadowDialog.getShownDialogs().none { it is AlertDialog && it.isShowing })

        // Confirming the offered (newest) day asks before leaving the running quiz.
        openCalendar(test).findViewById<Button>(R.id.date_set_btn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val ask = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.isShowing }
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(test.isFinishing)
        val reload = shadowOf(test).nextStartedActivity
        assertEquals(newest, reload.getStringExtra(AppConstants.isGkDateKey))

        // The loader fetches the newest day's quiz and offers it.
        val next = startQuiz(reload)
        assertEquals(newest, next.getStringExtra(AppConstants.isGkDateKey))
        val quiz = server.store().quizzes.values.first { it.date == newest }
        assertEquals(quiz.questions.size, LargeDataHandler.getInstance().quizOnDateModel!!.qdata!!.size)
    }
}
