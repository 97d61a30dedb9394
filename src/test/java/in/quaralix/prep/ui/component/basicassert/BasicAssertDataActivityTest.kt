/*
 * Opens BasicAssertDataActivity with type word or tips and checks the fragment tagged
 * com.tags.assertfragment against the data LargeDataHandler holds afterwards. open builds the
 * activity, then runs the main looper until that fragment has a view. The word case checks the
 * letter tabs, the first tab's rows and the detail pager opened from a row. The tips case checks
 * one page per tip and the forward button. tearDown clears the singleton so one case's data does
 * not leak into the next.
 */
package `in`.quaralix.prep.ui.component.basicassert

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.regulatory.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.layOut
import testsupport.tapRow

/**
 * Tips and the word list, read from the files bundled with the app, as the home banners open
 * them ("type" = "tips" or "word"): the word list's letter tabs, whose rows open a word's detail
 * pages.
 */
@RunWith(RobolectricTestRunner::class)
class BasicAssertDataActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        LargeDataHandler.getInstance()?.clearInstance()
    }

    /**
     * Walks depth first in child order and collects non-empty TextView texts into out. Because
     * empty texts are skipped, a row with one filled label yields exactly one entry.
     */
    private fun texts(view: View, out: MutableList<String> = ArrayList()): List<String> {
        if (view is TextView && view.text.isNotEmpty()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    private fun open(type: String): BasicAssertDataActivity {
        val intent = Intent(app, BasicAssertDataActivity::class.java).putExtra("title", type).putExtra("type", type)
        val activity = Robolectric.buildActivity(BasicAssertDataActivity::class.java, intent).setup().get()
        // The loop stops as soon as the view exists or after 20 seconds. A timeout does not fail
        // here; the later !! lookups fail instead.
        val deadline = System.currentTimeMillis() + 20_000
        while (activity.supportFragmentManager.findFragmentByTag("com.tags.assertfragment")?.view == null
            && System.currentTimeMillis() < deadline) {
            // idle runs the queued main-thread tasks, and the 20 ms sleep gives background work
            // time to post its results.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return activity
    }

    @Test
    fun wordListLoadsTheWordsAndTheDetailOpensOnTheChosenWord() {
        val activity = open("word")
        val fragment = activity.supportFragmentManager.findFragmentByTag("com.tags.assertfragment")!!
        assertEquals("WordListFragment", fragment.javaClass.simpleName)
        // Each item of the held model is a list whose first element is the word.
        val words = LargeDataHandler.getInstance()!!.getAssertBaseModel()!!.map { (it as List<*>)[0].toString() }
        assertTrue(words.size > 1)
        // A tab a letter, titled by it; the first letter's page lists its words.
        val tabs = fragment.requireView().findViewById<TabLayout>(R.id.tabs)!!
        // There is one tab per distinct first letter, in the order words first appear; for example
        // apple, art, bean gives tabs a and b.
        assertEquals(words.map { it.take(1) }.distinct(), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        shadowOf(Looper.getMainLooper()).idle()
        // The resumed child fragment is the page on display, and its root view is the
        // RecyclerView.
        val rows = fragment.childFragmentManager.fragments.first { it.isResumed }.requireView() as RecyclerView
        layOut(rows, 720, 1600)
        // Once laid out at 720x1600, the rows must be exactly the words that start with the first
        // word's letter, in order, each row with one text.
        assertEquals(words.filter { it.startsWith(words[0].take(1)) }, (0 until rows.childCount).map { texts(rows.getChildAt(it)).single() })
        tapRow(rows, 1)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(WordListDetailActivity::class.java.name, opened.component!!.className)
        // Row 1 passes position 1, and the detail pager holds all the words and opens on that same
        // index.
        assertEquals(1, opened.getIntExtra("position", -1))
        val detail = Robolectric.buildActivity(WordListDetailActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(words.size, detail.viewDataBinding.viewpager.adapter!!.count)
        assertEquals(1, detail.viewDataBinding.viewpager.currentItem)
    }

    @Test
    fun tipsShowOneTipPerPageAndForwardTurnsThePage() {
        val activity = open("tips")
        val fragment = activity.supportFragmentManager.findFragmentByTag("com.tags.assertfragment")!!
        assertEquals("TipsFragment", fragment.javaClass.simpleName)
        val pager = fragment.requireView().findViewById<ViewPager>(R.id.tips_viewpager)!!
        // The pager has one page per item of the held model.
        assertEquals(LargeDataHandler.getInstance()!!.getAssertBaseModel()!!.size, pager.adapter!!.count)
        shadowOf(Looper.getMainLooper()).idle()
        val first = texts(pager)
        assertTrue(first.toString(), first.contains("Read the whole question first"))
        assertTrue(first.toString(), first.any { it.startsWith("Read the full question, including words such as not") })
        // Forward moves the pager from page 0 to page 1, and idle lets the page change settle
        // before reading.
        fragment.requireView().findViewById<View>(R.id.tips_forward)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)
        assertTrue(texts(pager).contains("Easy questions first"))
    }
}
