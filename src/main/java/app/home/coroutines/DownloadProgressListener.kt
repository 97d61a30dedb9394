/*
 * Reflects update-download progress in the home screen's progress layout. On each callback it
 * shows the layout, writes a "downloaded / total" label and hides the layout once both sizes
 * format the same.
 */
package app.home.coroutines

import android.view.View
import `in`.quaralix.prep.inappupdatemanager.QuaralixUpdateManager
import `in`.quaralix.prep.ui.component.home.HomeActivity

class DownloadProgressListener(val homeActivity: HomeActivity) :
        QuaralixUpdateManager.DownloadProgressListener {
    override fun onProgress(bytesDownloaded: Long, totalBytes: Long) {
        try {
            // Reveals a layout that starts out or was left hidden, so the label set next is
            // visible.
            if (HomeActivity.getBinding(homeActivity).homeContent.downloadProgressLayout.visibility == View.GONE) {
                HomeActivity.getBinding(homeActivity).homeContent.downloadProgressLayout.visibility = View.VISIBLE
            }

            // Both sizes go through HomeActivity.formatFileSize, so the label and the comparison
            // below use the same text.
            HomeActivity.getBinding(homeActivity).homeContent.downloadProgressText.text = HomeActivity.formatFileSize(homeActivity, bytesDownloaded) + " / " + HomeActivity.formatFileSize(homeActivity, totalBytes) +" Downloaded"

            // Hide the progress once the downloaded size matches the total size
            if (HomeActivity.formatFileSize(homeActivity, bytesDownloaded) == HomeActivity.formatFileSize(homeActivity, totalBytes)) {
                // The formatted strings are compared, not the byte counts, so counts that format
                // to the same text also hide the layout.
                HomeActivity.getBinding(homeActivity).homeContent.downloadProgressLayout.visibility = View.GONE
            } else {
                HomeActivity.getBinding(homeActivity).homeContent.downloadProgressLayout.visibility = View.VISIBLE
            }

        } catch (e: Exception) {
            // Any Exception from the binding or formatting is printed and swallowed, so it does
            // not propagate to the update manager's callback.
            e.printStackTrace()
        }
    }

}
