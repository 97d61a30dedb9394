/*
 * Handles the submit button of a mute-reason dialog. With a connected network and a non-blank
 * first entry in the selected option list, it calls the fragment's muteUser with the user id, that
 * entry, the type and the typed reason, then dismisses the dialog if one was given. Otherwise a
 * toast asks for an option or reports no internet, and the dialog stays open.
 */
package app.home

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.Toast
import kotlin.jvm.internal.Ref

internal class SubmitReasonClickListener(activity: HomeFragment, optionName: Ref.ObjectRef<Any?>, optionId: String, index: Int, id: String, optionStatus: String, reasonText: Ref.ObjectRef<Any?>, private val dialog: Dialog? = null) : View.OnClickListener {

    private val fragment: HomeFragment = activity
    /**
     * This is read through the Ref only at click time, so it sees whatever the dialog stored last.
     * It must be a non-empty List whose first item is a String or null; a null item counts as
     * blank.
     */
    private val selectedOption: Ref.ObjectRef<Any?> = optionName
    private val postId: String = optionId
    private val userId: String = id
    private val type: String = optionStatus
    /**
     * This must hold an EditText by the time of the click.
     */
    private val etReason: Ref.ObjectRef<Any?> = reasonText
    override fun onClick(v: View) {
        try {
            val isInternetConnected = (fragment.requireContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
            if (isInternetConnected != null && isInternetConnected.isConnected) {
                if (!((selectedOption.element as List<*>)[0] as CharSequence?).isNullOrBlank()
                    ) {
                    fragment.muteUser(
                        userId,
                        (selectedOption.element as List<*>)[0] as String,
                        type,
                        (etReason.element as EditText).text.toString()
                    )
                    dialog?.dismiss()
                } else {
                    Toast.makeText(
                        fragment.context,
                        "Please select an option",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(
                    fragment.context,
                    "No internet connection",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            // A wrong type or an empty option list ends here with only a printed stack trace, and
            // no toast is shown.
            e.printStackTrace()
        }
    }

}
