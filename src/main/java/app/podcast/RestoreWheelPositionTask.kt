/*
 * Scrolls the podcast wheel to the position saved in the "olive_podcast" preferences, or to
 * position 5 when none is saved.
 */
package app.podcast

import android.content.Context
import `in`.quaralix.prep.ui.component.podcast.PodCastListActivity

class RestoreWheelPositionTask(val activity: PodCastListActivity) : Runnable {


    override fun run() {
        val sharedPreferences = activity.applicationContext.getSharedPreferences("olive_podcast", Context.MODE_PRIVATE)
        sharedPreferences.edit()
        // -1 is the missing-value default, so a stored -1 is also treated as unsaved.
        if (sharedPreferences.getInt("com.podcast.wheel.pos", -1) == -1)

            activity.binding.contentLayout.wheelView.scrollToPosition(5)
        else {
            val sharedPreferences1 = activity.applicationContext.getSharedPreferences("olive_podcast", Context.MODE_PRIVATE)
            sharedPreferences1.edit()
            // Reads the same key again, and this value is never -1.
            var position = sharedPreferences1.getInt("com.podcast.wheel.pos", -1)
            activity.binding.contentLayout.wheelView.scrollToPosition(position)
        }
    }
}
