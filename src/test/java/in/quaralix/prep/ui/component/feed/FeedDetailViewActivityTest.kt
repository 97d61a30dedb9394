package `in`.quaralix.prep.ui.component.feed

import android.content.Intent
import android.view.View
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.Store
import testsupport.LoggedInTest
import testsupport.waitFor
import testsupport.layOut
import testsupport.texts

/**
 * The blog feed as the home banner (type -9) opens it: the RSS feed comes from the stand-in
 * server, is sorted into its groups by each post's category and cached, the banner's group is
 * listed, and a row opens the article reader with that post's HTML.
 */
@RunWith(RobolectricTestRunner::class)
class FeedDetailViewActivityTest : LoggedInTest() {

    @Test
    fun bannerGroupIsListedAndARowOpensItsArticle() {
        // A current affairs article, filed under no blog category, is in the feed too.
        val day = server.store().news[0].date
        server.store().news.add(Store.News().apply { id = "N0"; date = day; section = "news"; headline = "Repo rate kept"; content = "<p>Kept.</p>" })
        // HomeFragment's intent for a feed banner: the banner's url names the group.
        val intent = Intent(app, FeedDetailViewActivity::class.java).putExtra("toolbar title", "Exam Strategy")
            .putExtra("com.feed.titles", "Exam Strategy").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val activity = Robolectric.buildActivity(FeedDetailViewActivity::class.java, intent).setup().get()
        assertEquals("Exam Strategy", activity.title)
        val list = activity.binding.list
        waitFor("the feed list") { list.adapter != null && list.adapter!!.itemCount > 0 }
        // Each post is in the group of its blog category.
        val news = server.store().news.filter { it.blogCategory == "Tips & Tricks" }
        assertEquals(news.size, list.adapter!!.itemCount)
        val groups = LargeDataHandler.getInstance()!!.feedData1!!
        assertEquals(news.map { it.headline }, groups["Exam Strategy"]!!.map { it.feedTitle })
        assertEquals(server.store().news.filter { it.blogCategory == "Success Stories" }.map { it.headline },
            groups["Success Stories"]!!.map { it.feedTitle })

        layOut(list, 720, 4000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(texts(row, shownOnly = false).toString(), texts(row, shownOnly = false).contains(news[0].headline))
        row.findViewById<View>(`in`.quaralix.regulatory.R.id.rl_image_layout)!!.performClick()
        val reader = shadowOf(activity).nextStartedActivity
        assertEquals(FeedWebView::class.java.name, reader.component!!.className)
        assertEquals("Exam Strategy", reader.getStringExtra("title"))
        assertTrue(LargeDataHandler.getInstance()!!.feedContentEncode1!!.contains(news[0].headline))
    }

    @Test
    fun aFeedThatCannotBeLoadedEndsTheScreen() {
        server.stop()
        val intent = Intent(app, FeedDetailViewActivity::class.java).putExtra("toolbar title", "Exam Strategy")
            .putExtra("com.feed.titles", "Exam Strategy")
        val activity = Robolectric.buildActivity(FeedDetailViewActivity::class.java, intent).setup().get()
        waitFor("the screen to end") { activity.isFinishing }
        assertEquals(null, LargeDataHandler.getInstance()?.feedData1?.get("Exam Strategy"))
    }
}
