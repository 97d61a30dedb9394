/*
 * Handles upload results for the discuss comment screen. A Success that carries data passes its
 * string value to the activity's showError. A DataError first shows a retry-or-remove dialog, but
 * only while the upload state equals the uploading value. Every DataError then restores the
 * screen: it closes the loading dialog, re-enables the send layout and shows the empty placeholder
 * when the comment list is empty. Null values and other resource kinds are ignored.
 */
package app.discuss

import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.lifecycle.Observer
import bindings.DiscussCommentBinding
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.discuss.StringResponse
import `in`.quaralix.prep.ui.component.discuss.DiscussCommentActivity
import `in`.quaralix.regulatory.R

internal class CommentUploadObserver(private val activity: DiscussCommentActivity) : Observer<Resource<*>?> {
    override fun onChanged(resource: Resource<*>?) {
        if (resource != null) {
            if (resource is Resource.Success) {
                if (resource.data != null) {
                    activity.showError((resource.data as StringResponse).stringvalue)
                }
            } else if (resource is Resource.DataError) {
                if (activity.uploadState == activity.uploadStateUploading) {
                    val nightmodepref = activity.applicationContext
                        .getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                    nightmodepref.edit()
                    // The dialog style follows the stored "nightmode" flag and uses the day style
                    // when the flag was never written.
                    val dialogBuilder: AlertDialog.Builder = if (!nightmodepref.getBoolean("nightmode", false)) AlertDialog.Builder(
                        activity,
                        R.style.MyDialogStyle
                    )
                    else AlertDialog.Builder(
                        activity,
                        R.style.MyDialogStyleNightMode
                    )
                    val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetworkInfo = connectivityManager.activeNetworkInfo
                    // Having no active network counts as offline. Only the message changes; both
                    // buttons are added either way.
                    val isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected
                    if (isConnected) {
                        dialogBuilder.setMessage("Could not upload the image. Would you like to retry or remove image ?")
                    } else {
                        dialogBuilder.setMessage("Could not connect to the internet. Failed to upload image.")
                    }
                    dialogBuilder.setPositiveButton("Retry", DismissCommentDialogListener(activity))
                    dialogBuilder.setNegativeButton("Remove") { _, _ -> activity.clearAttachedImage() }
                    // The dialog is not cancelable, so it closes only through Retry or Remove.
                    dialogBuilder.setCancelable(false)
                    dialogBuilder.show()
                    // Setting the state to 0 stops a later error from raising the dialog again,
                    // unless the state is set equal to the uploading value once more.
                    activity.uploadState = 0
                }
                activity.dismissLoadingDialog()
                (activity.binding as DiscussCommentBinding).sendLayout?.isEnabled = true
                // A null comment list leaves the placeholder as it was.
                if (activity.comments != null && activity.comments!!.size == 0) {
                    (activity.binding as DiscussCommentBinding).noCommentsLayout?.visibility = View.VISIBLE
                }
            }
        }
    }
}
