package `in`.quaralix.prep.ui.component.feed

import android.content.Intent
import android.webkit.WebView
import app.ui.FileDownloader
import app.ui.binding.WebViewToolbarBinding
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.playerview.NormalYoutubePlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.LoggedInTest

/**
 * A feed article as a feed row opens it (the article's HTML handed over in LargeDataHandler): the
 * page is shown; a video link opens the player, a document link goes to the downloader, any
 * other link loads in place; an article without content closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class FeedWebViewTest : LoggedInTest() {

    private fun open(html: String): FeedWebView {
        LargeDataHandler.getInstance()!!.setFeedData(html)
        return Robolectric.buildActivity(FeedWebView::class.java,
            Intent(app, FeedWebView::class.java).putExtra("title", "Exam Strategy").putExtra("feedtitle", "Plan")).setup().get()
    }

    @Test
    fun theArticleShowsAndItsLinksOpenVideosDocumentsAndPages() {
        val a = open("<h2>Plan</h2><p>Revise daily.</p>")
        val web = (a.requireBinding() as WebViewToolbarBinding).webView as WebView
        val shown = shadowOf(web).lastLoadDataWithBaseURL
        assertEquals("file:///android_asset/", shown.baseUrl)
        assertTrue(shown.data.contains("<h2>Plan</h2><p>Revise daily.</p>"))
        assertEquals("Exam Strategy", a.title.toString())
        val links = shadowOf(web).webViewClient

        val video = "https://www.youtube.com/watch?v=abcdefghijk"
        assertTrue(links.shouldOverrideUrlLoading(web, video))
        val player = shadowOf(a).nextStartedActivity
        assertEquals(NormalYoutubePlayerActivity::class.java.name, player.component!!.className)
        assertEquals(video, player.getStringExtra("videourl"))

        // A document link is handed to the app's downloader (its fetch is covered by the e-book tests).
        val doc = server.baseUrl() + "/media/ebook?id=" + server.store().ebooks.first().id + "&as=guide.pdf"
        assertTrue(links.shouldOverrideUrlLoading(web, doc))
        assertEquals(doc, FileDownloader.downloadUrl)
        assertEquals(null, shadowOf(web).lastLoadedUrl)

        val page = server.baseUrl() + "/web/page?id=news"
        assertTrue(links.shouldOverrideUrlLoading(web, page))
        assertEquals(page, shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun anArticleWithoutContentClosesTheScreen() {
        assertTrue(open("  ").isFinishing)
    }
}
