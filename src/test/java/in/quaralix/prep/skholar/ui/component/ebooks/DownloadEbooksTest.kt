/*
 * Builds DownloadEbooks for the ssc section and checks its binding after the load. It compares the
 * toolbar title with the extra, the adapter count and the rendered titles with the store's ssc
 * e-books, and expects the try-again layer to be hidden. The second case stops the server before
 * opening, so the load fails and the try-again layer must appear.
 */
package `in`.quaralix.prep.skholar.ui.component.ebooks

import android.content.Intent
import android.view.View
import app.ui.binding.SkholarEbooksBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.LoggedInTest
import testsupport.layOut
import testsupport.texts
import testsupport.waitFor

/**
 * A section's downloadable e-books: the list holds the stand-in server's e-books of that section
 * (and no others) under the section's title; an unreachable server leaves the try-again layer.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadEbooksTest : LoggedInTest() {

    private fun open() = Robolectric.buildActivity(DownloadEbooks::class.java, Intent(app, DownloadEbooks::class.java)
        .putExtra("_EXTRA_SECTION", "ssc").putExtra("_EXTRA_SECTION_TITLE", "E-books")).setup().get()

    @Test
    fun theSectionsBooksAreListed() {
        val a = open()
        val views = a.requireBinding() as SkholarEbooksBinding
        assertEquals("E-books", views.toolbar.titleText.text.toString())
        val titles = server.store().ebooks.filter { it.category == "ssc" }.map { it.title }
        // The ssc books must be some but not all of the store's books, so a matching count shows
        // that the list is filtered by section.
        assertTrue(titles.size in 1 until server.store().ebooks.size)
        waitFor("the e-books") { views.recyclerView.adapter?.itemCount == titles.size }
        layOut(views.recyclerView, 720, 4000)
        // Only texts equal to some stored e-book title are kept, which drops the rows' other
        // labels. Their order must match the store's.
        assertEquals(titles, texts(views.recyclerView).filter { it in server.store().ebooks.map { e -> e.title } })
        assertEquals(View.GONE, views.tryAgainLayer.visibility)
    }

    @Test
    fun anUnreachableServerOffersTryAgain() {
        // The server is stopped before open so that the screen's first request already fails.
        server.stop()
        val views = open().requireBinding() as SkholarEbooksBinding
        waitFor("the try-again layer") { views.tryAgainLayer.visibility == View.VISIBLE }
    }
}
