/*
 * Checks under Robolectric that Home's Lesson tab fills its RecyclerView with the course's tests,
 * and that tapping a row starts MockTestSectionListActivity with the feed's URL and title. The
 * test first waits for "Lesson" to appear in bottombarMap and selects that tab by its index among
 * the keys. It then keeps laying out the window and looking up the list until the expected row
 * text shows. Last, it sends a down/up touch pair to the first row and reads the started intent
 * from the activity's shadow.
 */
package `in`.quaralix.prep.ui.component.home

import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import `in`.quaralix.prep.ui.component.mock.MockTestSectionListActivity
import `in`.quaralix.regulatory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.HomeTest
import testsupport.layOut
import testsupport.texts
import testsupport.waitFor

/**
 * Home's Lesson/Test tab, shown when the home feed carries the course's lessons: its rows list the
 * course's tests, and a tapped row opens the mock section list on the address the feed gave.
 */
@RunWith(RobolectricTestRunner::class)
class LessonTabTest : HomeTest() {

    @Test
    fun lessonTabListsTheCourseTestsAndARowOpensTheTestLoader() {
        val activity = buildHome().setup().get()
        waitFor("the Lesson tab") { activity.bottombarMap.containsKey("Lesson") }
        activity.selectTab(activity.bottombarMap.keys.indexOf("Lesson"))

        val tab = activity.fragmentMap["Lesson"]!!
        lateinit var rows: RecyclerView
        // retryErrors lets the block throw while the fragment's view or list does not exist yet.
        // Each try lays the window out at 1080x1920, because a RecyclerView binds no children
        // until it has been measured and laid out.
        waitFor("the tab's test rows", retryErrors = true) {
            layOut(activity.window.decorView, 1080, 1920)
            rows = tab.requireView().findViewById<RecyclerView>(R.id.rv_ltl_list_all)!!
            texts(rows).contains("Banking Exams mocks")
        }

        // The tap lands on the centre of the first child. For example, a row from left 0 to right
        // 1080 gives x = 540. The up event follows 50 ms after the down, so the list sees a plain
        // tap.
        val row = rows.getChildAt(0)
        val x = (row.left + row.right) / 2f
        val y = (row.top + row.bottom) / 2f
        val t = SystemClock.uptimeMillis()
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        waitFor("the test loader") { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MockTestSectionListActivity::class.java.name, next.component?.className)
        assertTrue(next.getStringExtra("mock_test_url")!!.endsWith("/tests/sections?cat=bank"))
        assertEquals("Banking Exams mocks", next.getStringExtra("bundle.mock.type"))
    }
}
