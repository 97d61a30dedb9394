/*
 * Pairs a LiveData for test-analysis results with a suspend function that wraps a URL in an
 * AnalysisDataLoader.
 */
package `in`.quaralix.prep.ui.component.analytics

import androidx.lifecycle.MutableLiveData
import app.analytics.load.AnalysisDataLoader
import app.base2.BaseViewModel
import `in`.quaralix.prep.data.DataRepositorySource
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.analytics.AnalysisBaseModelResponse

/** Loads a test's analysis (the summary and analytics tabs read analysisLiveData). */
class AnalyticsViewModel(val dataRepository: DataRepositorySource) : BaseViewModel() {

    /**
     * Created without an initial value, so observers receive nothing until something sets it.
     */
    val analysisLiveData = MutableLiveData<Resource<AnalysisBaseModelResponse>>()

    /**
     * Only constructs the loader from the URL and returns it; nothing here writes
     * analysisLiveData.
     */
    suspend fun fetchAnalysisData(url: String) = AnalysisDataLoader(url)
}
