/*
 * Checks the test's right-hand question palette against a running mock test. takeTest opens the
 * test through the loader's start dialog. The test marks question one answered on the model, opens
 * the drawer and lays out the palette page whose Filter_View_Type is 0. It then checks the
 * section's attempted count and taps number three, expecting the pager at index 2 and the drawer
 * closed.
 */
package `in`.quaralix.prep.ui.component.testsection.test

import android.content.Intent
import android.os.Looper
import android.view.Gravity
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.navigator.ui.TestFilterFragment
import app.ui.AppConstants
import `in`.quaralix.regulatory.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import testsupport.LoggedInTest
import testsupport.layOut
import testsupport.waitFor

/**
 * The test's question palette (the right drawer's TestFilterFragment pages): a section row counts
 * the answered questions, and a tapped question number takes the test to that question.
 */
@RunWith(RobolectricTestRunner::class)
class PaletteFilterTest : LoggedInTest() {

    /** A mock-list row's Intent, confirmed in the loader's start dialog, gives the running test. */
    private fun takeTest(): TestModuleActivity {
        // The exam name, test URL and test flag are the extras a mock-list row sends; tid T101
        // picks the stub server's test.
        val row = Intent(app, TestLoaderActivity::class.java).putExtra("com.bundle.exam.name", "Bank Clerk Mock 1")
            .putExtra(AppConstants.testUrlKey, StubServer.BASE + "/tests/paper?tid=T101").putExtra(AppConstants.isTestKey, true)
        val loader = Robolectric.buildActivity(TestLoaderActivity::class.java, row).setup().get()
        waitFor("the start dialog") { ShadowDialog.getLatestDialog()?.findViewById<Button>(R.id.start_test) != null }
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.start_test)!!.performClick()
        val test = opened(Robolectric.buildActivity(TestModuleActivity::class.java, shadowOf(loader).nextStartedActivity)).setup().get()
        // The paper loads asynchronously, so this polls until questions arrive.
        waitFor("the questions") { test.questions.isNotEmpty() }
        return test
    }

    @Test
    fun thePaletteCountsAnswersAndATappedNumberOpensThatQuestion() {
        val test = takeTest()
        // Setting selectionOption on the model counts question one as answered, so the section
        // should read 1 attempted.
        test.questions[0].selectionOption = 1 // the first question answered
        test.binding.floatingButton.performClick()
        // Robolectric draws no frames, so computeScroll steps the drawer's slide.
        waitFor("the palette") { test.binding.drawerLayout.computeScroll(); test.binding.drawerLayout.isDrawerOpen(Gravity.RIGHT) }

        val page = test.supportFragmentManager.fragments.filterIsInstance<TestFilterFragment>()
            .first { it.requireArguments().getInt("Filter_View_Type") == 0 }
        lateinit var sections: RecyclerView
        // layOut gives the window a 1080 by 1920 size so the RecyclerViews bind rows, and
        // retryErrors retries lookups that throw before the page's view exists.
        waitFor("the palette's sections", retryErrors = true) {
            layOut(test.window.decorView, 1080, 1920)
            sections = page.requireView().findViewById(R.id.rv_test_filter_section)!!
            sections.childCount > 0
        }
        val section = sections.getChildAt(0)
        assertEquals("1", section.findViewById<TextView>(R.id.tv_test_attempted_count)!!.text.toString())
        val numbers = section.findViewById<RecyclerView>(R.id.rv_test_filter_questions)!!
        // Child index 2 shows "3" because question numbers are one-based.
        val third = numbers.getChildAt(2)
        assertEquals("3", third.findViewById<TextView>(R.id.tv_question_number)!!.text.toString())

        third.findViewById<android.view.View>(R.id.ll_question)!!.performClick()
        waitFor("the third question") {
            test.binding.drawerLayout.computeScroll()
            test.binding.loopPager.currentItem == 2 && !test.binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)
        }
    }
}
