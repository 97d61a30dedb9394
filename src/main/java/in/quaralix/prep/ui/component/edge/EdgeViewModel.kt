/*
 * Holds one LiveData stream per live-class request, so screens can observe loading and result
 * states. Each fetch method starts a coroutine in viewModelScope, publishes a loading state, then
 * collects the repository Flow and writes each emitted Resource to its LiveData. Because
 * viewModelScope runs on the main thread, assigning .value inside collect is allowed, and the work
 * is cancelled when the view model is cleared. Errors are turned into one-time events through
 * errorManager.
 */
package `in`.quaralix.prep.ui.component.edge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.ui.SingleUseEvent as Event
import app.ui.SingleUseEvent
import app.ui.listeners.postLoading
import `in`.quaralix.prep.data.DataRepositorySource
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.discuss.StringResponse
import `in`.quaralix.prep.data.dto.edge.LiveClassDataModelResponse
import `in`.quaralix.prep.data.dto.edge.LiveClassTodayModelResponse
import `in`.quaralix.prep.data.dto.edge.LiveCourseDescriptionModelResponse
import `in`.quaralix.prep.data.dto.edge.MockSingleDataModelResponse
import `in`.quaralix.prep.data.dto.edge.VideoLessonModelResponse
import `in`.quaralix.prep.data.eventbus.LiveClassData
import `in`.quaralix.prep.data.eventbus.LiveDetailSelectedCategory
import kotlinx.coroutines.launch
import app.edge.loader.EdgeTodayClassLoader

class EdgeViewModel(val dataRepository: DataRepositorySource) : BaseViewModel() {

    /** One time error messages shown to the user */
    val errorEvents = MutableLiveData<SingleUseEvent<Any>>()

    val liveClassData = MutableLiveData<Resource<LiveClassDataModelResponse>>()

    val liveCourseDetails = MutableLiveData<Resource<LiveCourseDescriptionModelResponse>>()

    val submitLogResult = MutableLiveData<Resource<StringResponse>>()

    val mockSingleData = MutableLiveData<Resource<MockSingleDataModelResponse>>()

    val videoLessonData = MutableLiveData<Resource<VideoLessonModelResponse>>()


    val liveClassTodayData = MutableLiveData<Resource<LiveClassTodayModelResponse>>()

    /**
     * Renames the JVM getter so it does not clash with the explicit getLiveClassEvents() function,
     * which has the same JVM signature.
     */
    @get:JvmName("liveClassEventsHolder")
    private val liveClassEvents: MutableLiveData<Event<LiveClassData>> by lazy { MutableLiveData<Event<LiveClassData>>() }

    /**
     * Lazily created on first access.
     */
    val pendingEvents: MutableLiveData<SingleUseEvent<LiveDetailSelectedCategory>> by lazy { MutableLiveData() }

    init {
        MutableLiveData<Any>()
    }

    /**
     * A null ContentIds is passed to the repository as is.
     */
    fun getEdgeLiveClassData(ContentIds: String?) {
        viewModelScope.launch {
            liveClassData.postLoading()
            // collect suspends until the Flow completes, and each emission replaces the previous
            // value.
            dataRepository.requestLiveClassData(ContentIds).collect {
                liveClassData.value = it
            }
        }
    }

    fun getEdgeLiveCourseDetails(ContentIds: String?) {
        viewModelScope.launch {
            liveCourseDetails.postLoading()
            dataRepository.requestLiveCourseDetails(ContentIds).collect {
                liveCourseDetails.value = it
            }
        }
    }

    fun getEdgeMockSingleData(doc_id: String?) {
        viewModelScope.launch {
            // Sets the loading state synchronously and tags it with doc_id, mapping null to an
            // empty string.
            mockSingleData.value = Resource.LoadingInstance(doc_id.orEmpty())
            dataRepository.requestSingleMockData(doc_id).collect {
                mockSingleData.value = it
            }
        }
    }


    /**
     * Exposes the private liveClassEvents stream under its original function name.
     */
    fun getLiveClassEvents() = liveClassEvents

    /** Show the error popup  */
    fun showError(errorCode: Int) {
        // Wrapping the description in SingleUseEvent means a repeated observation, for example
        // after rotation, does not show the popup again.
        val error = errorManager.getError(errorCode)
        errorEvents.value = SingleUseEvent(error.description)
    }


    /** Today's (calendar) classes of a course, posted to liveClassTodayData. */
    fun fetchTodayClassList(url: String) {
        // The loader is built inside a viewModelScope coroutine and receives this view model and
        // the URL.
        viewModelScope.launch { EdgeTodayClassLoader(this@EdgeViewModel, url) }
    }

    /** Submits the live class log and posts the result */
    fun submitLiveClassLog(courseInfo: Map<String, String>) {
        viewModelScope.launch {
            submitLogResult.postLoading()
            // Same flow as the fetch methods: loading first, then every repository emission in
            // order.
            dataRepository.submitLiveClassLog(courseInfo).collect {
                submitLogResult.value = it
            }
        }
    }


}
