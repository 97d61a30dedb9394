/*
 * Posts a loading state, then streams the repository's today-live-class results for classId into
 * liveClassTodayData.
 */
package app.edge.loader

import `in`.quaralix.prep.ui.component.edge.EdgeViewModel
import app.ui.listeners.ResourceLoading

internal suspend fun EdgeTodayClassLoader (
    viewModel: EdgeViewModel,
    classId : String
){
    ResourceLoading.postLoading(liveData = viewModel.liveClassTodayData)
    // collect suspends until the flow completes.
    viewModel.dataRepository
        .requestTodayLiveClassData(classId)
        .collect(EdgeTodayClassCollector(viewModel))
}
