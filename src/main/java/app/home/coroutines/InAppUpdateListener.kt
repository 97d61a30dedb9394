/*
 * Reacts to install state changes by showing the update layer in the home screen's internet layout
 * when the state is above 10. A timestamp stored in shared preferences under currentinappupdate
 * limits how often the layer is shown.
 */
package app.home.coroutines

import android.view.View
import `in`.quaralix.prep.inappupdatemanager.QuaralixUpdateManager
import `in`.quaralix.prep.ui.component.home.HomeActivity
import java.util.Date

class InAppUpdateListener(private val activity: HomeActivity) : QuaralixUpdateManager.InstallStateListener {
    override fun onInstallStateChanged(state: Int) {
        val sharedPreferences = activity.applicationContext.getSharedPreferences("oliveboardpref", 0)
        sharedPreferences.edit()
        // A stored value above 1 means the layer was shown before, so the time-gap check applies.
        // Otherwise the layer is shown at the first state above 10.
        if (sharedPreferences.getLong("currentinappupdate", 0L) > 1L) {
            val time = Date().time
            val sharedPreferences1 = activity.applicationContext.getSharedPreferences("oliveboardpref", 0)
            sharedPreferences1.edit()
            val lastShown = sharedPreferences1.getLong("currentinappupdate", 0L)
            // show the update view again only when more than two days have passed since it was last shown
            if (((time - Date(lastShown).time) / 86400000).toInt() > 2 && state > 10) {
                HomeActivity.getBinding(activity).internetLayout.updateLayerRel.visibility = View.VISIBLE
                val editor2 = activity.applicationContext.getSharedPreferences("oliveboardpref", 0).edit()
                // Storing the current time restarts the wait.
                editor2.putLong("currentinappupdate", System.currentTimeMillis())
                editor2.commit()
            }
        } else if (state > 10) {
            HomeActivity.getBinding(activity).internetLayout.updateLayerRel.visibility = View.VISIBLE
            val editor1 = activity.applicationContext.getSharedPreferences("oliveboardpref", 0).edit()
            editor1.putLong("currentinappupdate", System.currentTimeMillis())
            editor1.commit()
        }
    }

    override fun onInstallProgress(downloadBytes: Int, totalBytes: Int) {
    }
}
