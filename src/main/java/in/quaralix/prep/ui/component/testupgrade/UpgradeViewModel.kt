/*
 * Holds the plan data for TestUpgradeActivity. fetchPlanDetails posts Loading, then posts every
 * Resource the repository flow emits into walletPlanInfo, which the activity observes. events
 * carries one-shot messages shown as snackbars.
 */
package `in`.quaralix.prep.ui.component.testupgrade

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.ui.SingleUseEvent
import `in`.quaralix.prep.data.DataRepositorySource
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.testupgrade.WalletPlanInfoResponse

class UpgradeViewModel(val dataRepository: DataRepositorySource) : BaseViewModel() {

    val events = MutableLiveData<SingleUseEvent<Any>>()
    val walletPlanInfo = MutableLiveData<Resource<WalletPlanInfoResponse>>()

    /** Loads the plans at url ("plan.type") into walletPlanInfo, Loading first. */
    suspend fun fetchPlanDetails(url: String) {
        walletPlanInfo.postValue(Resource.Loading())
        // postValue may be called from any thread, but values posted before the main thread runs
        // are coalesced, so observers can miss Loading. collect suspends until the repository flow
        // completes.
        dataRepository.requestWalletPlanInfo(url).collect { walletPlanInfo.postValue(it) }
    }


}
