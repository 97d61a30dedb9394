/*
 * Opens ArticleDetailsActivity with the id, title and section-title extras and checks what its
 * article request leaves on screen. open builds and sets up the activity with those extras. views
 * reads the activity's binding as the article-details binding class. A stored article must reveal
 * the scroll container, load HTML into the web view and hide the try-again layer; an id absent
 * from the store must show the layer and keep the content hidden.
 */
package `in`.quaralix.prep.skholar.ui.component.articledetails

import android.content.Intent
import android.view.View
import databinding.ActivitySkholarArticleDetailsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.LoggedInTest
import testsupport.waitFor

/**
 * One article as a news row's "read more" opens it (ItemClickListener's intent): the text comes
 * from the stand-in server into the web view; an unknown article leaves the try-again layer.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleDetailsActivityTest : LoggedInTest() {

    private fun open(id: String, title: String) = Robolectric.buildActivity(ArticleDetailsActivity::class.java,
        Intent(app, ArticleDetailsActivity::class.java).putExtra("intent.id", id).putExtra("intent.title", title)
            .putExtra("_EXTRA_ARTICLE_TITLE", "News")).setup().get()

    private fun ArticleDetailsActivity.views() = binding<ActivitySkholarArticleDetailsBinding>()

    @Test
    fun readMoreShowsTheServersArticle() {
        val news = server.store().news.first()
        val a = open(news.id, news.headline)
        // The scroll container turns visible only once the article has loaded, so it signals when
        // the web view can be read.
        waitFor("the article") { a.views().nsvScrollParent.visibility == View.VISIBLE }
        val page = shadowOf(a.views().ovwWebview as android.webkit.WebView).lastLoadDataWithBaseURL.data
        // The page must begin with a style block and hold the headline with & escaped as &amp;,
        // because it is HTML. The page itself is the failure message.
        assertTrue(page, page.startsWith("<style>") && page.contains(news.headline.replace("&", "&amp;")))
        assertEquals(View.GONE, a.views().llTryAgainLayer.visibility)
        assertEquals("News", a.views().tvToolbarTxt.text.toString())
    }

    @Test
    fun anUnknownArticleOffersTryAgain() {
        val a = open("no-such-post", "x")
        waitFor("the try-again layer") { a.views().llTryAgainLayer.visibility == View.VISIBLE }
        assertEquals(View.GONE, a.views().nsvScrollParent.visibility)
    }
}
