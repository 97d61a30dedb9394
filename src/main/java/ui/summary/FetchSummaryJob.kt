package ui.summary

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.ui.component.summary.SummaryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine SummaryActivity launches to load its summary: Loading first, then the server's
 * reply (AnalysisBaseModel) into analysisResult. The continuation argument is unused (callers pass
 * null).
 */
class FetchSummaryJob(
    private val viewModel: SummaryViewModel,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.analysisResult.postValue(Resource.Loading())
        viewModel.dataRepository.fetchAnalysisData(url).collect { viewModel.analysisResult.postValue(it) }
    }
}

/** Loads the AI coaching page at url into aiMentoringResult (Loading first), for EldeToFragment. */
suspend fun SummaryViewModel.loadSummaryPage(url: String) {
    aiMentoringResult.postValue(Resource.Loading())
    dataRepository.getAiMentoring(url).collect { aiMentoringResult.postValue(it) }
}
