/*
 * Handles a tap on HomeActivity's notification banner. If POST_NOTIFICATIONS is already granted,
 * it only hides the banner. Otherwise a stored flag picks the path: either the system permission
 * request, using the activity's request code, or the app-details settings screen, started for a
 * result with the activity's settings request code.
 */
package actions

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import `in`.quaralix.prep.ui.component.home.HomeActivity

/**
 * The notification-permission banner: asks for POST_NOTIFICATIONS, or opens the app's settings
 * page once the user has turned notifications off; the banner is hidden either way.
 */
class NotificationClickListener(private val activity: HomeActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 0 is PackageManager.PERMISSION_GRANTED, so this branch runs only while the permission is
        // missing.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != 0) {
            val prefs = activity.applicationContext.getSharedPreferences(app.ui.AppConstants.PREFS_NAME, 0)
            if (!prefs.getBoolean("in.notifcation.olioveboard.notifcation_disabled", false)) {
                // Below API 33 nothing is requested here, but the banner is still hidden.
                if (Build.VERSION.SDK_INT >= 33) {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf("android.permission.POST_NOTIFICATIONS"),
                        activity.notificationPermissionRequestCode
                    )
                }
            } else {
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivityForResult(intent, activity.appSettingsRequestCode)
            }
        }
        // Runs on every path, including when the permission was already granted.
        activity.binding.notificationAlertLayer.visibility = View.GONE
    }
}
