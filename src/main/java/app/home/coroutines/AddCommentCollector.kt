package app.home.coroutines

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.ui.component.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Every emitted Resource goes unchanged to discussStringResultFour, in order.
 */
class AddCommentCollector(private val viewModel: HomeViewModel) :
        FlowCollector<Resource> {
    override suspend fun emit(value: Resource) {
        viewModel.discussStringResultFour.postValue(value)
    }

}
