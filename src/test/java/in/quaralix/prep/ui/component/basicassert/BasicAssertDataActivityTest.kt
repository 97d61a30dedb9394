package `in`.quaralix.prep.ui.component.basicassert

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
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

/**
 * Tips and the word list, read from the files bundled with the app, as the home banners open
 * them ("type" = "tips" or the word list), and a word's detail pages.
 */
@RunWith(RobolectricTestRunner::class)
class BasicAssertDataActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        LargeDataHandler.getInstance()?.clearInstance()
    }

    private fun texts(view: View, out: MutableList<String> = ArrayList()): List<String> {
        if (view is TextView && view.text.isNotEmpty()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    private fun open(type: String): BasicAssertDataActivity {
        val intent = Intent(app, BasicAssertDataActivity::class.java).putExtra("title", type).putExtra("type", type)
        val activity = Robolectric.buildActivity(BasicAssertDataActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 20_000
        while (activity.supportFragmentManager.findFragmentByTag("com.tags.assertfragment")?.view == null
            && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return activity
    }

    @Test
    fun wordListLoadsTheWordsAndTheDetailOpensOnTheChosenWord() {
        val activity = open("wordlist")
        val fragment = activity.supportFragmentManager.findFragmentByTag("com.tags.assertfragment")!!
        assertEquals("WordListFragment", fragment.javaClass.simpleName)
        val words = LargeDataHandler.getInstance()!!.getAssertBaseModel()!!
        assertTrue(words.size > 1)
        val detail = Robolectric.buildActivity(WordListDetailActivity::class.java,
            Intent(app, WordListDetailActivity::class.java).putExtra("position", 1)).setup().get()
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
        assertEquals(LargeDataHandler.getInstance()!!.getAssertBaseModel()!!.size, pager.adapter!!.count)
        shadowOf(Looper.getMainLooper()).idle()
        val first = texts(pager)
        assertTrue(first.toString(), first.contains("Read the whole question first"))
        assertTrue(first.toString(), first.any { it.startsWith("Read the full question, including words such as not") })
        fragment.requireView().findViewById<View>(R.id.tips_forward)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)
        assertTrue(texts(pager).contains("Easy questions first"))
    }
}
