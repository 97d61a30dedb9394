/*
 * Holds the referral request's result; the getter exposes the mutable LiveData itself, so the
 * activity both writes results and observes them.
 */
package `in`.quaralix.prep.ui.component.referral

import androidx.lifecycle.MutableLiveData
import `in`.quaralix.prep.data.DataRepositorySource
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.referral.ReferralCodeModelResponse
import app.base2.BaseViewModel

class ReferralViewModel(val dataRepository: DataRepositorySource) :
    BaseViewModel() {

    private val _referralResult = MutableLiveData<Resource<ReferralCodeModelResponse>>()
    val referralResult get() = _referralResult


}
