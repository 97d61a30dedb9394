package `in`.quaralix.prep.skholar.ui.component.articleslist

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.LoggedInTest
import testsupport.waitFor

/**
 * A section's article months, opened with the section and its title: the months come from the
 * stand-in server, one card each, under the section's title.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleListActivityTest : LoggedInTest() {

    @Test
    fun theSectionsMonthsAreListed() {
        val intent = Intent(app, ArticleListActivity::class.java).putExtra("_EXTRA_SECTION", "news").putExtra("_EXTRA_SECTION_TITLE", "News")
        val a = Robolectric.buildActivity(ArticleListActivity::class.java, intent).setup().get()
        waitFor("the months") { a.postDates.isNotEmpty() }
        assertEquals(server.store().news.map { it.date.substring(0, 7) }.distinct().sortedDescending(), a.postDates.map { it.nMonth })
        assertEquals(a.postDates.size, a.viewBinding.recyclerView.adapter!!.itemCount)
        assertEquals("News", a.viewBinding.emptyState.titleText.text.toString())
        assertEquals(View.GONE, a.viewBinding.header.failedLayout.visibility)
    }
}
