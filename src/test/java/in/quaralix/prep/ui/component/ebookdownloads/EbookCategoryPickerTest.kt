package `in`.quaralix.prep.ui.component.ebookdownloads

import android.content.Intent
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.ui.DialogUtils
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.regulatory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.LoggedInTest
import testsupport.layOut
import testsupport.tapRow
import testsupport.viewsIn
import testsupport.waitFor

/**
 * The e-books screen's category picker (DialogUtils.showCategoryPicker with CategoryAdapter's
 * radio rows) as its category bar opens it: a tapped category narrows the tab's books, and "All"
 * brings them back.
 */
@RunWith(RobolectricTestRunner::class)
class EbookCategoryPickerTest : LoggedInTest() {

    @Before
    fun setUp() {
        DialogUtils.instance = null // its popups belong to the screens of earlier tests
        LargeDataHandler.getInstance()?.freeEbooksModel = null
    }

    private fun shownBooks(a: EbookDownloadsActivity): Int? = runCatching {
        val page = a.supportFragmentManager.fragments.first { it.isResumed && it.view?.isShown == true }
        viewsIn<RecyclerView>(page.requireView()).first().adapter?.itemCount
    }.getOrNull()

    /** Opens the picker from the category bar and taps row [index]; returns the rows' checked label before the tap. */
    private fun pick(a: EbookDownloadsActivity, index: Int): String {
        a.binding.container.performClick()
        val rows = viewsIn<RecyclerView>(DialogUtils.getInstance()!!.mSecondaryPop.contentView).first()
        layOut(rows, 480, 1600)
        val checked = (0 until rows.adapter!!.itemCount).map { rows.findViewHolderForAdapterPosition(it)!!.itemView }
            .single { viewsIn<RadioButton>(it).first().isChecked }
            .findViewById<android.widget.TextView>(R.id.bind_cat_row_radio_txt)!!.text.toString()
        tapRow(rows, index)
        assertFalse(DialogUtils.getInstance()!!.mSecondaryPop.isShowing)
        return checked
    }

    @Test
    fun aPickedCategoryNarrowsTheBooksAndAllBringsThemBack() {
        // As the home banner "E-Books" opens the screen.
        val intent = Intent(RuntimeEnvironment.getApplication(), EbookDownloadsActivity::class.java)
            .putExtra("toolbar title", "E-Books").putExtra("com.feed.titles", "E-Books")
        val a = Robolectric.buildActivity(EbookDownloadsActivity::class.java, intent).setup().get()
        waitFor("the books of the first tab") { a.binding.tabs.tabCount == 3 && shownBooks(a) == 2 }

        assertEquals("All", pick(a, 2))
        assertEquals("SSC Exams", a.binding.subtitleText.text.toString())
        waitFor("no Banking book under SSC Exams") { shownBooks(a) == 0 }

        assertEquals("SSC Exams", pick(a, 0))
        assertEquals("All", a.binding.subtitleText.text.toString())
        waitFor("the tab's books again") { shownBooks(a) == 2 }
    }
}
