/*
 * Posts loading to installRefIdResponse, then sets it to each resource from the repository's
 * referral flow, so the last emission remains.
 */
package app.home.coroutines

import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.ui.component.home.HomeViewModel
import kotlinx.coroutines.flow.collect

suspend fun HomeViewModel.installReferralContinuation(
    referralId: String
) {
    ResourceLoading.postLoading(installRefIdResponse)
    repository.callInstallRefferal(referralId)
        .collect {
            installRefIdResponse.value = it
        }

}
