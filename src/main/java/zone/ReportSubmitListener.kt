/*
 * Click listener that checks connectivity and requires a non-blank first option. It then asks the
 * fragment to mute or report the user with the typed reason and closes the dialog.
 */
package zone

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.Toast

/** Handles the Report button in the report dialog. */
class ReportSubmitListener(
    val fragment: ZoneFragment,
    val selectedOption: List<String?>,
    val postId: String?,
    ignored: Int,
    val userId: String?,
    val type: String?,
    val etReason: EditText?,
    val dialog: Dialog? = null
) : View.OnClickListener {

    override fun onClick(v: View?) {
        try {
            val connManager = fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE)
                    as ConnectivityManager
            val network = connManager.activeNetworkInfo
            // Without an active connected network it only shows a toast and keeps the dialog open.
            if (network != null && network.isConnected()) {
                // Only the first entry counts; an empty list or a null or blank first entry shows
                // the prompt toast.
                if (selectedOption.getOrNull(0).isNullOrBlank()) {
                    Toast.makeText(
                        fragment.context,
                        "Please select an option",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // A null etReason throws here, so the catch prints the exception and the
                    // dialog stays open.
                    fragment.muteOrReportUser(
                        userId,
                        selectedOption[0]!!,
                        type,
                        etReason!!.text.toString()
                    )
                    // The dialog is dismissed only after muteOrReportUser returns without
                    // throwing.
                    dialog?.dismiss()
                }
            } else {
                Toast.makeText(fragment.context, "No internet connection", Toast.LENGTH_SHORT)
                    .show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
