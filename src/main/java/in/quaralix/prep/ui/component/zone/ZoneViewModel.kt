/*
 * Holds the screen state for zone pages, search and discussion actions, each as a MutableLiveData
 * that views observe. Every discussion action follows the same path: launch in viewModelScope,
 * post a loading state to its own LiveData, then collect the repository flow with a nested
 * FlowCollector that copies each emitted Resource into that LiveData. fetchZoneData is the one
 * suspend entry point, so its caller supplies the coroutine and it tags loading and success with
 * the url. showError turns an error code into a message in errorMessage.
 */
package `in`.quaralix.prep.ui.component.zone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.ui.SingleUseEvent
import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.data.DataRepositorySource
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.discuss.BaseCategoryDiscussResponse
import `in`.quaralix.prep.data.dto.discuss.BaseStringArrayDiscussResponse
import `in`.quaralix.prep.data.dto.discuss.BaseStringDiscussResponse
import `in`.quaralix.prep.data.dto.zone.AddZoneModel
import `in`.quaralix.prep.data.dto.zone.ZoneDataModelResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.ui.activity.homeSearchDataCoroutine

/**
 * Each request type has its own LiveData, so a like and a comment in flight together don't
 * overwrite each other, while two calls of the same type share one LiveData and whichever emits
 * last wins.
 */
class ZoneViewModel(private val dataRepository: DataRepositorySource) : BaseViewModel(){

    /**
     * One LiveData serves every zone page, which is why fetchZoneData tags its values with the
     * url.
     */
    val zoneDetails = MutableLiveData<Resource<ZoneDataModelResponse>>()
    /**
     * Created on first access through the lazy delegate; nothing in this class assigns it.
     */
    val addZoneResult: MutableLiveData<AddZoneModel> by lazy { MutableLiveData<AddZoneModel>() }
    val errorMessage: MutableLiveData<SingleUseEvent<Any>> = MutableLiveData<SingleUseEvent<Any>>()
    /** Search results of the search screen (getSearchData). */
    val zoneList : MutableLiveData<Resource<ZoneDataModelResponse>> = MutableLiveData<Resource<ZoneDataModelResponse>>()

    /** The repository under the name the search loader (homeSearchDataCoroutine) uses. */
    val repository: DataRepositorySource get() = dataRepository

    /** Searches the home content for searchQuery; results arrive in zoneList. */
    fun getSearchData(searchQuery: String) {
        viewModelScope.launch {
            homeSearchDataCoroutine(searchQuery)
        }
    }

    /**
     * Loads the zone at url into zoneDetails. Loading and success are tagged with the url, so each
     * zone page applies only its own results; isSwipe is kept for the caller's refresh path.
     */
    suspend fun fetchZoneData(isSwipe: Boolean, url: String) {
        // Set before collecting so observers see loading for this url before any result; the url
        // argument ties it to the page that asked.
        zoneDetails.value = Resource.LoadingInstance(url)
        // collect suspends until the repository flow completes, so the caller's coroutine stays
        // busy for the whole load and cancelling it stops the update; non-success results pass
        // through unchanged and untagged.
        dataRepository.requestZoneData(url).collect { result ->
            zoneDetails.value = if (result is Resource.Success) Resource.SuccessInstance(result.data!!, url) else result
        }
    }

    val addLikeStatus = MutableLiveData<Resource<BaseStringDiscussResponse>>()
    fun addLike( url : String, payload : Map<String,String>){
        viewModelScope.launch {
            // Posting loading first lets the view show progress before the first emission from the
            // repository.
            ResourceLoading.postLoading(addLikeStatus)
            dataRepository.discussaddLike(url, payload).collect(AddLikeCollector(this@ZoneViewModel))
        }
    }
    /**
     * A nested rather than inner class, so it reaches the LiveData through the ViewModel passed
     * in; emit runs in the collecting coroutine, which viewModelScope dispatches on the main
     * thread where setting value is allowed.
     */
    class AddLikeCollector(private val viewModel: ZoneViewModel):
        FlowCollector<Resource<BaseStringDiscussResponse>> {

        override suspend fun emit(value: Resource<BaseStringDiscussResponse>) {
            viewModel.addLikeStatus.value = value
        }
    }

    val removeLikeStatus = MutableLiveData<Resource<BaseStringDiscussResponse>>()
    fun removeLike( url : String, payload : Map<String,String>){
        viewModelScope.launch {
            ResourceLoading.postLoading(removeLikeStatus)
            dataRepository.discussremoveLike(url, payload).collect(RemoveLikeCollector(this@ZoneViewModel))
        }
    }
    class RemoveLikeCollector(private val viewModel: ZoneViewModel):
        FlowCollector<Resource<BaseStringDiscussResponse>> {

        override suspend fun emit(value: Resource<BaseStringDiscussResponse>) {
            viewModel.removeLikeStatus.value = value
        }
    }

    val postRatingStatus = MutableLiveData<Resource<BaseStringDiscussResponse>>()
    fun submitPostRating( url : String, payload : Map<String,String>){
        viewModelScope.launch {
            ResourceLoading.postLoading(postRatingStatus)
            dataRepository.discusssubmitPostRating(url, payload).collect(SubmitPostRatingCollector(this@ZoneViewModel))
        }
    }
    class SubmitPostRatingCollector(private val viewModel: ZoneViewModel):
        FlowCollector<Resource<BaseStringDiscussResponse>> {

        override suspend fun emit(value: Resource<BaseStringDiscussResponse>) {
            viewModel.postRatingStatus.value = value
        }
    }

    val pollVoteStatus = MutableLiveData<Resource<BaseStringArrayDiscussResponse>>()
    /**
     * pollId goes to the repository with url and payload; the result type is the string-array
     * response, unlike the other actions.
     */
    fun addVoteOnPoll(url : String, payload : Map<String, String>, pollId : Int){
        viewModelScope.launch {
            ResourceLoading.postLoading(pollVoteStatus)
            dataRepository.discussaddVoteOnPoll(url, payload, pollId).collect(AddVoteCollector(this@ZoneViewModel))
        }
    }
    class AddVoteCollector(private val viewModel: ZoneViewModel):
        FlowCollector<Resource<BaseStringArrayDiscussResponse>> {

        override suspend fun emit(value: Resource<BaseStringArrayDiscussResponse>) {
            viewModel.pollVoteStatus.value = value
        }
    }

    val muteUserStatus = MutableLiveData<Resource<BaseCategoryDiscussResponse>>()
    /**
     * userId is passed separately from the payload, and the result uses the category response
     * type.
     */
    fun muteUser(url : String, payload : Map<String, String>, userId : String){
        viewModelScope.launch {
            ResourceLoading.postLoading(muteUserStatus)
            dataRepository.discussmuteUser(url, payload, userId).collect(MuteUserCollector(this@ZoneViewModel))
        }
    }
    class MuteUserCollector(private val viewModel: ZoneViewModel):
        FlowCollector<Resource<BaseCategoryDiscussResponse>> {

        override suspend fun emit(value: Resource<BaseCategoryDiscussResponse>) {
            viewModel.muteUserStatus.value = value
        }
    }


    val addCommentStatus = MutableLiveData<Resource<BaseStringDiscussResponse>>()
    fun addComment( url : String, payload : Map<String,String>){
        viewModelScope.launch {
            ResourceLoading.postLoading(addCommentStatus)
            dataRepository.discussaddComment(url, payload).collect(AddCommentCollector(this@ZoneViewModel))
        }
    }
    class AddCommentCollector(private val viewModel: ZoneViewModel):
        FlowCollector<Resource<BaseStringDiscussResponse>> {

        override suspend fun emit(value: Resource<BaseStringDiscussResponse>) {
            viewModel.addCommentStatus.value = value
        }
    }

    /**
     * Kept apart from postRatingStatus so reading a rating does not overwrite the state of a
     * rating being submitted, and the reverse.
     */
    val postRatingResult = MutableLiveData<Resource<BaseStringDiscussResponse>>()
    fun getPostRating( url : String, payload : Map<String,String>){
        viewModelScope.launch {
            ResourceLoading.postLoading(postRatingResult)
            dataRepository.discussgetPostRating(url, payload).collect(PostRatingCollector(this@ZoneViewModel))
        }
    }
    class PostRatingCollector(private val viewModel: ZoneViewModel):
        FlowCollector<Resource<BaseStringDiscussResponse>> {

        override suspend fun emit(value: Resource<BaseStringDiscussResponse>) {
            viewModel.postRatingResult.value = value
        }
    }


    /**
     * Sets value directly, so this must be called on the main thread; each call wraps the
     * description in a new SingleUseEvent, replacing any earlier one.
     */
    fun showError(errorCode: Int) {
        val error = errorManager.getError(errorCode)
        errorMessage.value = SingleUseEvent(error.description)
    }


}
