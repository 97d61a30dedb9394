/*
 * When the current configuration is in day mode (UI_MODE_NIGHT_NO) but the saved "nightmode"
 * preference is true, forces night mode app-wide and recreates the activity; otherwise does
 * nothing.
 */
package `in`.quaralix.prep.ui.component.home

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import `in`.quaralix.prep.data.eventbus.OrientationChecker

class NightModeHandler(private val activity: HomeActivity) {

    suspend fun handle(event: Any) {
        val orientationChecker = event as OrientationChecker
        try {
            // Masking keeps only the night bits, so UNDEFINED and YES both skip the switch.
            val currentNightMode = activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            if (currentNightMode == Configuration.UI_MODE_NIGHT_NO) {
                val sp = activity.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                sp.edit()
                val isNightModeOnFromSP = sp.getBoolean("nightmode", false)
                if (isNightModeOnFromSP) {
                    // Records the pager's current page in recreatedTab before recreate() tears the
                    // activity down.
                    activity.recreatedTab = activity.binding.internetLayout.viewpager.currentItem
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    activity.recreate()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
