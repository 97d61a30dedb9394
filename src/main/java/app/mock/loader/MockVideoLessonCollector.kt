/*
 * Flow collector that posts every video lesson Resource into MockViewModel's videoLessonData; it
 * matches EdgeVideoLessonCollector but targets MockViewModel.
 */
package app.mock.loader

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.edge.VideoLessonModelResponse
import `in`.quaralix.prep.ui.component.mock.MockViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class MockVideoLessonCollector (
    private val viewModel: MockViewModel
) : FlowCollector<Resource<VideoLessonModelResponse>> {
    override suspend fun emit(value: Resource<VideoLessonModelResponse>) {
        viewModel.videoLessonData.postValue(value)
    }
}
