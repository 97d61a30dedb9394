package holders

import androidx.appcompat.app.AlertDialog

/** The connection-error dialog now showing, so it can be closed once the network is back. */
object DialogHolder {
    @JvmStatic
    var dialog: AlertDialog? = null

    /** The same dialog under the name NetworkResumeCallback reads. */
    @JvmStatic
    val loadingDialog: AlertDialog? get() = dialog
}
