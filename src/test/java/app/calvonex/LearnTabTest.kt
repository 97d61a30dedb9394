/*
 * Opens MockFrameActivity on the lesson frame and waits until the DashboardAdapter list holds
 * rows. It then taps the second row with a raw down/up pair and checks the activity that the tap
 * starts. The expected title and url come from the first live class in the server's store.
 */
package app.calvonex

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.courses.DashboardAdapter
import `in`.quaralix.prep.ui.component.lesson.LessonWebViewActivity
import `in`.quaralix.prep.ui.component.mock.MockFrameActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import testsupport.LoggedInTest
import testsupport.layOut
import testsupport.viewsIn
import testsupport.waitFor

/**
 * The Learn tab (LearnFragment) reached as a lessons banner opens it: the lesson frame fetches the
 * server's lessons, the tab lists them under the description, and tapping one opens that lesson.
 */
@RunWith(RobolectricTestRunner::class)
class LearnTabTest : LoggedInTest() {

    @Test
    fun aTappedTextLessonOpensInTheLessonReader() {
        val a = Robolectric.buildActivity(MockFrameActivity::class.java, Intent(app, MockFrameActivity::class.java)
            .putExtra("com.title.bundle.frame", "basic_learn").putExtra("type", "lesson").putExtra("title", "Lessons")
            .putExtra("url", "${StubServer.BASE}/video/lessons")).setup().get()
        var list: RecyclerView? = null
        // first throws until a list with a DashboardAdapter is attached, so errors are retried.
        // More than one item is required because position 0 is the description, not a lesson.
        waitFor("the lesson rows", retryErrors = true) {
            list = viewsIn<RecyclerView>(a.window.decorView).first { it.adapter is DashboardAdapter }
            list!!.adapter!!.itemCount > 1
        }
        val first = server.store().liveClasses[0]
        // Without a layout size no row is laid out, and findViewHolderForAdapterPosition would
        // return null.
        layOut(list!!, 480, 1600)
        val row = list!!.findViewHolderForAdapterPosition(1)!!.itemView
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val t = SystemClock.uptimeMillis()
        // Same point, 50 ms apart, so the list's own touch handling sees a tap rather than a drag.
        list!!.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        list!!.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        val lesson = shadowOf(a).nextStartedActivity
        assertEquals(LessonWebViewActivity::class.java.name, lesson.component!!.className)
        assertEquals(first.title, lesson.getStringExtra("nameOfOtherText"))
        assertEquals("${StubServer.BASE}/lesson?id=${first.id}", lesson.getStringExtra("url"))
    }
}
