package homekit

import android.view.View
import `in`.quaralix.prep.ui.component.home.HomeActivity

/** Hides the wallet offer when its hide delay has passed. */
class HideWalletRunnable(private val activity: HomeActivity) : Runnable {
    override fun run() {
        try {
            activity.binding.walletLayout.baseWalletLayout.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
