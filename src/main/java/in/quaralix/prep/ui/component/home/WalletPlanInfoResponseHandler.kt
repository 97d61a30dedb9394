/*
 * Shows wallet plan info from a successful Resource through HomeActivity.showWalletInfo. A
 * finishing activity and a Loading result return early, errors and other results change nothing,
 * and exceptions are only printed.
 */
package `in`.quaralix.prep.ui.component.home

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.home.WalletInfoResponse

class WalletPlanInfoResponseHandler(private val activity: HomeActivity) : Function1<Any, Unit> {

    override fun invoke(response: Any) {

        with(activity) {

            try {

                if (isFinishing) return

                if (response is Resource.Loading<*>) return

                // Null data or a null walletInfoResponse skips showWalletInfo, and data of another
                // type throws ClassCastException, which the catch prints.
                when (response) {

                    is Resource.Success<*> -> {

                        (response.data as WalletInfoResponse?)?.walletInfoResponse

                            ?.let { walletInfo ->

                                showWalletInfo(walletInfo)
                            }
                    }

                    is Resource.DataError<*> -> {

                        val errorCode = response.errorCode
                    }
                    else -> {}
                }

            } catch (error: Exception) {

                error.printStackTrace()
            }
        }
    }
}
