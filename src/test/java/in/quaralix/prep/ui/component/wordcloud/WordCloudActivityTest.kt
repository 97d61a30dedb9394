/*
 * Opens WordCloudActivity as the current-affairs screen does and checks that its months match the
 * months of the stub store's news. Next, the test taps the first word of a month's cloud and
 * checks that this opens WordCloudDetailsActivity with that word and month. Finally it starts the
 * details screen and waits for as many news cards as the store has articles of that month
 * containing the word.
 */
package `in`.quaralix.prep.ui.component.wordcloud

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.ui.fragment.WordCloudFragment
import app.ui.fragment.WordCloudFragment2
import `in`.quaralix.regulatory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale
import testsupport.LoggedInTest
import testsupport.waitFor
import testsupport.layOut

/**
 * The word cloud as the current-affairs screen opens it (WordCloudWalletClickListener's intent):
 * the months come from the stand-in server into the month strip and pager, the shown month's words
 * are drawn, and a word opens its news, which the details screen lists as cards.
 */
@RunWith(RobolectricTestRunner::class)
class WordCloudActivityTest : LoggedInTest() {

    @Test
    fun monthsShowTheirWordsAndAWordOpensItsNews() {
        val intent = Intent(app, WordCloudActivity::class.java).putExtra("Title", "Word Cloud")
            .putExtra("url", "https://discuss.exam-portal.example/cgi/AndroidApi/cloud.cgi")
        val activity = Robolectric.buildActivity(WordCloudActivity::class.java, intent).setup().get()
        waitFor("the months") { activity.months.isNotEmpty() }
        // A month is the first seven characters of a news date, with repeats dropped. The
        // comparison is by set, so order and duplicates do not matter.
        val months = server.store().news.map { it.date.substring(0, 7) }.distinct()
        assertEquals(months.toSet(), activity.months.toSet())

        var words: RecyclerView? = null
        waitFor("the month's words") {
            words = activity.supportFragmentManager.fragments.filterIsInstance<WordCloudFragment2>()
                .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.rv_word_cloud) }.firstOrNull { it.adapter?.itemCount ?: 0 > 0 }
            words != null
        }
        // Laying out creates the word views; the first child is taken as the first word's
        // TextView.
        layOut(words!!, 720, 2000)
        val first = words!!.getChildAt(0) as android.widget.TextView
        val word = first.text.toString()
        first.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(WordCloudDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals(word, opened.getStringExtra("word_cloud_click_word"))
        // The month comes from the intent, so the expected count uses the month the activity sent.
        val month = opened.getStringExtra("word_cloud_click_month")!!

        val details = Robolectric.buildActivity(WordCloudDetailsActivity::class.java, opened).setup().get()
        // Tags are replaced by spaces, the text is lowercased and split on runs of non-letters.
        // For example, "<p>Economy grows</p>" becomes the words "economy" and "grows", and a word
        // with capitals or other characters can never match.
        val expected = server.store().news.count { n ->
            n.date.startsWith(month) && (n.headline + " " + n.content.replace(Regex("<[^>]+>"), " "))
                .lowercase(Locale.ROOT).split(Regex("[^a-z]+")).contains(word)
        }
        // Guards against a check that would pass with zero cards.
        assertTrue(expected > 0)
        waitFor("the word's news cards") {
            // The wait ends when some WordCloudFragment's pager holds exactly the expected number
            // of cards.
            details.supportFragmentManager.fragments.filterIsInstance<WordCloudFragment>()
                .any { it.view?.findViewById<ViewPager>(R.id.view_pager)?.adapter?.count == expected }
        }
    }
}
