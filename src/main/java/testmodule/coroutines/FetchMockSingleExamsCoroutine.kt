/*
 * Fetches one mock test into testLiveData. A loading state is posted, and then each Resource from
 * the repository flow is passed to FetchMockSingleExamsCollector, which posts it unchanged.
 */
package testmodule.coroutines

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.test.TestSingleModelResponse
import `in`.quaralix.prep.ui.component.testsection.TestModuleViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.ui.listeners.ResourceLoading

suspend fun TestModuleViewModel.fetchMockSingleExamsCoroutine(testUrl: String, testStatus: String) {
    ResourceLoading.postLoading(null, 1, null, testLiveData)
    val flowData = dataRepository.fetchTestData(testUrl, testStatus)
    // This suspends until the repository flow finishes emitting.
    flowData.collect(FetchMockSingleExamsCollector(this))
}

class FetchMockSingleExamsCollector(val viewModel: TestModuleViewModel): FlowCollector<Resource<TestSingleModelResponse>> {
    override suspend fun emit(value: Resource<TestSingleModelResponse>) {
        // With postValue, values posted in quick succession may reach observers only as the latest
        // one.
        viewModel.testLiveData.postValue(value)
    }

}
