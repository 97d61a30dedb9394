/*
 * SummaryActivity passes this model to a fetch job and observes analysisResult, whose Resource
 * states drive the loader, the summary view or closing; aiMentoringResult is a second holder of
 * the same kind.
 */
package `in`.quaralix.prep.ui.component.summary

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import `in`.quaralix.prep.data.DataRepositorySource
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.aimentoring.AiMentoringBaseResponse
import `in`.quaralix.prep.data.dto.analytics.AnalysisBaseModelResponse

class SummaryViewModel(
    val dataRepository: DataRepositorySource
) : BaseViewModel() {
    val analysisResult = MutableLiveData<Resource<AnalysisBaseModelResponse>>()
    val aiMentoringResult = MutableLiveData<Resource<AiMentoringBaseResponse?>>()
}
