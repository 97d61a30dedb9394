package app.home.coroutines

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.ui.component.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Pushes each vote-on-poll Resource, in emission order, to discussStringArrayResult.
 */
class AddVoteOnPollCollector(private val viewModel: HomeViewModel) :
        FlowCollector<Resource> {
    override suspend fun emit(value: Resource) {
        viewModel.discussStringArrayResult.postValue(value)
    }

}
