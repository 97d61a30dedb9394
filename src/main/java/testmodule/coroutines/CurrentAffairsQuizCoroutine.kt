/*
 * Loads quiz data into currentAffairsLiveData. A loading state is posted first, and then each
 * Resource the repository flow emits is forwarded by CurrentAffairsQuizCollector.
 */
package testmodule.coroutines

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.currentaffairs.CurrentAffairsQuestOnDateModelResponse
import `in`.quaralix.prep.ui.component.testsection.TestModuleViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.ui.listeners.ResourceLoading

suspend fun TestModuleViewModel.currentAffairsQuizCoroutine(url: String, arguments: String) {
    ResourceLoading.postLoading(null, 1, null, currentAffairsLiveData)
    val flowData = dataRepository.fetchQuizOnData(url, arguments)
    // collect suspends until the flow completes, so the calling coroutine stays busy for the whole
    // fetch.
    flowData.collect(CurrentAffairsQuizCollector(this))
}

class CurrentAffairsQuizCollector(val viewModel: TestModuleViewModel): FlowCollector<Resource<CurrentAffairsQuestOnDateModelResponse>> {
    override suspend fun emit(value: Resource<CurrentAffairsQuestOnDateModelResponse>) {
        // postValue lets emissions come from any thread.
        viewModel.currentAffairsLiveData.postValue(value)
    }
}
