package `in`.quaralix.prep.ui.component.category

import android.content.Intent
import android.os.Looper
import android.view.View
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.regulatory.R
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
import testsupport.layOut

/**
 * The exam picker as home opens it when no course is chosen yet: it lists the home feed's
 * courses, narrows them with the server's category search, and Proceed opens home for the chosen
 * course.
 */
@RunWith(RobolectricTestRunner::class)
class CategoryActivityTest : LoggedInTest() {

    /** Home finds no default course for the learner and opens the picker in its place. */
    private fun picker(): CategoryActivity {
        val home = opened(Robolectric.buildActivity(HomeActivity::class.java)).setup().get()
        waitFor("the exam picker") { shadowOf(home).peekNextStartedActivity() != null }
        val intent: Intent = shadowOf(home).nextStartedActivity
        assertEquals(CategoryActivity::class.java.name, intent.component!!.className)
        assertEquals("0", intent.getStringExtra("isdefault"))
        assertTrue(home.isFinishing)
        return opened(Robolectric.buildActivity(CategoryActivity::class.java, intent)).setup().get()
    }

    @Test
    fun searchNarrowsTheListAndProceedOpensHomeForTheCourse() {
        val activity = picker()
        val b = CategoryActivity.getBinding(activity)
        assertEquals(2, b.rvList.adapter!!.itemCount)
        b.edtSearch.setText("ssc")
        waitFor("the filtered list") { activity.filteredCourses?.map { it.coursename } == listOf("ssc") && b.rvList.adapter!!.itemCount == 1 }
        layOut(b.rvList, 600, 1200)
        b.rvList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cv_parent)!!.performClick()
        assertEquals(View.VISIBLE, b.btnProceed.visibility)
        b.btnProceed.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertEquals("ssc", next.getStringExtra("courseId"))
        // Home loads the chosen course, and the server keeps it for the next start.
        val home = opened(Robolectric.buildActivity(HomeActivity::class.java, next)).setup().get()
        waitFor("the course's tabs") { home.bottombarMap.isNotEmpty() }
        assertEquals("ssc", server.store().userByEmail("mentor@stub.example").course)
    }

    /** No exam is marked for a new learner, so a tap on the first one chooses it and offers Proceed. */
    @Test
    fun aNewLearnersTapOnTheFirstExamOffersProceed() {
        val b = CategoryActivity.getBinding(picker())
        layOut(b.rvList, 600, 1200)
        b.rvList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cv_parent)!!.performClick()
        assertEquals(View.VISIBLE, b.btnProceed.visibility)
    }

    @Test
    fun withoutADefaultCourseBackWarnsTwiceThenCloses() {
        val activity = picker()
        activity.onBackPressed()
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
