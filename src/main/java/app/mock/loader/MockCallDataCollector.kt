/*
 * Flow collector that copies every mock-data Resource into MockViewModel's mockData as it is
 * emitted.
 */
package app.mock.loader

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.mock.MockDataModelResponse
import `in`.quaralix.prep.ui.component.mock.MockViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class MockCallDataCollector (
    private val viewModel: MockViewModel
): FlowCollector<Resource<MockDataModelResponse>> {
    override suspend fun emit(value: Resource<MockDataModelResponse>) {
        // postValue allows emission from a background dispatcher without switching threads.
        viewModel.mockData.postValue(value)
    }
}
