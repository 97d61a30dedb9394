package `in`.quaralix.prep.ui.component.flashcards

import android.content.Intent
import app.ui.AppConstants
import `in`.quaralix.prep.ui.component.testsection.test.TestLoaderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.LoggedInTest
import testsupport.layOut
import testsupport.texts
import testsupport.waitFor

/**
 * The flash-cards screen as the home banner (type -11) opens it: the card dates come from the
 * stand-in server into the date strip (a cell a day) and pager, and "Start quiz" opens the quiz of
 * the date shown.
 */
@RunWith(RobolectricTestRunner::class)
class FlashCardsActivityTest : LoggedInTest() {

    private fun screen(): FlashCardsActivity {
        val intent = Intent(app, FlashCardsActivity::class.java).putExtra("Title", "Flash Cards")
        return Robolectric.buildActivity(FlashCardsActivity::class.java, intent).setup().get()
    }

    @Test
    fun datesFillTheStripAndStartQuizOpensThatDatesQuiz() {
        val activity = screen()
        assertEquals("Flash Cards", activity.title)
        waitFor("the card dates") { activity.dateList != null }
        val dates = activity.dateList!!
        assertTrue(dates.isNotEmpty())
        // The strip ends in a blank cell after the last date.
        assertEquals(dates.size + 1, activity.binding.delayedRecyclerView.adapter!!.itemCount)
        // Each date's cell shows its day and month: the server's dates are the days with cards.
        layOut(activity.binding.delayedRecyclerView, 720, 200)
        val day = java.time.LocalDate.parse(dates[0])
        assertEquals(listOf("%02d".format(day.dayOfMonth), day.month.getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH)),
            texts(activity.binding.delayedRecyclerView.getChildAt(0)))
        assertEquals(dates.size, activity.binding.pager.adapter!!.count)
        activity.binding.startQuizRl.performClick()
        val quiz = shadowOf(activity).nextStartedActivity
        assertEquals(TestLoaderActivity::class.java.name, quiz.component!!.className)
        assertTrue(quiz.getBooleanExtra(AppConstants.isGkTestKey, false))
        assertEquals(dates[activity.binding.pager.currentItem], quiz.getStringExtra(AppConstants.isGkDateKey))
        assertTrue(quiz.getStringExtra(AppConstants.isGkUrlKey)!!.endsWith("/cgi/quizcards/fetchquiz.cgi"))
    }
}
