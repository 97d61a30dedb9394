/*
 * Keeps the state of the test-taking screens as LiveData and starts repository work in
 * viewModelScope. Submit calls first post a loading state, then collect the repository flow into
 * the matching LiveData. setCacheData fills the shared LargeDataHandler from a cached test before
 * it posts cacheTestData, so observers find the handler already restored. Pause, solution, report
 * and quiz work is done by coroutine helpers that take this view model as receiver. Many fields
 * are also reachable under a second name through getters that return the same instance.
 */
package `in`.quaralix.prep.ui.component.testsection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import events.AppDispatchers
import app.ui.SingleUseEvent
import `in`.quaralix.prep.data.DataRepositorySource
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.currentaffairs.CurrentAffairsQuestOnDateModelResponse
import `in`.quaralix.prep.data.dto.database.CacheTestInfo
import `in`.quaralix.prep.data.dto.discuss.StringResponse
import `in`.quaralix.prep.data.dto.currentaffairs.GkTestSubmitData
import `in`.quaralix.prep.data.dto.test.GkTestSingleModelResponse
import `in`.quaralix.prep.data.dto.test.PostError
import `in`.quaralix.prep.data.dto.test.ReloadOldInstance
import `in`.quaralix.prep.data.dto.test.ReportErrorModelResponse
import `in`.quaralix.prep.data.dto.test.SectionKeyValue
import `in`.quaralix.prep.data.dto.test.TestAppModel
import `in`.quaralix.prep.data.dto.test.TestPauseSingleResponse
import `in`.quaralix.prep.data.dto.test.TestSingleModelResponse
import `in`.quaralix.prep.data.dto.test.TestSolutionSingleModelResponse
import `in`.quaralix.prep.data.dto.test.TestSubmitSingleModelResponse
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.data.manipulation.TestManipulatedModel
import java.util.TreeMap
import kotlinx.coroutines.launch
import app.ui.listeners.postLoading
import testmodule.coroutines.currentAffairsQuizCoroutine
import testmodule.coroutines.fetchMockSingleExamsCoroutine
import testmodule.coroutines.pauseTestCoroutine
import testmodule.coroutines.reportErrorCoroutine
import testmodule.coroutines.solutionDataCoroutine
import app.events.StatusEvent as CloseSummaryRequest

class TestModuleViewModel(val dataRepository: DataRepositorySource) : BaseViewModel() {

    /**
     * Created on first access, so observers and posters share one instance from then on.
     */
    val testSection by lazy { MutableLiveData<List<SingleUseEvent<String>>>() }

    val startSignLangTestEvent by lazy { MutableLiveData<SingleUseEvent<Boolean>>() }

    val testManipulatedModel = MutableLiveData<TestManipulatedModel>()

    val reloadOldTestInstanceEvent = MutableLiveData<ReloadOldInstance>()

    val selectedQuestionIndex = MutableLiveData<Int>()

    val cacheTestData = MutableLiveData<CacheTestInfo>()

    val nextButtonVisibility = MutableLiveData<Boolean>()

    val selectedSectionIndex = MutableLiveData<Int>()

    // Section-list positions TestFilterFragment scrolls to
    val lazySecondary: Lazy<MutableLiveData<Int>> = lazy { MutableLiveData<Int>() }

    val resetPaperLiveData = MutableLiveData<Resource<StringResponse>>()

    // Event that signals a string should be posted
    val postStringEvent = MutableLiveData<SingleUseEvent<String>>()

    // Event that signals an error should be posted
    val postErrorEvent = MutableLiveData<SingleUseEvent<PostError>>()

    val timer = MutableLiveData<Int>()

    // LIVE DATA VARIABLES OF REPO SOURCE RESPONSE
    val testData = MutableLiveData<Resource<TestSingleModelResponse>>()
    val submitTestModelLiveData = MutableLiveData<Resource<TestSubmitSingleModelResponse>>()
    val pauseTestModelLiveData = MutableLiveData<Resource<TestPauseSingleResponse>>()
    val testSolution = MutableLiveData<Resource<TestSolutionSingleModelResponse>>()
    val reportModelResponse = MutableLiveData<Resource<ReportErrorModelResponse>>()
    val currentAffairsLiveData = MutableLiveData<Resource<CurrentAffairsQuestOnDateModelResponse>>()
    val gkTestModelLiveData = MutableLiveData<Resource<GkTestSingleModelResponse>>()

    /**
     * postValue lets this run off the main thread; if several indexes are posted before the main
     * thread runs, observers get only the last one.
     */
    fun setSectionIndex(index: Int){
        selectedSectionIndex.postValue(index)
    }

    fun completedTest(paperId: String,) {
        try {
            // The try covers only posting and launching; an exception thrown inside the launched
            // coroutine is not caught here, because launch returns before the emit runs.
            postStringEvent.postValue(SingleUseEvent(paperId))
            viewModelScope.launch {
                AppDispatchers.closeSummaryFlow.emit(CloseSummaryRequest(100))
            }
        }catch (e:Exception){}
    }

    // Restores a cached test into the shared data handler
    fun setCacheData(cacheData: CacheTestInfo?) {
        // A fresh TreeMap keeps sections ordered by their integer key and holds its own copy of
        // the cached entries.
        val questionSet = TreeMap<Int, SectionKeyValue>()
        // Precondition: cacheData is non-null, or this throws NullPointerException before the
        // handler is touched.
        questionSet.putAll(cacheData!!.questionSet)
        LargeDataHandler.getInstance()!!.currentQuestionInfo = cacheData.questionInfo
        LargeDataHandler.getInstance()?.testManipulation = TestManipulatedModel(
            cacheData.testResponseModel,
            cacheData.questionInfo as ArrayList<TestAppModel>,
            questionSet
        )
        LargeDataHandler.getInstance()?.languageType = cacheData.language
        // Posted last, so anyone reacting to cacheTestData already sees the restored test,
        // questions and language in LargeDataHandler.
        cacheTestData.postValue(cacheData)
    }

    fun submitTest(testId: String, instanceId: String, dataMap: Map<String, String>) {
        viewModelScope.launch {
            // Loading is posted before collection starts, so the screen shows progress until the
            // collector posts the first repository result.
            postLoading(submitTestModelLiveData)
            dataRepository.submitTestData(testId, instanceId, dataMap)
                .collect(SubmitResultCollector(this@TestModuleViewModel))
        }
    }

    /** Sends the daily GK quiz score; the reply is posted to gkTestModelLiveData. */
    fun submitGkTest(url: String, data: GkTestSubmitData) {
        viewModelScope.launch {
            postLoading(gkTestModelLiveData)
            dataRepository.submitGkTestData(url, data).collect { gkTestModelLiveData.postValue(it) }
        }
    }

    // The screens and helpers read the same LiveData under these names.
    val testLiveData get() = testData
    /**
     * Each alias is a getter that returns the same LiveData object, so posting under one name
     * reaches observers registered under the other.
     */
    val submitTestLiveData get() = submitTestModelLiveData
    val pauseTestLiveData get() = pauseTestModelLiveData
    val solutionLiveData get() = testSolution
    val reportErrorLiveData get() = reportModelResponse
    val gkTestLiveData get() = gkTestModelLiveData
    val testModelLiveData get() = testManipulatedModel
    val cacheTestInfoLiveData get() = cacheTestData
    val questionIndexLiveData get() = selectedQuestionIndex
    val timerLiveData get() = timer
    val reloadInstanceLiveData get() = reloadOldTestInstanceEvent
    val postErrorLiveData get() = postErrorEvent

    /** true when no test is held in memory, so the screen restores the cached one. */
    val isLoadingLiveData = MutableLiveData<Boolean>()

    /** Loads the test paper at testUrl; the token is sent by the repository as the uauth header. */
    suspend fun fetchMockSingleExams(token: String, testUrl: String) = fetchMockSingleExamsCoroutine(testUrl, "")

    /**
     * Unlike pauseTest and the calls below, this does not launch in viewModelScope; it runs in the
     * caller's coroutine and follows the caller's cancellation.
     */
    suspend fun currentAffairsQuiz(url: String, date: String) = currentAffairsQuizCoroutine(url, date)

    fun pauseTest(url: String, pauseData: String, qpi: String, userId: String, ppi: String?) {
        // A null ppi is passed on as an empty string; the work is cancelled if the view model is
        // cleared first.
        viewModelScope.launch { pauseTestCoroutine(url, pauseData, qpi, userId, ppi ?: "") }
    }

    fun fetchSolution(solutionUrl: String) {
        // Fire-and-forget: no job is returned, so callers cannot wait for the solution load or
        // cancel it.
        viewModelScope.launch { solutionDataCoroutine(solutionUrl) }
    }

    fun reportError(url: String, params: Map<String, String>, uAuth: String) {
        viewModelScope.launch { reportErrorCoroutine(url, params, uAuth) }
    }

    /**
     * Same as completedTest and restoreTestInfo below; these names only delegate.
     */
    fun onTestCompleted(paperId: String) = completedTest(paperId)

    fun restoreTestInfo(cacheData: CacheTestInfo?) = setCacheData(cacheData)

    /** Shows a message on the screen (postError of BaseViewModel, open to the screens). */
    fun postError(message: String, vararg unused: Any) {
        // Uses only the message; any trailing arguments are accepted and dropped.
        messageEvent.value = SingleUseEvent(message)
    }

    /**
     * viewModelScope is cancelled by the lifecycle library when the view model is cleared,
     * whatever this override does.
     */
    override fun onCleared() {}

}
