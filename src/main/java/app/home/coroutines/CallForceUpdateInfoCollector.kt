/*
 * Passes every Resource emitted by the force-update info flow, loading, success or error alike,
 * straight to the view model's forceUpdateResponse through postValue.
 */
package app.home.coroutines

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.home.ForceUpdateModelResponse
import `in`.quaralix.prep.ui.component.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class CallForceUpdateInfoCollector(private val viewModel: HomeViewModel) :
        FlowCollector<Resource<ForceUpdateModelResponse>> {
    override suspend fun emit(value: Resource<ForceUpdateModelResponse>) {
        viewModel.forceUpdateResponse.postValue(value)
    }

}
