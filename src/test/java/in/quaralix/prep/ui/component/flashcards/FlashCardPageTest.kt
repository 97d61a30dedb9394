package `in`.quaralix.prep.ui.component.flashcards

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.fragment.inject.FlashCardsCardFragment
import `in`.quaralix.regulatory.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.LoggedInTest
import testsupport.waitFor

/**
 * One flash card as the flash-cards screen shows it: the first card of the date in view carries
 * the server's word and meaning and its place in the date's cards; a tap on the back card hides it.
 */
@RunWith(RobolectricTestRunner::class)
class FlashCardPageTest : LoggedInTest() {

    @Test
    fun theFirstCardShowsTheDatesFirstWordAndMeaning() {
        val intent = Intent(app, FlashCardsActivity::class.java).putExtra("Title", "Flash Cards")
        val activity = Robolectric.buildActivity(FlashCardsActivity::class.java, intent).setup().get()
        lateinit var card: FlashCardsCardFragment
        waitFor("the first card", retryErrors = true) {
            card = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<FlashCardsCardFragment>().first { it.isResumed && it.requireArguments().getInt("position") == 0 }
            true
        }
        val date = card.requireArguments().getString("key")!!
        val cards = server.store().cards.filter { it.date.startsWith(date) }
        val view = card.requireView()
        fun text(id: Int) = view.findViewById<TextView>(id)!!.text.toString()
        assertEquals(cards.first().word, text(R.id.alphatext))
        assertEquals(cards.first().meaning, text(R.id.detailflashnews))
        assertEquals("1/${cards.size}", text(R.id.total_article_tv))

        val back = view.findViewById<View>(R.id.backupcard)!!
        back.visibility = View.VISIBLE // as a card tap shows it
        back.performClick()
        waitFor("the back card to slide away") { back.visibility == View.GONE }
    }
}
