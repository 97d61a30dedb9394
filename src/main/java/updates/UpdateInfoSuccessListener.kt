package updates

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnSuccessListener
import `in`.quaralix.prep.inappupdatemanager.QuaralixUpdateManager

/**
 * When the store reports a newer version, hands its version code to the listener, which decides
 * whether to show the update banner.
 */
class UpdateInfoSuccessListener(
    private val manager: QuaralixUpdateManager,
    private val listener: QuaralixUpdateManager.InstallStateListener
) : OnSuccessListener<AppUpdateInfo> {
    override fun onSuccess(info: AppUpdateInfo) {
        try {
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                listener.onInstallStateChanged(info.availableVersionCode())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
