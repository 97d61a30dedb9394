package app.mock.loader

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.ui.component.mock.MockViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class MockCallDataCollector (
    private val viewModel: MockViewModel
): FlowCollector<Resource<Any>> {
    /**
     * Each emitted Resource goes to mockData unchanged, in flow order.
     */
    override suspend fun emit(value: Resource<Any>) {
        viewModel.mockData.i(value)
    }
}
