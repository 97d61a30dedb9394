package `in`.quaralix.prep.ui.component.ebookdownloads

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.DialogUtils
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.regulatory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import testsupport.LoggedInTest
import testsupport.waitFor
import testsupport.viewsIn

/**
 * The free e-books screen as the home banner "E-Books" opens it: tabs from the server's
 * sections, the category picker from its filter, the books of a tab, and a download that stores
 * the server's PDF.
 */
@RunWith(RobolectricTestRunner::class)
class EbookDownloadsTest : LoggedInTest() {

    @Before
    fun setUp() {
        LargeDataHandler.getInstance()?.freeEbooksModel = null
    }

    /** The Intent HomeFragment sends for the "E-Books" banner. */
    private fun bannerIntent() = Intent(app, EbookDownloadsActivity::class.java)
        .putExtra("toolbar title", "E-Books").putExtra("com.feed.titles", "E-Books")
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    private fun tabTexts(a: EbookDownloadsActivity) = (0 until a.binding.tabs.tabCount).map {
        a.binding.tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tab_text)!!.text.toString()
    }

    /** The book list of the page shown now. */
    private fun shownList(a: EbookDownloadsActivity): RecyclerView {
        val page = a.supportFragmentManager.fragments.first { it.isResumed && it.view?.isShown == true }
        return viewsIn<RecyclerView>(page.requireView()).first()
    }

    @Test
    fun theBannerOpensTabsOfTheServersBooksAndADownloadStoresThePdf() {
        val a = Robolectric.buildActivity(EbookDownloadsActivity::class.java, bannerIntent()).setup().get()
        waitFor("the tabs") { a.binding.tabs.tabCount == 3 }
        assertEquals("E-Books", a.binding.titleText.text.toString())
        assertEquals(listOf("Downloads", "Banking Exams", "SSC Exams"), tabTexts(a))
        assertEquals(View.VISIBLE, a.binding.viewPager.visibility)
        assertTrue(server.store().requestLog.any { it.endsWith("/banking/android/freeebooksv2.cgi") })

        // The category picker offers "All" and the server's filter names.
        a.binding.container.performClick()
        assertEquals(listOf("All", "Banking Exams", "SSC Exams"), a.categoryNames!!.toList())
        assertEquals(3, viewsIn<RecyclerView>(DialogUtils.getInstance()!!.mSecondaryPop.contentView)
            .first().adapter!!.itemCount)

        // No book is stored yet, so the "Banking Exams" page opens with its two books.
        waitFor("the books of the first tab") { shownList(a).adapter?.itemCount == 2 }
        val rv = shownList(a)
        rv.measure(0, 0); rv.layout(0, 0, 480, 1600)
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Banking Awareness Capsule", row.findViewById<TextView>(R.id.tv_ebook_title)!!.text.toString())

        // Its download icon fetches the PDF from the server into the folder the Downloads tab
        // reads, in the name form it lists; the open screen says so and its Downloads tab lists the book.
        row.findViewById<View>(R.id.iv_download)!!.performClick()
        val docs = File(app.filesDir, "Documents")
        waitFor("the downloaded PDF") { docs.listFiles { f -> f.name.endsWith("=OB.pdf") }?.singleOrNull()?.length() ?: 0 > 0 }
        val pdf = docs.listFiles()!!.single()
        assertTrue(pdf.name.startsWith("Banking Awareness Capsule===="))
        assertTrue(pdf.readText().startsWith("%PDF"))
        assertTrue(server.store().requestLog.any { it.endsWith("/media/ebook") })
        waitFor("the Downloaded toast") { ShadowToast.getTextOfLatestToast() == "Downloaded" }
        a.binding.viewPager.setCurrentItem(0, false)
        val kept = downloadsRows(a, 1).getChildAt(0).findViewById<TextView>(R.id.tv_ebook_title)!!
        assertEquals("Banking Awareness Capsule", kept.text.toString())
    }

    @Test
    fun aCategoryKeepsOnlyItsBooksOnTheTab() {
        val a = Robolectric.buildActivity(EbookDownloadsActivity::class.java, bannerIntent()).setup().get()
        waitFor("the books") { a.binding.tabs.tabCount == 3 && runCatching { shownList(a).adapter?.itemCount == 2 }.getOrDefault(false) }
        a.onResult(2, a.categoryNames!!) // "SSC Exams", as the picker reports it
        assertEquals("SSC Exams", a.binding.subtitleText.text.toString())
        waitFor("the filtered page") { runCatching { shownList(a).adapter?.itemCount == 0 }.getOrDefault(false) }
    }

    @Test
    fun withoutAConnectionTheScreenOffersTheNoConnectionLayer() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
        val a = Robolectric.buildActivity(EbookDownloadsActivity::class.java, bannerIntent()).setup().get()
        waitFor("the no-connection layer") { a.binding.appBarContent.noConnectionLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, a.binding.tabs.visibility)
        assertTrue(server.store().requestLog.none { it.endsWith("freeebooksv2.cgi") })
    }
}
