/*
 * Submits an error report built from the body map and reports the outcome in reportErrorLiveData.
 * A loading state is posted, then each emitted Resource is relayed by ReportErrorCollector.
 */
package testmodule.coroutines

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.test.ReportErrorModelResponse
import `in`.quaralix.prep.ui.component.testsection.TestModuleViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.ui.listeners.ResourceLoading

suspend fun TestModuleViewModel.reportErrorCoroutine(
    url: String, body: Map<String, String>, type: String
) {
    ResourceLoading.postLoading(null, 1, null, reportErrorLiveData)
    val flowData = dataRepository.reportError(url, body, type)
    // This suspends until the report flow has emitted everything.
    flowData.collect(ReportErrorCollector(this))
}

class ReportErrorCollector(val viewModel: TestModuleViewModel): FlowCollector<Resource<ReportErrorModelResponse>> {
    override suspend fun emit(value: Resource<ReportErrorModelResponse>) {
        // Each Resource is posted as received, with no filtering.
        viewModel.reportErrorLiveData.postValue(value)
    }
}
