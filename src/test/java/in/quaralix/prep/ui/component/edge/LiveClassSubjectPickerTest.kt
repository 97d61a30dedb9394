/*
 * Drives the subject picker of two live-class screens under Robolectric and checks that the
 * picker's rows, its checked row and the screen's list all follow the tapped subject. Each test
 * builds its activity from an intent shaped like the app's own and waits for the server's reply.
 * It then clicks the category bar so that DialogUtils shows its secondary popup. pickerRows lays
 * that popup's list out so its rows have view holders, and label and checkedLabel read those rows.
 * Expected list sizes come from the server store through classesOf, not from fixed numbers.
 */
package `in`.quaralix.prep.ui.component.edge

import android.content.Intent
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.edge.sessionnotes.LiveClassAllSessionFragment
import app.ui.DialogUtils
import app.ui.binding.CategoryBinding
import `in`.quaralix.regulatory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import testsupport.LoggedInTest
import testsupport.layOut
import testsupport.tapRow
import testsupport.viewsIn
import testsupport.waitFor

/**
 * The subject pickers of the live-class screens (DialogUtils.showCategoryPicker with the live-class
 * rows of CategoryAdapter): a course's sessions and today's classes, each opened from its category
 * bar, and a tapped subject narrowing the screen's list.
 */
@RunWith(RobolectricTestRunner::class)
class LiveClassSubjectPickerTest : LoggedInTest() {

    @Before
    fun setUp() {
        DialogUtils.instance = null // its popups belong to the screens of earlier tests
    }

    /** The open picker's rows, laid out as shown. */
    private fun pickerRows(): RecyclerView {
        val pop = DialogUtils.getInstance()!!.mSecondaryPop
        assert(pop.isShowing)
        val rv = viewsIn<RecyclerView>(pop.contentView).first()
        // A RecyclerView that has not been laid out binds no rows, so
        // findViewHolderForAdapterPosition would return null; a 480 by 1600 size binds all four
        // subject rows read here.
        layOut(rv, 480, 1600)
        return rv
    }

    private fun label(rv: RecyclerView, i: Int) =
        rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.bind_cat_row_radio_txt)!!.text.toString()

    /**
     * single throws unless exactly one row's first RadioButton is checked, so a picker that marks
     * no row or two rows fails the test; with only the third row checked, index 2 becomes its
     * label, "Reasoning".
     */
    private fun checkedLabel(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).single {
        viewsIn<RadioButton>(rv.findViewHolderForAdapterPosition(it)!!.itemView).first().isChecked
    }.let { label(rv, it) }

    /**
     * Counts only course C1's classes, the course both screens here are opened for, so the
     * expected size tracks the store's data.
     */
    private fun classesOf(subject: String) = server.store().liveClasses.count { it.courseId == "C1" && it.subject == subject }

    @Test
    fun aCoursesSubjectBarPicksASubjectAndTheSessionsNarrowToIt() {
        // As the see-all list opens a course.
        val intent = Intent(app, EdgeLiveAllSessionsActivity::class.java)
            .putExtra("_ACTION_HEADER", "Bank Clerk Live Batch")
            .putExtra("_LIVE_COURSE_DETAIL_URL", "${StubServer.BASE}/live/course?id=C1")
        val a = Robolectric.buildActivity(EdgeLiveAllSessionsActivity::class.java, intent).setup().get()
        val b = a.viewBinding as CategoryBinding
        waitFor("the course tabs", retryErrors = true) { b.tabsLiveAllSession.tabCount == 2 }
        // Page 1 is the sessions list, so the resumed LiveClassAllSessionFragment searched below
        // is the page the filter applies to.
        b.vpLiveAllSessions.currentItem = 1

        b.rlCategoryName.performClick()
        val rows = pickerRows()
        assertEquals(listOf("All Subjects", "Quantitative Aptitude", "Reasoning", "English"),
            (0 until rows.adapter!!.itemCount).map { label(rows, it) })
        assertEquals("All Subjects", checkedLabel(rows))
        // Row 2 is "Reasoning" in the order just asserted, where "All Subjects" sits at row 0.
        tapRow(rows, 2)

        assertFalse(DialogUtils.getInstance()!!.mSecondaryPop.isShowing)
        assertEquals("Reasoning", b.tvCategoryName.text.toString())
        waitFor("the Reasoning sessions", retryErrors = true) {
            // Only the resumed session page is searched; any list in it whose size equals the
            // store's Reasoning count ends the wait.
            val page = a.supportFragmentManager.fragments.filterIsInstance<LiveClassAllSessionFragment>().first { it.isResumed }
            viewsIn<RecyclerView>(page.requireView()).any { it.adapter?.itemCount == classesOf("Reasoning") }
        }

        // Opened again, the picker marks the subject now in force.
        b.rlCategoryName.performClick()
        assertEquals("Reasoning", checkedLabel(pickerRows()))
    }

    /**
     * Builds today's classes for course C1 and waits until all three classes are listed, the
     * unfiltered count that the tests below narrow from.
     */
    private fun todaysClasses(): EdgeLiveTodayClassListActivity {
        // As a course card's badge opens it (TabClickListener).
        val intent = Intent(app, EdgeLiveTodayClassListActivity::class.java)
            .putExtra("title", "Bank Clerk Live Batch").putExtra("url", "${StubServer.BASE}/live/today?course=C1")
        val a = Robolectric.buildActivity(EdgeLiveTodayClassListActivity::class.java, intent).setup().get()
        waitFor("the classes", retryErrors = true) { a.binding.rvTodayList.adapter?.itemCount == 3 }
        return a
    }

    @Test
    fun todaysClassesSubjectBarPicksASubjectAndTheListNarrowsToIt() {
        val a = todaysClasses()
        a.binding.rlCategoryName.performClick()
        val rows = pickerRows()
        assertEquals(4, rows.adapter!!.itemCount)
        tapRow(rows, 3)

        assertEquals("English", a.binding.tvCategoryName.text.toString())
        waitFor("English classes only", retryErrors = true) { a.binding.rvTodayList.adapter?.itemCount == classesOf("English") }
    }

    @Test
    fun aSubjectWithNoClassesTodayEmptiesTheList() {
        val a = todaysClasses()
        // A reply that lists English among its subjects but has no English class.
        a.todayModel!!.allClassesList = a.todayModel!!.allClassesList.filter { it.classSubject != "English" }
        // English now has no class in the model's list, but the picker still offers it as row 3.
        a.binding.rlCategoryName.performClick()
        tapRow(pickerRows(), 3)

        assertEquals("English", a.binding.tvCategoryName.text.toString())
        // A missing adapter counts as zero, so either an empty adapter or no adapter meets the
        // wait.
        waitFor("an empty list") { (a.binding.rvTodayList.adapter?.itemCount ?: 0) == 0 }
    }
}
