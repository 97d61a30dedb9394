/*
 * Handles a click in a dialog: with an active connection and a chosen option, it calls the
 * fragment's muteUser with the target, that option, the topic category and the typed text, then
 * dismisses the dialog; a failed check shows a short toast instead.
 */
package app.dialog

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog

internal class ConnectivityClickListener(
    private val FUF: DiscussForumFragment,
    private val finalOptions: Array<String?>,
    finalTopicName: String,
    finalTopicId: Int,
    private val finalTarget: String,
    private val finalTopicCat: String,
    private val et: EditText,
    private val d: AlertDialog,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        try {
            val cm = (
                FUF.activity!!.getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager
                )
            val net_info = cm.activeNetworkInfo
            if (net_info != null && net_info.isConnected) {
                // Only finalOptions[0] is read, and null or empty counts as no choice.
                if (finalOptions[0] != null && finalOptions[0]!!.isNotEmpty()) {
                    FUF.muteUser(
                        finalTarget, finalOptions[0]!!,
                        finalTopicCat, et.text.toString()
                    )
                    // Dismissal comes after muteUser, so a throwing call leaves the dialog open
                    // and the catch only prints the trace.
                    d.dismiss()
                } else Toast.makeText(
                    FUF.activity, "Please select an option",
                    Toast.LENGTH_SHORT
                ).show()
            } else Toast.makeText(
                FUF.activity, "No internet connection",
                Toast.LENGTH_SHORT
            ).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
