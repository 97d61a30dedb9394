package app.player.listeners

import android.net.ConnectivityManager
import android.net.Network
import `in`.quaralix.prep.ui.component.playerview.NativeVideoPlayerActivity
import holders.DialogHolder

/**
 * A callback for network availability changes. When the network becomes available while the
 * loading dialog is showing, this callback dismisses the dialog and attempts to resume playback.
 */
class NetworkResumeCallback(private val activity: NativeVideoPlayerActivity) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        try {
            // Playback is resumed only while the loading dialog is showing, so a network change
            // during normal playback leaves the player untouched.
            if (DialogHolder.loadingDialog?.isShowing() == true) {
                DialogHolder.loadingDialog?.dismiss()
                try {
                    // Preparing again makes the player retry loading after the connection returns.
                    activity.player.prepare()
                    activity.player.playWhenReady = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
        }
    }
}
