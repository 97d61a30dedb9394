/*
 * Passes every Resource emitted by the poll-vote flow, loading, success or error alike, straight
 * to the view model's discussStringArrayResult through postValue.
 */
package app.home.coroutines

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.discuss.BaseStringArrayDiscussResponse
import `in`.quaralix.prep.ui.component.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class AddVoteOnPollCollector(private val viewModel: HomeViewModel) :
        FlowCollector<Resource<BaseStringArrayDiscussResponse>> {
    override suspend fun emit(value: Resource<BaseStringArrayDiscussResponse>) {
        viewModel.discussStringArrayResult.postValue(value)
    }

}
