/*
 * Passes every Resource emitted by the add-comment flow, loading, success or error alike, straight
 * to the view model's discussStringResultFour through postValue.
 */
package app.home.coroutines

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.discuss.BaseStringDiscussResponse
import `in`.quaralix.prep.ui.component.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class AddCommentCollector(private val viewModel: HomeViewModel) :
        FlowCollector<Resource<BaseStringDiscussResponse>> {
    override suspend fun emit(value: Resource<BaseStringDiscussResponse>) {
        viewModel.discussStringResultFour.postValue(value)
    }

}
