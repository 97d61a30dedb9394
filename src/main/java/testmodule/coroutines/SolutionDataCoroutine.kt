/*
 * Fetches a test's solution data into solutionLiveData. A loading state is posted before the
 * request, and then SolutionDataCollector posts every Resource the repository flow emits.
 */
package testmodule.coroutines

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.test.TestSolutionSingleModelResponse
import `in`.quaralix.prep.ui.component.testsection.TestModuleViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.ui.listeners.ResourceLoading

suspend fun TestModuleViewModel.solutionDataCoroutine(solutionUrl: String) {
    ResourceLoading.postLoading(null, 1, null, solutionLiveData)
    val flowData = dataRepository.fetchSolutionData(solutionUrl)
    // collect returns only after the solution flow completes.
    flowData.collect(SolutionDataCollector(this))
}

class SolutionDataCollector(val viewModel: TestModuleViewModel): FlowCollector<Resource<TestSolutionSingleModelResponse>> {
    override suspend fun emit(value: Resource<TestSolutionSingleModelResponse>) {
        // postValue makes this callable from a background thread.
        viewModel.solutionLiveData.postValue(value)
    }
}
