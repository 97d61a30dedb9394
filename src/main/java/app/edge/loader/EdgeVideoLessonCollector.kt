/*
 * Flow collector that posts every Resource from a video lesson request into EdgeViewModel's
 * videoLessonData, unchanged and in arrival order.
 */
package app.edge.loader

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.edge.VideoLessonModelResponse
import `in`.quaralix.prep.ui.component.edge.EdgeViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class EdgeVideoLessonCollector (
    private val viewModel: EdgeViewModel
): FlowCollector<Resource<VideoLessonModelResponse>> {
    override suspend fun emit(value: Resource<VideoLessonModelResponse>) {
        // postValue lets this run on a background dispatcher; LiveData hands the value to
        // observers on the main thread.
        viewModel.videoLessonData.postValue(value)
    }
}
