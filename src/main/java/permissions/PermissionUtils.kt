package permissions

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Runtime permission requests of the notes screens (request code 1001, as their result handlers expect). */
object PermissionUtils {
    const val REQUEST_CODE = 1001

    /** Asks for [permission] unless it is already granted (nothing to ask below API 23). */
    @JvmStatic
    fun requestPermission(activity: Activity, permission: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), REQUEST_CODE)
        }
    }
}
