/*
 * Runs three home-screen checks on a HomeActivity built through HomeTest. With no credit, the
 * wallet panel stays hidden. Once the store gives the mentor a balance and an end time, the panel
 * shows the amount and a countdown. When a QuizDateSelected event is emitted, home opens a quiz
 * start dialog for that date. Each test waits on LargeDataHandler or on the views, because home's
 * requests finish off the test thread.
 */
package `in`.quaralix.prep.ui.component.home

import androidx.appcompat.app.AppCompatDelegate
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.HomeTest
import testsupport.waitFor

/** Home extras for a logged-in user: the drawer night-mode switch, the wallet countdown and the quiz of the day. */
@RunWith(RobolectricTestRunner::class)
class HomeDrawerWalletQuizTest : HomeTest() {

    /**
     * AppCompatDelegate's default night mode is process-wide, so it is put back to MODE_NIGHT_NO
     * after every test.
     */
    @After
    fun tearDown() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    @Test
    fun unpaidWalletStaysHidden() {
        val controller = buildHome().setup()
        val activity = controller.get()
        // A walletUrl containing /myaccount/buy/ shows that the wallet answer has been applied;
        // only then do the hidden panel and the empty timer mean anything.
        waitFor("the wallet answer") { LargeDataHandler.getInstance()?.walletUrl?.contains("/myaccount/buy/") == true }
        assertEquals(android.view.View.GONE, activity.binding.walletLayout.baseWalletLayout.visibility)
        assertEquals("", activity.binding.walletLayout.walletTimeTextView.text.toString())
        assertTrue(!LargeDataHandler.getInstance()!!.shouldShowTimer)
    }

    /** A wallet credit the server holds for the learner shows on home with its countdown. */
    @Test
    fun aWalletCreditShowsWithItsCountdown() {
        // walletUntil is in seconds, one hour ahead. When the view shows, the countdown reads
        // 01:00:ss, or 00:59:ss if a minute has already passed, which is what the regex below
        // accepts.
        server.store().userByEmail(testsupport.MENTOR).apply { walletBalance = "150"; walletUntil = System.currentTimeMillis() / 1000 + 3600 }
        val activity = buildHome().setup().get()
        val wallet = activity.binding.walletLayout
        waitFor("the wallet") { wallet.baseWalletLayout.visibility == android.view.View.VISIBLE }
        assertTrue(wallet.walletAmountTextView.text.toString(), wallet.walletAmountTextView.text.endsWith(" 150"))
        assertTrue(wallet.walletTimeTextView.text.toString(), Regex("0(0:59|1:00):\\d\\d").containsMatchIn(wallet.walletTimeTextView.text))
    }

    /** A date picked for the quiz of the day: home fetches that day's quiz and offers to start it. */
    @Test
    fun quizOfTheDayOffersThatDaysQuiz() {
        val quiz = server.store().quizzes.values.first()
        val controller = buildHome().setup()
        waitFor("the home feed") { LargeDataHandler.getInstance()?.homeModel != null }
        // The date is emitted on AppDispatchers.mutableEvents inside runBlocking, so the emit has
        // finished before the wait for the dialog starts.
        kotlinx.coroutines.runBlocking { events.AppDispatchers.mutableEvents.emit(`in`.quaralix.prep.data.eventbus.QuizDateSelected(quiz.date)) }
        waitFor("the quiz start dialog") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<android.view.View>(`in`.quaralix.regulatory.R.id.start_quiz) != null }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The count text only has to contain the quiz's question count: ten questions means the
        // text must include "10".
        val count = dialog.findViewById<android.widget.TextView>(`in`.quaralix.regulatory.R.id.start_test_question_count)!!.text.toString()
        assertTrue(count, count.contains(quiz.questions.size.toString()))
    }
}
