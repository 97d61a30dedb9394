/*
 * Requests wallet info through HomeViewModel using the wallet URL from LargeDataHandler's home
 * model; nothing happens if the instance, model or URL is null, or the URL is blank.
 */
package `in`.quaralix.prep.ui.component.home

import `in`.quaralix.prep.data.eventbus.ReCheckWallet
import `in`.quaralix.prep.data.manipulation.LargeDataHandler

class WalletRecheckHandler(private val activity: HomeActivity) {

    suspend fun handle(event: Any) {
        val recheckWallet = event as ReCheckWallet
        val walletUrl = LargeDataHandler.getInstance()?.getHomeModel()?.getWalletUrl()
        if (walletUrl != null && !walletUrl.isBlank()) {
            (activity.viewModel as HomeViewModel).getWalletInfo(walletUrl)
        }
    }
}
