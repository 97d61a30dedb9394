package holders

import android.app.AlertDialog

/** The connection-error dialog now showing, so it can be closed once the network is back. */
object DialogHolder {
    @JvmStatic
    var dialog: AlertDialog? = null
}
