package dialogs

import android.content.DialogInterface
import app.ui.ActionListener

/** "Settings" of the connection-error dialog: the listener opens the network settings (onClose). */
class SettingsClickListener(private val listener: ActionListener) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        listener.onClose()
    }
}
