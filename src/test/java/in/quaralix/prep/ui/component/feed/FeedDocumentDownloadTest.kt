package `in`.quaralix.prep.ui.component.feed

import android.content.Intent
import android.webkit.WebView
import app.ui.binding.WebViewToolbarBinding
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.io.File
import java.net.URL
import testsupport.LoggedInTest
import testsupport.waitFor

/**
 * A document link in a feed article goes to the app's downloader, which is resumable here: the
 * file lands in the documents folder the Downloads tab reads, and the part an interrupted
 * download left is continued from where it stopped (a range request) rather than fetched again.
 */
@RunWith(RobolectricTestRunner::class)
class FeedDocumentDownloadTest : LoggedInTest() {

    private val documents get() = File(app.filesDir, "Documents")

    /** Opens an article as a feed row does and follows its link to [doc]. */
    private fun followDocumentLink(doc: String) {
        LargeDataHandler.getInstance()!!.setFeedData("<p>Read the <a href=\"$doc\">guide</a>.</p>")
        val a = Robolectric.buildActivity(FeedWebView::class.java,
            Intent(app, FeedWebView::class.java).putExtra("title", "Exam Strategy").putExtra("feedtitle", "Plan")).setup().get()
        val web = (a.requireBinding() as WebViewToolbarBinding).webView as WebView
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, doc))
    }

    @Test
    fun aDocumentLinkDownloadsTheFileAndAnInterruptedOneResumes() {
        val doc = StubServer.BASE + "/media/ebook?id=" + server.store().ebooks.first().id + "&as=guide.pdf"
        val whole = URL(server.local(doc)).readBytes()
        followDocumentLink(doc)
        waitFor("the downloaded document") { documents.listFiles()?.singleOrNull()?.length() == whole.size.toLong() }
        val saved = documents.listFiles()!!.single()
        assertTrue(saved.name.startsWith("ebook====") && saved.name.endsWith("=OB.pdf"))
        assertArrayEquals(whole, saved.readBytes())

        // An interrupted download left its first bytes (marked here) as a part file.
        saved.delete()
        val part = File(saved.path + ".part")
        val kept = "#".repeat(40).toByteArray()
        part.writeBytes(kept)
        followDocumentLink(doc)
        waitFor("the resumed document") { saved.exists() && !part.exists() }
        assertArrayEquals(kept + whole.copyOfRange(kept.size, whole.size), saved.readBytes())
    }
}
