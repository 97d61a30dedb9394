/*
 * Click handler for a notification prompt dialog. If the permission is missing, it requests it at
 * runtime, or it opens the app's settings page when a stored flag marks notifications as disabled.
 */
package app.home.coroutines

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import `in`.quaralix.prep.ui.component.home.HomeActivity

class NotificationPermissionClickListener(private val activity: HomeActivity, private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        // 0 is the granted result, so this branch runs only when the permission is missing.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != 0) {
            try {
                val sharedPreferences = activity.applicationContext.getSharedPreferences("oliveboardpref", 0)
                sharedPreferences.edit()
                if (!sharedPreferences.getBoolean("in.notifcation.olioveboard.notifcation_disabled", false)) {
                    // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older
                    // versions this branch does nothing.
                    if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != 0) {
                        ActivityCompat.requestPermissions(
                            activity,
                            listOf("android.permission.POST_NOTIFICATIONS").toTypedArray(),
                            activity.notificationPermissionRequestCode
                        )
                    }
                } else {
                    // notifications were turned off before, so open the app's system settings page instead
                    val intent = Intent()
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    intent.data = Uri.fromParts("package", activity.packageName, null)
                    // The request code identifies this launch when its result returns to the
                    // activity.
                    activity.startActivityForResult(intent, activity.appSettingsRequestCode)
                }
            } catch (e: Exception) {
                // ignored
            }
        }
        // Runs after the try block, even when an exception was swallowed.
        dialog.dismiss()
    }
}
