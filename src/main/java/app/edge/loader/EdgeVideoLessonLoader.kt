/*
 * Loads a video lesson for EdgeViewModel: posts a loading placeholder carrying lessonId, then
 * collects the repository flow into videoLessonData.
 */
package app.edge.loader

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.ui.component.edge.EdgeViewModel

/****************************************************
 *            EDGE VIEW MODEL CALL FUNCTIONS
 ***************************************************/

internal suspend fun EdgeVideoLessonLoader (
    viewModel: EdgeViewModel,
    lessonId : String
){
    // Loading is posted first so observers can react before the request starts.
    viewModel.videoLessonData.postValue(Resource.LoadingInstance(lessonId))
    viewModel.dataRepository
        .requestVideoLessonData(lessonId)
        .collect(EdgeVideoLessonCollector(viewModel))
}
