package `in`.quaralix.prep.ui.component.ebookdownloads

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.FreeEbooksFragment
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.regulatory.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import testsupport.LoggedInTest
import testsupport.layOut
import testsupport.waitFor

/**
 * The e-books screen's Downloads tab (a FreeEbooksFragment page): with a book kept on the device
 * the screen opens on it, lists the book by title, and a tapped row hands the file to a viewer.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadsTabTest : LoggedInTest() {

    @Before
    fun setUp() {
        LargeDataHandler.getInstance()?.freeEbooksModel = null
    }

    @Test
    fun aKeptBookIsListedOnTheDownloadsTabAndOpensInAViewer() {
        // Where the screen looks for kept books: <files>/Documents/<title>====<id>=OB.pdf
        val kept = File(app.filesDir, "Documents/Banking Awareness Capsule====7=OB.pdf")
        kept.parentFile!!.mkdirs()
        kept.writeText("%PDF-1.4")
        val intent = Intent(app, EbookDownloadsActivity::class.java)
            .putExtra("toolbar title", "E-Books").putExtra("com.feed.titles", "E-Books")
        val a = Robolectric.buildActivity(EbookDownloadsActivity::class.java, intent).setup().get()

        val rows = downloadsRows(a, 1)
        assertEquals(0, a.binding.viewPager.currentItem)
        val row = rows.getChildAt(0)
        assertEquals("Banking Awareness Capsule", row.findViewById<TextView>(R.id.tv_ebook_title)!!.text.toString())

        row.findViewById<android.view.View>(R.id.bind_container)!!.performClick()
        val viewer = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("content://in.quaralix.regulatory.fileprovider2/documents/" + Uri.encode(kept.name), viewer.data.toString())
    }
}

/** The laid-out list of the e-books screen's Downloads tab, once it shows [count] rows. */
fun downloadsRows(a: EbookDownloadsActivity, count: Int): RecyclerView {
    lateinit var rows: RecyclerView
    waitFor("the Downloads tab's rows", retryErrors = true) {
        val page = a.supportFragmentManager.fragments.filterIsInstance<FreeEbooksFragment>()
            .first { it.isResumed && it.requireArguments().getString("downloads") == "downloads" }
        rows = page.requireView().findViewById(R.id.recycler_view_ebooks)!!
        layOut(rows, 480, 1600)
        rows.childCount == count
    }
    return rows
}
