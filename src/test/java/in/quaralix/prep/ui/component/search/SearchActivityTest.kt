package `in`.quaralix.prep.ui.component.search

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.AppConstants
import `in`.quaralix.prep.data.remote.ServerRedirect
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The keyword search the home toolbar's search icon opens: each typed keyword is sent to the
 * stand-in server and the tests and articles it finds are listed on screen.
 */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StubServer().start(0)
        testsupport.online()
        System.setProperty(ServerRedirect.PROPERTY, server.baseUrl())
        val user = server.store().userByEmail("mentor@stub.example")
        app.getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean("IsLoggedIn", true).putString("token", server.store().newSession(user))
            .putString("email", user.email).commit()
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerRedirect.PROPERTY)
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

    private fun searchScreen(): SearchActivity =
        Robolectric.buildActivity(SearchActivity::class.java, Intent(app, SearchActivity::class.java)).setup().get()

    @Test
    fun keywordShowsTheMatchingTests() {
        val activity = searchScreen()
        assertEquals(View.VISIBLE, activity.binding.llWelcome.visibility)
        activity.binding.etvSearchview.setText("clerk")
        waitFor("the results") { activity.binding.rvSearch.visibility == View.VISIBLE && (activity.binding.rvSearch.adapter?.itemCount ?: 0) > 0 }
        val shown = texts(activity.binding.rvSearch)
        assertTrue("shown: $shown", shown.any { it.contains("Bank Clerk Mock 1") })
        assertTrue(shown.any { it.contains("Bank Clerk Mock 2") })
        assertFalse(shown.any { it.contains("SSC CGL") })
    }

    @Test
    fun clearingTheKeywordReturnsToTheWelcomeView() {
        val activity = searchScreen()
        activity.binding.etvSearchview.setText("mock")
        waitFor("the results") { activity.binding.rvSearch.visibility == View.VISIBLE }
        activity.binding.etvSearchview.setText("")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.binding.llWelcome.visibility)
        assertEquals(View.GONE, activity.binding.rvSearch.visibility)
    }
}
