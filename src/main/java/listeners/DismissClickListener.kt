package listeners

import android.app.Dialog
import android.view.View

/** Closes the dialog; the second argument tells which button it serves and is not otherwise used. */
class DismissClickListener(private val dialog: Dialog, private val source: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
