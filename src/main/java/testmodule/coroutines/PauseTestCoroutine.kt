/*
 * Sends a pause request for a test, with its timer unit and alert time, and reports progress in
 * pauseTestLiveData. A loading state comes first, then every Resource the repository flow emits is
 * posted by PauseTestCollector.
 */
package testmodule.coroutines

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.test.TestPauseSingleResponse
import `in`.quaralix.prep.ui.component.testsection.TestModuleViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.ui.listeners.ResourceLoading

suspend fun TestModuleViewModel.pauseTestCoroutine(
    url: String, body: String, type: String, timer_unit: String, alert_time: String
) {
    ResourceLoading.postLoading(null, 1, null, pauseTestLiveData)
    val flowData = dataRepository.pauseTestData(url, body, type, timer_unit, alert_time)
    // The caller stays suspended here until the pause flow completes.
    flowData.collect(PauseTestCollector(this))
}

class PauseTestCollector(val viewModel: TestModuleViewModel): FlowCollector<Resource<TestPauseSingleResponse>> {
    override suspend fun emit(value: Resource<TestPauseSingleResponse>) {
        // postValue allows this to run off the main thread.
        viewModel.pauseTestLiveData.postValue(value)
    }
}
