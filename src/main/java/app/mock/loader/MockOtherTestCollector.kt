/*
 * Flow collector that posts each other-test Resource from the repository into MockViewModel's
 * otherTestData without transforming it.
 */
package app.mock.loader

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.mock.OtherTestDataModelResponse
import `in`.quaralix.prep.ui.component.mock.MockViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class MockOtherTestCollector (
    private val viewModel: MockViewModel
): FlowCollector<Resource<OtherTestDataModelResponse>> {
    override suspend fun emit(value: Resource<OtherTestDataModelResponse>) {
        // Runs once per flow emission.
        viewModel.otherTestData.postValue(value)
    }
}
