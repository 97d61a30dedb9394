/*
 * Opens ArticlesActivity for the second-newest news date and waits for its ArticlesFragment to
 * receive that day's items. The list is then compared in order with the store, along with the
 * container's visibility and the month in the toolbar. Next the test lays out the list, clicks the
 * first View Quiz text it finds, and checks that the started intent targets
 * ZenraNixSolutionActivity with the date. Last, it runs that intent and waits for the store's
 * questions for that date to appear as numbered titles.
 */
package `in`.quaralix.prep.skholar.ui.component.articles

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.articles.ArticlesFragment
import `in`.quaralix.prep.skholar.ui.component.zenranix.ZenraNixSolutionActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.LoggedInTest
import testsupport.texts
import testsupport.waitFor
import testsupport.viewsIn

/**
 * One month of a section's articles as the month card of the article list opens it
 * (ArticleClickListener's intent): the day's articles come from the stand-in server into the list,
 * the month picker shows the server's months, and "View Quiz" opens that day's quiz questions.
 */
@RunWith(RobolectricTestRunner::class)
class ArticlesActivityTest : LoggedInTest() {

    @Test
    fun monthCardListsTheDaysArticlesAndViewQuizOpensTheQuiz() {
        // Distinct dates sorted descending, then index 1: the second-newest date, so the store
        // needs at least two dates. Dates such as 2019-01-15 sort as strings in date order.
        val day = server.store().news.map { it.date }.distinct().sortedDescending()[1]
        // The first seven characters are the month, so 2019-01-15 gives the title News - 2019-01.
        val intent = Intent(app, ArticlesActivity::class.java).putExtra("_EXTRA_SECTION_TITLE", "News - " + day.substring(0, 7))
            .putExtra("_EXTRA_SECTION", "news").putExtra("date", day).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val activity = Robolectric.buildActivity(ArticlesActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(`in`.quaralix.regulatory.R.id.article_container) as ArticlesFragment
        waitFor("the day's articles") { fragment.articles.isNotEmpty() }
        // The expected headlines keep the store's order, filtered by both date and section, so the
        // assertion also checks that the list keeps that order.
        val expected = server.store().news.filter { it.date == day && it.section == "news" }.map { it.headline }
        assertEquals(expected, fragment.articles.map { it.nTopic })
        assertEquals(View.VISIBLE, activity.binding.articleContainer.visibility)
        assertEquals(day.substring(0, 7), activity.binding.toolbarLayout.spinnerText.text.toString())

        val list = fragment.requireView().findViewById<RecyclerView>(`in`.quaralix.regulatory.R.id.content_rv_news)!!
        // The list is measured at 720x4000, scrolled to its last item and then laid out, so rows
        // toward the end are bound and searchable for the View Quiz text.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        list.layout(0, 0, 720, 4000)
        val quizButton = viewsIn<TextView>(list).first { it.text.toString() == "View Quiz" }
        quizButton.performClick()
        val quiz = shadowOf(activity).nextStartedActivity
        assertEquals(ZenraNixSolutionActivity::class.java.name, quiz.component!!.className)
        assertEquals(day, quiz.getStringExtra("_EXTRA_DATE"))
        val solutions = Robolectric.buildActivity(ZenraNixSolutionActivity::class.java, quiz).setup().get()
        // Questions are numbered from 1 as Q1. text. On screen each text is cut at its first
        // newline before the ordered comparison.
        val questions = server.store().quizzes.values.first { it.date == day }.questions.mapIndexed { i, q -> "Q${i + 1}. " + q.text }
        waitFor("the day's quiz") { texts(solutions.findViewById(`in`.quaralix.regulatory.R.id.ll_solutions)!!).map { it.substringBefore("\n") } == questions }
    }
}
