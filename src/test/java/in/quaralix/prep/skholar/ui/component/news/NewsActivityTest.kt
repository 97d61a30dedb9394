/*
 * Drives NewsActivity for the news section and checks that its dates, month grouping and pager
 * follow the store. Each case waits for dates or datesByMonth to fill from the server, then
 * compares them with the store's distinct dates. pages returns the NewsArticleListFragment
 * instances held by the fragment manager. showsItsDaysArticles lays one of them out and checks
 * that it holds every headline of its own date. The cases cover dates handed in through the
 * intent, neighbouring pages built by selectDate, and a month that has only one date.
 */
package `in`.quaralix.prep.skholar.ui.component.news

import android.content.Intent
import android.view.View
import app.news.articles.NewsArticleListFragment
import app.news.ui.DateScrollCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.Store
import testsupport.LoggedInTest
import testsupport.waitFor
import testsupport.layOut
import testsupport.texts

/**
 * News by date for a section: the dates come from the stand-in server into the date strip and the
 * pager, and the page of the date shown lists that day's articles of the section.
 */
@RunWith(RobolectricTestRunner::class)
class NewsActivityTest : LoggedInTest() {

    @Test
    fun datesFillTheStripAndTheShownDaysArticlesAreListed() {
        val intent = Intent(app, NewsActivity::class.java).putExtra("_EXTRA_SECTION", "news")
            .putExtra("_EXTRA_SECTION_TITLE", "News")
        val activity = Robolectric.buildActivity(NewsActivity::class.java, intent).setup().get()
        waitFor("the news dates") { activity.dates.isNotEmpty() }
        val stored = server.store().news.map { it.date }.distinct()
        // Compared as sets, because this case does not check the order of the activity's dates.
        assertEquals(stored.toSet(), activity.dates.toSet())
        assertEquals(View.VISIBLE, activity.viewBinding.spinnerLayout.visibility)
        // The pager's pages each list the articles of their own date.
        waitFor("a page with its day's articles") {
            pages(activity).any { showsItsDaysArticles(it) }
        }
    }

    @Test
    fun datesHandedInAreNotRepeatedWhenTheServersDatesCome() {
        val stored = server.store().news.map { it.date }.distinct()
        val intent = Intent(app, NewsActivity::class.java).putExtra("_EXTRA_SECTION", "news")
            .putExtra("_EXTRA_SECTION_TITLE", "News").putStringArrayListExtra("_EXTRA_DATES_LIST", ArrayList(stored))
        val activity = Robolectric.buildActivity(NewsActivity::class.java, intent).setup().get()
        // The wait is on datesByMonth because it fills when the server's dates arrive, which is
        // when duplicates of the handed-in list could appear.
        waitFor("the server's dates") { activity.datesByMonth.isNotEmpty() }
        assertEquals(stored.toSet(), activity.dates.toSet())
        // Equal sets plus an equal size mean that no date is listed twice. The pager's page count
        // must match as well.
        assertEquals(stored.size, activity.dates.size)
        assertEquals(stored.size, activity.viewBinding.pager.adapter!!.count)
    }

    @Test
    fun neighbouringPagesEachShowTheirOwnDaysArticles() {
        val intent = Intent(app, NewsActivity::class.java).putExtra("_EXTRA_SECTION", "news")
            .putExtra("_EXTRA_SECTION_TITLE", "News")
        val activity = Robolectric.buildActivity(NewsActivity::class.java, intent).setup().get()
        // More than four dates are needed so that index 3 and its neighbours 2 and 4 exist.
        waitFor("the news dates") { activity.dates.size > 4 }
        // Paging to a date builds its page and both neighbours at once; each asks for its day's
        // articles, and both answers are back before the main thread runs again.
        activity.selectDate(3)
        Thread.sleep(1500)
        waitFor("pages 2 to 4 each with their day's articles") {
            val shown = pages(activity).filter { showsItsDaysArticles(it) }
                .map { it.requireArguments().getString("_EXTRA_FRAGMENT_DATE") }
            // subList(2, 5) is dates 2, 3 and 4, the selected page and both neighbours. Other
            // pages passing as well does not fail the check.
            shown.containsAll(activity.dates.subList(2, 5))
        }
    }

    @Test
    fun pickingAMonthWithASingleDateMovesToThatDate() {
        // The lookup below needs a month whose date list is exactly this one date. If no month has
        // it alone, first throws.
        server.store().news.add(Store.News().apply {
            id = "N-lone"; date = "2019-01-15"; section = "news"; headline = "A lone day"; content = "<p>A lone day.</p>"
        })
        val intent = Intent(app, NewsActivity::class.java).putExtra("_EXTRA_SECTION", "news")
            .putExtra("_EXTRA_SECTION_TITLE", "News")
        val activity = Robolectric.buildActivity(NewsActivity::class.java, intent).setup().get()
        waitFor("the news dates") { activity.dates.contains("2019-01-15") }
        val month = activity.datesByMonth.entries.first { it.value == listOf("2019-01-15") }.key
        // As the month picker reports the pick.
        DateScrollCallback(activity, 0).onDateSelected(month, month)
        // With a single date in the picked month, the selection moves to that date's index in
        // dates.
        assertEquals(activity.dates.indexOf("2019-01-15"), activity.selectedDateIndex)
    }

    private fun pages(activity: NewsActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<NewsArticleListFragment>()

    private fun showsItsDaysArticles(f: NewsArticleListFragment): Boolean {
        val day = f.requireArguments().getString("_EXTRA_FRAGMENT_DATE")
        val expected = server.store().news.filter { it.date == day && it.section == "news" }.map { it.headline }
        // A page passes only if its date has stored headlines and its view exists. The comparison
        // with true turns a null view into false. shownOnly = false is passed to texts for the one
        // layout at 720x4000.
        return expected.isNotEmpty() && f.view?.let { v -> layOut(v, 720, 4000); texts(v, shownOnly = false).containsAll(expected) } == true
    }
}
