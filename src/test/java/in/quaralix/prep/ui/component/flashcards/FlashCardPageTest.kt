/*
 * Opens the flash-cards screen against the server and tests the card at position 0. firstCard
 * waits until that card's fragment is resumed, and each test then reads the card's view. The first
 * test compares the card's texts with the store's cards for the card's date. The second sends
 * touch events and checks which of the word and meaning cards is visible.
 */
package `in`.quaralix.prep.ui.component.flashcards

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.fragment.inject.FlashCardsCardFragment
import `in`.quaralix.regulatory.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import testsupport.LoggedInTest
import testsupport.layOut
import testsupport.waitFor

/**
 * One flash card as the flash-cards screen shows it: the first card of the date in view carries
 * the server's word and meaning and its place in the date's cards; a tap on the back card hides it;
 * a finger on the card turns it over to the meaning and back.
 */
@RunWith(RobolectricTestRunner::class)
class FlashCardPageTest : LoggedInTest() {

    private fun firstCard(): FlashCardsCardFragment {
        val intent = Intent(app, FlashCardsActivity::class.java).putExtra("Title", "Flash Cards")
        val activity = Robolectric.buildActivity(FlashCardsActivity::class.java, intent).setup().get()
        lateinit var card: FlashCardsCardFragment
        waitFor("the first card", retryErrors = true) {
            // Card fragments sit in the child fragment managers of the activity's fragments, so
            // the search flattens one level down; first() throws until the card at position 0 is
            // resumed.
            card = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<FlashCardsCardFragment>().first { it.isResumed && it.requireArguments().getInt("position") == 0 }
            true
        }
        return card
    }

    @Test
    fun theFirstCardShowsTheDatesFirstWordAndMeaning() {
        val card = firstCard()
        // The "key" argument holds the date, and the store cards whose date starts with it are
        // that date's cards.
        val date = card.requireArguments().getString("key")!!
        val cards = server.store().cards.filter { it.date.startsWith(date) }
        val view = card.requireView()
        fun text(id: Int) = view.findViewById<TextView>(id)!!.text.toString()
        assertEquals(cards.first().word, text(R.id.alphatext))
        assertEquals(cards.first().meaning, text(R.id.detailflashnews))
        // The counter reads "position/total", here 1 out of the date's card count.
        assertEquals("1/${cards.size}", text(R.id.total_article_tv))

        val back = view.findViewById<View>(R.id.backupcard)!!
        back.visibility = View.VISIBLE // as a card tap shows it
        back.performClick()
        // The slide runs over time, so the test waits for the hidden state.
        waitFor("the back card to slide away") { back.visibility == View.GONE }
    }

    @Test
    fun aFingerOnTheWordTurnsTheCardToItsMeaningAndBack() {
        val view = firstCard().requireView()
        // Lays the view out before every tap so the touch lands inside it. It then sends DOWN and
        // UP 40 ms apart at the centre of the 720 by 1280 area. Last, it idles the main looper for
        // one second so that work posted by the turn runs.
        fun tap() {
            layOut(view, 720, 1280)
            val t = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 360f, 640f, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 360f, 640f, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        tap()
        assertEquals(View.GONE, view.findViewById<View>(R.id.word_card)!!.visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.detail_card)!!.visibility)
        // A second tap turns the card back.
        tap()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.word_card)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.detail_card)!!.visibility)
    }
}
