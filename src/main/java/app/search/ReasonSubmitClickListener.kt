/*
 * Handles the submit tap of a reason prompt: it checks the active network, then the first selected
 * option, and only when both pass hands the user id, that option, the type and the typed reason
 * text to performUserAction; otherwise a toast names the failed check. The Ref holders are read at
 * tap time, so the caller can replace the list or edit text after building the listener.
 */
package app.search

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.Toast
import `in`.quaralix.prep.ui.component.search.SearchActivity
import kotlin.jvm.internal.Ref

class ReasonSubmitClickListener(
    val activity: SearchActivity,
    val selectedOption: Ref.ObjectRef<List<String>>,
    val postId: String,
    position: Int,
    val userId: String,
    val type: String,
    val etReason: Ref.ObjectRef<EditText>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        try {
            // activeNetworkInfo is null when no network is active, which leads to the no-internet
            // toast.
            val conMgr = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = conMgr.activeNetworkInfo
            if (netInfo != null && netInfo.isConnected) {
                // Only element 0 is read; an empty list throws, and the outer catch prints it with
                // no toast.
                if (selectedOption.element[0] != null && !selectedOption.element[0].isBlank()
                ) {
                    activity.performUserAction(
                        userId,
                        selectedOption.element[0],
                        type,
                        etReason.element.text.toString()
                    )
                } else {
                    Toast.makeText(
                        activity,
                        "Please select an option",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(
                    activity,
                    "No internet connection",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
