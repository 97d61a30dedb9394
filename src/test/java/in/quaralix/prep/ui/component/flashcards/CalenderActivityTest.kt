/*
 * Opens the date grid with three dates and checks what tapping one cell hands back. It runs
 * without LoggedInTest or the server. The activity is built from CalenderActivity.getIntent, and
 * the grid is laid out so that its cells exist. The result code and extras are read from
 * Robolectric's shadow of the finishing activity.
 */
package `in`.quaralix.prep.ui.component.flashcards

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.layOut
import testsupport.texts

/**
 * The date grid the flash-card screen opens for its dates: tapping a day hands that date and its
 * index back to the flash-card screen.
 */
@RunWith(RobolectricTestRunner::class)
class CalenderActivityTest {

    @Test
    fun tappingADayReturnsThatDateAndItsIndex() {
        // Dates run newest first; the second one is the date tapped below, at index 1.
        val dates = listOf("2026-12-15", "2026-12-14", "2026-12-11")
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(CalenderActivity::class.java,
            CalenderActivity.getIntent(app, dates, "Flash Cards", 543)).setup().get()
        val grid = activity.findViewById<View>(android.R.id.content)!!.let { testsupport.viewsIn<RecyclerView>(it).first() }
        layOut(grid, 720, 1280)
        // The cell is found by its day and month texts, not by its position in the grid.
        val cell = (0 until grid.childCount).map { grid.getChildAt(it) }.first { texts(it).containsAll(listOf("14", "Dec")) }
        // The first view in the cell that has a click listener is the one tapped.
        testsupport.viewsIn<View>(cell).first { it.hasOnClickListeners() }.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("2026-12-14", shadowOf(activity).resultIntent.getStringExtra("date"))
        assertEquals(1, shadowOf(activity).resultIntent.getIntExtra("position", -1))
    }
}
