/*
 * Runs SearchActivity as a signed-in user through LoggedInTest, which also supplies app. Setting
 * the search field's text is enough to start a query, and waitFor polls until the result list is
 * visible and holds items. One test checks that matching titles are listed and a non-matching one
 * is not. The other checks that emptying the field brings the welcome view back and hides the
 * list.
 */
package `in`.quaralix.prep.ui.component.search

import android.content.Intent
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.LoggedInTest
import testsupport.waitFor
import testsupport.texts

/**
 * The keyword search the home toolbar's search icon opens: each typed keyword is sent to the
 * stand-in server and the tests and articles it finds are listed on screen.
 */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest : LoggedInTest() {

    /**
     * setup() creates, starts and resumes the activity before any text is typed.
     */
    private fun searchScreen(): SearchActivity =
        Robolectric.buildActivity(SearchActivity::class.java, Intent(app, SearchActivity::class.java)).setup().get()

    @Test
    fun keywordShowsTheMatchingTests() {
        val activity = searchScreen()
        assertEquals(View.VISIBLE, activity.binding.llWelcome.visibility)
        // No submit key or button is used; setText alone fires the field's text listeners.
        activity.binding.etvSearchview.setText("clerk")
        waitFor("the results") { activity.binding.rvSearch.visibility == View.VISIBLE && (activity.binding.rvSearch.adapter?.itemCount ?: 0) > 0 }
        val shown = texts(activity.binding.rvSearch, shownOnly = false)
        assertTrue("shown: $shown", shown.any { it.contains("Bank Clerk Mock 1") })
        assertTrue(shown.any { it.contains("Bank Clerk Mock 2") })
        // This negative check fails a search that lists everything regardless of the keyword.
        assertFalse(shown.any { it.contains("SSC CGL") })
    }

    @Test
    fun clearingTheKeywordReturnsToTheWelcomeView() {
        val activity = searchScreen()
        activity.binding.etvSearchview.setText("mock")
        waitFor("the results") { activity.binding.rvSearch.visibility == View.VISIBLE }
        activity.binding.etvSearchview.setText("")
        // A single idle is enough here, unlike the polling wait used for results.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.binding.llWelcome.visibility)
        assertEquals(View.GONE, activity.binding.rvSearch.visibility)
    }
}
