/*
 * Marks the analysis as loading, then pushes each result the repository's flow emits into
 * analysisLiveData.
 */
package app.analytics.load

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.ui.component.analytics.AnalyticsViewModel

suspend fun AnalyticsViewModel.AnalysisDataLoader(analysisId: String) {
    analysisLiveData.value = Resource.LoadingInstance(analysisId)
    dataRepository.fetchAnalysisData(analysisId).collect { result -> analysisLiveData.value = result }
}
