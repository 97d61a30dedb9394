/*
 * Dialog click handler that, from API level M on, requests WRITE_EXTERNAL_STORAGE with request
 * code 1001 when it is not yet granted. The same check runs whichever button was pressed, and
 * below M it does nothing.
 */
package app.inject

import kotlin.collections.listOf
import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import `in`.quaralix.prep.ui.component.lesson.NotesDownloadListActivity

class StoragePermissionClickListener(val activity: NotesDownloadListActivity) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(activity, listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE).toTypedArray(), 1001)
        }
    }
}
