/*
 * Drives CurrentAffairsActivity under Robolectric against the StubServer held by LoggedInTest, and
 * checks the loaded dates against the server's store and the intents that the two buttons start.
 * The activity fetches its dates asynchronously, so waitFor polls newsDates before the pager and
 * its fragments are read. The buttons are clicked only after that, because the quiz intent carries
 * the shown date. The second test stops the server before the activity starts, so the first load
 * fails, then restarts the server on the same port before tapping retry.
 */
package `in`.quaralix.prep.ui.component.currentaffairs

import android.content.Intent
import app.currentaffairs.share.NewsDetailsFragment
import app.ui.AppConstants
import `in`.quaralix.prep.ui.component.testsection.test.TestLoaderActivity
import `in`.quaralix.prep.ui.component.wordcloud.WordCloudActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import testsupport.LoggedInTest
import testsupport.waitFor

/**
 * Current affairs by date as the home banner (type -5) opens it: the dates come from the stand-in
 * server into the strip and the pager, the shown date's page holds that day's news cards, the quiz
 * button opens that day's quiz and the word-cloud button the word cloud.
 */
@RunWith(RobolectricTestRunner::class)
class CurrentAffairsActivityTest : LoggedInTest() {

    @Test
    fun datesFillThePagerAndTheButtonsOpenQuizAndWordCloud() {
        // The "name" extra is what the title text shows, and the first assertion reads it back.
        val intent = Intent(app, CurrentAffairsActivity::class.java).putExtra("name", "Current Affairs")
        val activity = Robolectric.buildActivity(CurrentAffairsActivity::class.java, intent).setup().get()
        assertEquals("Current Affairs", activity.binding.titleText.text.toString())
        // newsDates stays null until the request answers, so reading the pager earlier would find
        // no adapter or an empty one.
        waitFor("the news dates") { activity.newsDates != null }
        val dates = activity.newsDates!!
        // Expected: each distinct date once, in descending order, e.g. store dates d2, d2, d1, d3
        // give d3, d2, d1.
        assertEquals(server.store().news.map { it.date }.distinct().sortedDescending(), dates)
        // The pager has one page per date.
        assertEquals(dates.size, activity.binding.viewPager.adapter!!.count)
        // The date of whichever page the pager opened on, not necessarily index 0, is the one
        // whose cards and quiz are checked.
        val day = dates[activity.binding.viewPager.currentItem]
        val count = server.store().news.count { it.date == day }
        // Any attached NewsDetailsFragment may satisfy this, since neighbouring pages can be
        // attached as well; a fragment with no adapter yet counts as zero, and the day's news
        // count is a lower bound, not an exact match.
        waitFor("the day's news cards") {
            activity.supportFragmentManager.fragments.filterIsInstance<NewsDetailsFragment>()
                .any { (it.adapter?.count ?: 0) >= count }
        }

        activity.binding.quizButton.performClick()
        // nextStartedActivity takes the intent off the shadow's queue, so the word-cloud check
        // below reads only its own intent.
        val quiz = shadowOf(activity).nextStartedActivity
        assertEquals(TestLoaderActivity::class.java.name, quiz.component!!.className)
        assertTrue(quiz.getBooleanExtra(AppConstants.isGkTestKey, false))
        // The quiz is tied to the day read from the pager, passed as the date extra.
        assertEquals(day, quiz.getStringExtra(AppConstants.isGkDateKey))

        activity.binding.wordCloudButton.performClick()
        val cloud = shadowOf(activity).nextStartedActivity
        assertEquals(WordCloudActivity::class.java.name, cloud.component!!.className)
        assertEquals("Word Cloud", cloud.getStringExtra("Title"))
    }

    @Test
    fun unreachableServerShowsTheRetryViewWhichLoadsTheDatesAgain() {
        // The port is kept so the restarted server listens at the address the activity already
        // uses.
        val port = server.port()
        server.stop()
        val activity = Robolectric.buildActivity(CurrentAffairsActivity::class.java,
            Intent(app, CurrentAffairsActivity::class.java).putExtra("name", "Current Affairs")).setup().get()
        val retry = activity.binding.errorLayout.loadErrorView
        waitFor("the retry view") { retry.visibility == android.view.View.VISIBLE }
        // A failed load leaves newsDates null, not empty.
        assertEquals(null, activity.newsDates)
        // server is reassigned so later reads, the store below included, use the running instance;
        // passing the old store keeps the same news.
        server = StubServer(server.store()).start(port)
        retry.performClick()
        // The tap hides the retry view at once, before the new request has answered.
        assertEquals(android.view.View.GONE, retry.visibility)
        waitFor("the news dates") { activity.newsDates != null }
        // Only the count is compared here; the order is checked in the first test.
        assertEquals(server.store().news.map { it.date }.distinct().size, activity.newsDates!!.size)
    }
}
