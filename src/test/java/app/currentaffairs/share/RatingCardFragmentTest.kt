/*
 * Drives the rating card inside CurrentAffairsActivity against StubServer. Each test starts the
 * server and logs in, finds the card through ratingCard, then submits a rating and checks which
 * dialog ShadowDialog reports. tearDown stops the server and clears stored data, so the next test
 * again begins with no card date and the card due.
 */
package app.currentaffairs.share

import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import app.ui.AppConstants
import `in`.quaralix.prep.ui.component.currentaffairs.CurrentAffairsActivity
import `in`.quaralix.regulatory.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import testsupport.layOut
import testsupport.logIn
import testsupport.startServer
import testsupport.stopServer
import testsupport.waitFor

/**
 * The rating card among the day's current-affairs cards: five stars open the go-to-store dialog;
 * fewer stars open the feedback form, whose text reaches the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class RatingCardFragmentTest {

    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = startServer()
        // The card is due (no card date stored yet); the screen decides so when it opens.
        logIn(server)
    }

    @After
    fun tearDown() {
        stopServer(server, clearData = true)
    }

    /**
     * Waits for a NewsDetailsFragment whose pager has more than one page and asserts that exactly
     * one page is a RatingCardFragment. It then moves to page 1 without animation and waits,
     * laying out the window each time, for a rating card fragment whose view exists.
     */
    private fun ratingCard(): RatingCardFragment {
        val activity = Robolectric.buildActivity(CurrentAffairsActivity::class.java,
            Intent(app, CurrentAffairsActivity::class.java).putExtra("name", "Current Affairs")).setup().get()
        var day: NewsDetailsFragment? = null
        waitFor("the day's cards with the rating card") {
            day = activity.supportFragmentManager.fragments.filterIsInstance<NewsDetailsFragment>().firstOrNull { (it.adapter?.count ?: 0) > 1 }
            day != null
        }
        // getItem builds new fragments on each call; these are only checked for their type and are
        // never attached.
        day!!.adapter!!.let { pager -> assertEquals(true, (0 until pager.count).count { pager.getItem(it) is RatingCardFragment } == 1) }
        (day!!.getBinding() as app.ui.binding.CurrentAffairsBinding).viewPager.setCurrentItem(1, false)
        var card: RatingCardFragment? = null
        waitFor("the rating card") {
            layOut(activity.window.decorView, 720, 1280)
            card = day!!.childFragmentManager.fragments.filterIsInstance<RatingCardFragment>().firstOrNull { it.view != null }
            card != null
        }
        return card!!
    }

    @Test
    fun fiveStarsOpenTheStoreDialog() {
        val card = ratingCard()
        // An untouched card shows a rating of 5.0, so submitting at once takes the five-star path.
        assertEquals("5.0", card.getBinding().ratingCountText.text.toString())
        card.getBinding().submitLayout.performClick()
        val dialog = ShadowDialog.getLatestDialog()!!
        assertNotNull(dialog.findViewById<TextView>(R.id.dialog_rating_button_positive))
        // The store dialog has a positive button but no suggestion field, which tells it apart
        // from the feedback form.
        assertEquals(null, dialog.findViewById<EditText>(R.id.et_suggestion))
    }

    @Test
    fun fewerStarsOpenTheFeedbackFormWhichSendsTheText() {
        val card = ratingCard()
        card.getBinding().ratingbar.rating = 3f
        assertEquals("3.0", card.getBinding().ratingCountText.text.toString())
        card.getBinding().submitLayout.performClick()
        val dialog = ShadowDialog.getLatestDialog()!!
        dialog.findViewById<EditText>(R.id.et_suggestion)!!.setText("More maps please")
        dialog.findViewById<TextView>(R.id.dialog_rating_button_positive)!!.performClick()
        // The text reaches the server after the click returns, so the test polls the stored
        // ratings for it under the key improve.
        waitFor("the feedback at the server") { server.store().ratings.any { it["improve"] == "More maps please" } }
    }
}
