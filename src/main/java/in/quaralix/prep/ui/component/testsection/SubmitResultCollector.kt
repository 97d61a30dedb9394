/*
 * Passes each value collected from a submit-test flow to the view model's submitTestModelLiveData,
 * after an unchecked cast to a submit resource; postValue lets the flow emit from any thread.
 */
package `in`.quaralix.prep.ui.component.testsection

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.test.TestSubmitSingleModelResponse
import kotlinx.coroutines.flow.FlowCollector

class SubmitResultCollector<T>(private val viewModel: TestModuleViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val resource = value as Resource<TestSubmitSingleModelResponse>
        viewModel.submitTestModelLiveData.postValue(resource)
    }
}
