/*
 * Posts a loading state through ResourceLoading, then streams the repository's video lesson
 * results for lessonId into MockViewModel's videoLessonData.
 */
package app.mock.loader

import `in`.quaralix.prep.ui.component.mock.MockViewModel
import app.ui.listeners.ResourceLoading

internal suspend fun MockVideoLessonLoader (
    viewModel: MockViewModel,
    lessonId : String
){
    ResourceLoading.postLoading(liveData = viewModel.videoLessonData)
    viewModel.repository
        .requestVideoLessonData(lessonId)
        .collect(MockVideoLessonCollector(viewModel))
}
