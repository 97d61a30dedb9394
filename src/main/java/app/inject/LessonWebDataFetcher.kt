/*
 * Loads a lesson's web content into the view model. fetch() first passes the view model's
 * lesson-web-data holder to ResourceLoading.postLoading, then collects the repository flow for
 * lessonId. The nested collector posts every emitted Resource to that same holder.
 */
package app.inject

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.lesson.WebContentModelResponse
import `in`.quaralix.prep.ui.component.lesson.LessonWebviewViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.ui.listeners.ResourceLoading

class LessonWebDataFetcher(private val viewModel: LessonWebviewViewModel, private val lessonId: String) {
    suspend fun fetch() {
        ResourceLoading.postLoading(viewModel.getLessonWebData())
        viewModel.repository.requestLessonWebData(lessonId).collect(LessonWebDataCollector(viewModel))
    }

    class LessonWebDataCollector(private val viewModel: LessonWebviewViewModel) : FlowCollector<Resource<WebContentModelResponse>> {
        override suspend fun emit(value: Resource<WebContentModelResponse>) {
            viewModel.getLessonWebData().postValue(value)
        }
    }
}
