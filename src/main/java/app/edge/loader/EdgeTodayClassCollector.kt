/*
 * Flow collector that forwards every Resource emitted for today's live class into the view model's
 * liveClassTodayData, unchanged.
 */
package app.edge.loader

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.edge.LiveClassTodayModelResponse
import `in`.quaralix.prep.ui.component.edge.EdgeViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class EdgeTodayClassCollector (
    private val viewModel: EdgeViewModel
) : FlowCollector<Resource<LiveClassTodayModelResponse>> {
    override suspend fun emit(value: Resource<LiveClassTodayModelResponse>) {
        // Several values posted before the main thread runs may coalesce, so only the latest is
        // delivered.
        viewModel.liveClassTodayData.postValue(value)
    }
}
