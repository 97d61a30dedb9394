/*
 * Handles a dialog button click by asking for WRITE_EXTERNAL_STORAGE at runtime, but only on API
 * 23 or newer and only when the permission is not already granted. Which button was pressed (i) is
 * ignored.
 */
package app.inject

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import `in`.quaralix.prep.ui.component.lesson.LessonWebViewActivity

/**
 * Dialog button listener for [LessonWebViewActivity]: requests WRITE_EXTERNAL_STORAGE
 * at runtime if it is not granted yet.
 */
class LessonPermissionClickListener(
    private val activity: LessonWebViewActivity,
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        // Below API 23, permissions are granted at install time, so nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // The grant result comes back to the activity's permission-result callback tagged
                // with this code.
                val permsRequestCode = 1001
                val perms =
                    listOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    )
                ActivityCompat.requestPermissions(
                    activity,
                    perms.toTypedArray(),
                    permsRequestCode,
                )
            }
        }
    }
}
