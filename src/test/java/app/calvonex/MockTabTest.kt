/*
 * Opens MockFrameActivity on the mock_test frame with a test list url for category bank. It waits
 * until every bank test name is shown, taps the first of them and checks the intent sent to
 * TestLoaderActivity. The expected names and ids come from the server store, filtered on the same
 * category as the url.
 */
package app.calvonex

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.courses.MockTestAdapter
import app.ui.AppConstants
import `in`.quaralix.prep.ui.component.mock.MockFrameActivity
import `in`.quaralix.prep.ui.component.testsection.test.TestLoaderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import testsupport.LoggedInTest
import testsupport.layOut
import testsupport.texts
import testsupport.viewsIn
import testsupport.waitFor

/**
 * The Mock tab (MockFragment) as a home mock banner opens it: the frame fetches the exams, the tab
 * lists that exam's tests from the server, and tapping one opens the test loader on that test.
 */
@RunWith(RobolectricTestRunner::class)
class MockTabTest : LoggedInTest() {

    @Test
    fun theTabListsTheTestsAndATapOpensThatTest() {
        val a = Robolectric.buildActivity(MockFrameActivity::class.java, Intent(app, MockFrameActivity::class.java)
            .putExtra("com.title.bundle.frame", "mock_test").putExtra("com.title.bundle.language", "Mock Tests")
            .putExtra("mock_test_url", "${StubServer.BASE}/tests/mocks?cat=bank")).setup().get()
        val tests = server.store().tests.values.filter { it.category == "bank" }
        var list: RecyclerView? = null
        waitFor("the mock rows", retryErrors = true) {
            list = viewsIn<RecyclerView>(a.window.decorView).first { it.adapter is MockTestAdapter }
            // Laid out inside the loop, 4000 pixels tall, so every row is bound and its text can
            // be read each time the check runs.
            layOut(list!!, 480, 4000)
            texts(list!!).containsAll(tests.map { it.name })
        }
        val adapter = list!!.adapter as MockTestAdapter
        // The tests are the last rows and any other rows come before them: with 6 items and 4
        // tests, the first test is at position 2.
        val first = adapter.itemCount - tests.size
        val row = list!!.findViewHolderForAdapterPosition(first)!!.itemView
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val t = SystemClock.uptimeMillis()
        list!!.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        list!!.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        // The start is read from the application's shadow here, not the activity's.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(TestLoaderActivity::class.java.name, next.component!!.className)
        assertEquals(tests[0].name, next.getStringExtra("com.bundle.exam.name"))
        // Only the end is checked, which ties the url to this test's id.
        assertTrue(next.getStringExtra(AppConstants.testUrlKey)!!.endsWith("/tests/paper?tid=${tests[0].id}"))
    }
}
