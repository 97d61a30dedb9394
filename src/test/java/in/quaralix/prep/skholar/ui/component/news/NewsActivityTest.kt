package `in`.quaralix.prep.skholar.ui.component.news

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.news.articles.NewsArticleListFragment
import app.ui.AppConstants
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.data.remote.ServerRedirect
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * News by date for a section: the dates come from the stand-in server into the date strip and the
 * pager, and the page of the date shown lists that day's articles of the section.
 */
@RunWith(RobolectricTestRunner::class)
class NewsActivityTest {

    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StubServer().start(0)
        testsupport.online()
        System.setProperty(ServerRedirect.PROPERTY, server.baseUrl())
        val user = server.store().userByEmail("mentor@stub.example")
        app.getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean("IsLoggedIn", true)
            .putString("token", server.store().newSession(user)).putString("email", user.email).commit()
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerRedirect.PROPERTY)
        LargeDataHandler.getInstance()?.clearInstance()
        server.stop()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun texts(view: View, out: MutableList<String> = ArrayList()): List<String> {
        if (view is TextView && view.text.isNotEmpty()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    private fun layout(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 720, 4000)
    }

    @Test
    fun datesFillTheStripAndTheShownDaysArticlesAreListed() {
        val intent = Intent(app, NewsActivity::class.java).putExtra("_EXTRA_SECTION", "news")
            .putExtra("_EXTRA_SECTION_TITLE", "News")
        val activity = Robolectric.buildActivity(NewsActivity::class.java, intent).setup().get()
        waitFor("the news dates") { activity.dates.isNotEmpty() }
        val stored = server.store().news.map { it.date }.distinct()
        assertEquals(stored.toSet(), activity.dates.toSet())
        assertEquals(View.VISIBLE, activity.viewBinding.spinnerLayout.visibility)
        // The pager's pages each list the articles of their own date.
        waitFor("a page with its day's articles") {
            activity.supportFragmentManager.fragments.filterIsInstance<NewsArticleListFragment>().any { f ->
                val day = f.requireArguments().getString("_EXTRA_FRAGMENT_DATE")
                val expected = server.store().news.filter { it.date == day && it.section == "news" }.map { it.headline }
                expected.isNotEmpty() && f.view?.let { v -> layout(v); texts(v).containsAll(expected) } == true
            }
        }
    }
}
