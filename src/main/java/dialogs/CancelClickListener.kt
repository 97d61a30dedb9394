package dialogs

import android.content.DialogInterface
import app.ui.ActionListener

/** "Cancel" of the connection-error dialog: the listener gives up (onCancel). */
class CancelClickListener(private val listener: ActionListener) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        listener.onCancel()
    }
}
