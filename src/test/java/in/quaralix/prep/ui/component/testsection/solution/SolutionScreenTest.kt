/*
 * Checks SolutionModuleActivity against an attempt recorded in setUp, where question 0 is answered
 * correctly, question 1 wrongly and the rest left blank. The tests open the activity with that
 * attempt's solution URL and poll with their own waitFor. They walk the view tree to find a shown
 * status text or report icon. One test checks the status on each of the first three pages and the
 * title. The other files an error report through the dialog and checks that the server stored it
 * with the description and the first question's id.
 */
package `in`.quaralix.prep.ui.component.testsection.solution

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import app.ui.AppConstants
import `in`.quaralix.regulatory.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import testsupport.LoggedInTest
import testsupport.MENTOR

/**
 * Reviewing solutions: the summary's solution button opens SolutionModuleActivity with the
 * attempt's solution URL; each question page shows Correct, Wrong or Skipped from the answer the
 * stand-in server kept for the attempt.
 */
@RunWith(RobolectricTestRunner::class)
class SolutionScreenTest : LoggedInTest() {

    /**
     * Set in setUp from the scored attempt and placed in the solution URL.
     */
    private var attemptId = 0
    /**
     * The last status read while polling, echoed in the timeout message.
     */
    private var last: String? = null

    @Before
    fun setUp() {
        val user = server.store().userByEmail(MENTOR)
        val t = server.store().tests["T101"]!!
        val q = t.questions()
        // For options 1 to 4, correct % 4 + 1 always gives a different option: 1 becomes 2, 2
        // becomes 3, 3 becomes 4 and 4 becomes 1. So question 1 is wrong, and question 2, left out
        // of the map, is skipped.
        attemptId = server.store().score(user.id, t, mapOf(q[0].id to "${q[0].correct}", q[1].id to "${q[1].correct % 4 + 1}"), mapOf()).id
    }

    /**
     * Idles the looper and sleeps 20 ms per round for up to 20 seconds, then fails naming both
     * what it waited for and the last status seen.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what (status shown: $last)")
    }

    /**
     * Depth-first search that returns the text of the first shown status view, or null when none
     * is shown.
     */
    private fun statusShown(v: View): String? {
        if (v.id == R.id.status_text_view && v is TextView && v.isShown) return v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) statusShown(v.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * The name, solution URL and test flag are passed under the AppConstants keys the activity
     * reads.
     */
    private fun open(): SolutionModuleActivity {
        val intent = Intent(app, SolutionModuleActivity::class.java)
            .putExtra(AppConstants.testNameKey, "Bank Clerk Mock 1")
            .putExtra(AppConstants.solutionUrlKey, StubServer.BASE + "/tests/solution?tid=T101&aid=$attemptId")
            .putExtra(AppConstants.isTestKey, true)
        return Robolectric.buildActivity(SolutionModuleActivity::class.java, intent).setup().get()
    }

    /**
     * The same depth-first walk as statusShown, but it returns the first shown view with the given
     * id.
     */
    private fun shown(v: View, id: Int): View? {
        if (v.id == id && v.isShown) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) shown(v.getChildAt(i), id)?.let { return it }
        return null
    }

    /**
     * The status on the page in view. The pager keeps its neighbour pages attached and "shown"
     * beside it, so the page is taken from the adapter, not from the first match in the pager.
     */
    private fun statusOnPage(pager: androidx.viewpager.widget.ViewPager): String? {
        // The cast expects a fragment-backed adapter; view is null until that fragment has a view,
        // which gives null and keeps the caller waiting.
        val page = pager.adapter!!.instantiateItem(pager, pager.currentItem) as androidx.fragment.app.Fragment
        return page.view?.let { statusShown(it) }
    }

    @Test
    fun eachQuestionShowsCorrectWrongOrSkipped() {
        val screen = open()
        val pager = screen.binding.loopViewPager
        // The adapter check comes first because statusOnPage dereferences the adapter with !!.
        waitFor("the first solution") { pager.adapter != null && statusOnPage(pager) != null }
        assertEquals("Correct", statusOnPage(pager))
        pager.currentItem = 1
        // Setting currentItem only requests the page, so the status is polled and each read is
        // kept in last for the timeout message.
        waitFor("the second solution") { statusOnPage(pager).also { last = it } == "Wrong" }
        pager.currentItem = 2
        waitFor("the third solution") { statusOnPage(pager).also { last = it } == "Skipped" }
        // emptyText shows the test name passed in the intent.
        assertEquals("Bank Clerk Mock 1", screen.binding.emptyText.text.toString())
    }

    @Test
    fun reportingAQuestionErrorReachesTheServer() {
        val screen = open()
        val pager = screen.binding.loopViewPager
        // The whole pager is searched, so the first shown icon in child order is taken; the
        // assertion below expects it to belong to question 0.
        waitFor("the report icon") { pager.adapter != null && shown(pager, R.id.error_image_view) != null }
        shown(pager, R.id.error_image_view)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The dialog opened by the icon click, taken as the newest dialog Robolectric tracked.
        val popup = ShadowDialog.getLatestDialog()
        popup.findViewById<EditText>(R.id.et_error)!!.setText("Option B is misspelt")
        popup.findViewById<View>(R.id.btn_post_doubt)!!.performClick()
        // The report reaches the server asynchronously, so the store is polled.
        waitFor("the report") { server.store().errorReports.isNotEmpty() }
        // single() also fails if the click filed more than one report.
        val report = server.store().errorReports.single()
        assertEquals("Option B is misspelt", report["edesc"])
        assertEquals(server.store().tests["T101"]!!.questions()[0].id, report["qid"])
    }
}
