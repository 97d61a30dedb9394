package `in`.quaralix.prep.skholar.ui.component.articles

import android.content.Intent
import android.view.View
import app.articles.ArticlesFragment
import app.quiz3.DateSpinnerDialog
import `in`.quaralix.regulatory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import testsupport.LoggedInTest
import testsupport.waitFor
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The month picker of the articles screen: tapping the month in the toolbar shows
 * DateSpinnerDialog over the server's months; confirming a month loads that month's articles.
 */
@RunWith(RobolectricTestRunner::class)
class ArticlesMonthPickerTest : LoggedInTest() {

    @Test
    fun pickingAMonthLoadsItsArticles() {
        val days = server.store().news.map { it.date }.distinct().sortedDescending()
        val intent = Intent(RuntimeEnvironment.getApplication(), ArticlesActivity::class.java)
            .putExtra("_EXTRA_SECTION_TITLE", "News").putExtra("_EXTRA_SECTION", "news").putExtra("date", days[1])
        val activity = Robolectric.buildActivity(ArticlesActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.article_container) as ArticlesFragment
        waitFor("the day's articles") { fragment.articles.isNotEmpty() }

        activity.binding.toolbarLayout.spinnerLayout.performClick()
        val picker = ShadowDialog.getLatestDialog() as DateSpinnerDialog
        assertTrue(picker.isShowing)
        // The wheel opens on the newest month the server lists.
        val month = days[0].substring(0, 7)
        assertEquals(month.substring(0, 4), picker.yearItems[picker.yearOffset])
        picker.confirmBtn.performClick()
        assertTrue(!picker.isShowing)

        // The month's latest day is loaded in place of the day the screen opened on.
        waitFor("the month's articles") { fragment.articles.map { it.nTopic } == server.store().news.filter { it.date == days[0] && it.section == "news" }.map { it.headline } }
        assertEquals(month, activity.currentMonthYear)
        assertEquals(View.VISIBLE, activity.binding.articleContainer.visibility)
        assertEquals(SimpleDateFormat("MMM, yyyy", Locale.ENGLISH).format(SimpleDateFormat("yyyy-MM", Locale.ENGLISH).parse(month)!!),
            activity.binding.toolbarLayout.spinnerText.text.toString())
    }
}
