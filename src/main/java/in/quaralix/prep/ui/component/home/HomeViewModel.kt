/*
 * Backs the home screen: most public methods start a coroutine in viewModelScope that either
 * collects a repository flow into one of the MutableLiveData fields or calls a helper from
 * app.home.coroutines, many of which receive this view model. The direct repository calls, apart
 * from postRating, first post a loading Resource through ResourceLoading. Each emission from the
 * flow is then assigned to the field, so observers see the loading state followed by the flow's
 * values in order. The alias getters return the same LiveData objects as the fields behind them,
 * so one object can be observed under either name. Only clearCache runs outside viewModelScope.
 */
package `in`.quaralix.prep.ui.component.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.ui.SingleUseEvent
import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.data.DataRepositorySource
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.currentaffairs.CurrentAffairsQuestOnDateModelResponse
import `in`.quaralix.prep.data.dto.discuss.BaseCategoryDiscussResponse
import `in`.quaralix.prep.data.dto.discuss.BaseStringArrayDiscussResponse
import `in`.quaralix.prep.data.dto.discuss.BaseStringDiscussResponse
import `in`.quaralix.prep.data.dto.discuss.StringResponse
import `in`.quaralix.prep.data.dto.home.ForceUpdateModelResponse
import `in`.quaralix.prep.data.dto.home.HomeModel
import `in`.quaralix.prep.data.dto.home.HomeModelResponse
import `in`.quaralix.prep.data.dto.home.InstallRefIdModelResponse
import `in`.quaralix.prep.data.dto.home.LocalNotificationModelResponse
import `in`.quaralix.prep.data.dto.home.LocationDataModelResponse
import `in`.quaralix.prep.data.dto.home.PlayerIdModelResponse
import `in`.quaralix.prep.data.dto.home.WalletInfoResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.GlobalScope
import `in`.quaralix.prep.App
import app.home.coroutines.GetHomeModelCacheCoroutine
import app.home.coroutines.RemoveLikeCoroutine
import app.home.coroutines.SubmitPostRatingCoroutine
import app.home.coroutines.GetPostRatingCoroutine
import app.home.coroutines.MuteUserCoroutine
import app.home.coroutines.SingleFromCacheErrorHandler
import app.home.coroutines.addCommentCoroutine
import app.home.coroutines.addLikeCoroutine
import app.home.coroutines.addVoteOnPollCoroutine
import app.home.coroutines.callForceUpdateInfoCoroutine
import app.home.coroutines.clearHomeModelCacheContinuation
import app.home.coroutines.homeDataContinuation
import app.home.coroutines.installReferralContinuation
import app.home.coroutines.locationInfoContinuation
import app.home.coroutines.playerIdUpdateContinuation
import `in`.quaralix.prep.data.dto.playstorerating.PlaystoreRatingResponse

class HomeViewModel(val repository: DataRepositorySource) :
    BaseViewModel() {

    /**
     * Exposed only through responseCacheKey; fetchHomeModel and clearCache never read it
     * themselves and use whatever cacheKey the caller passes.
     */
    private val homeCacheKey = "olive_home_model_cache"
    internal val homeModelResponse = MutableLiveData<Resource<HomeModelResponse>>()
    internal val locationDataResponse = MutableLiveData<Resource<LocationDataModelResponse>>()
    internal val walletInfoResult = MutableLiveData<Resource<WalletInfoResponse>>()
    internal val localNotificationResponse = MutableLiveData<Resource<LocalNotificationModelResponse>>()
    internal val currentAffairsResponse = MutableLiveData<Resource<CurrentAffairsQuestOnDateModelResponse>>()
    internal val installRefIdResponse = MutableLiveData<Resource<InstallRefIdModelResponse>>()
    internal val playerIdResponse = MutableLiveData<Resource<PlayerIdModelResponse>>()
    internal val forceUpdateResponse = MutableLiveData<Resource<ForceUpdateModelResponse>>()
    internal val userNameResult = MutableLiveData<Resource<StringResponse>>()
    internal val pushResult = MutableLiveData<Resource<StringResponse>>()
    internal val booleanResult = MutableLiveData<SingleUseEvent<Boolean>>()
    internal val homeModelResult = MutableLiveData<Resource<HomeModel>>()

    /**
     * The five BaseStringDiscussResponse streams are told apart only by the aliases below: the
     * plain one is for adding a like, Two for removing a like, Three for submitting a rating, Four
     * for adding a comment and Five for post ratings.
     */
    internal val discussStringResult = MutableLiveData<Resource<BaseStringDiscussResponse>>()

    internal val discussStringResultTwo = MutableLiveData<Resource<BaseStringDiscussResponse>>()
    internal val discussStringResultThree = MutableLiveData<Resource<BaseStringDiscussResponse>>()
    internal val discussStringArrayResult = MutableLiveData<Resource<BaseStringArrayDiscussResponse>>()
    internal val discussCategoryResult = MutableLiveData<Resource<BaseCategoryDiscussResponse>>()
    internal val discussStringResultFour = MutableLiveData<Resource<BaseStringDiscussResponse>>()
    internal val discussStringResultFive = MutableLiveData<Resource<BaseStringDiscussResponse>>()

    internal val utilityResult = MutableLiveData<SingleUseEvent<Any>>()
    /**
     * Set by loadHome before its coroutines are launched, so a caller that checks it right after
     * the call already sees true; nothing in this class sets it back to false.
     */
    internal var isLoading = false
    /**
     * Posts the loading state before collecting, then overwrites the value with each emission, so
     * the last emission is what stays in userNameResult.
     */
    fun callUserNamePush(name: String, pushId: String) {
        viewModelScope.launch {
            ResourceLoading.postLoading(userNameResult)
            repository.callUserNamePush(name, pushId).collect {
                // Assigning value directly is allowed here because viewModelScope runs on the main
                // dispatcher.
                userNameResult.value = it
            }
        }
    }

    /**
     * Same loading-then-collect pattern as callUserNamePush, writing into walletInfoResult.
     */
    fun getWalletInfo(userId: String) {
        viewModelScope.launch {
            ResourceLoading.postLoading(walletInfoResult)
            repository.requestWalletInfo(userId).collect {
                walletInfoResult.value = it
            }
        }
    }

    /** The key the home model is cached under. */
    val responseCacheKey: String get() = homeCacheKey

    // The screens read these streams under the names below.
    internal val homeCacheResponse get() = homeModelResult
    /**
     * Each alias is a getter returning the existing field, so a value set on booleanResult is what
     * observers of cacheUpdateLiveData receive.
     */
    internal val cacheUpdateLiveData get() = booleanResult
    internal val addLikeLiveData get() = discussStringResult
    internal val removeLikeLiveData get() = discussStringResultTwo
    internal val submitRatingLiveData get() = discussStringResultThree
    internal val addCommentLiveData get() = discussStringResultFour
    internal val postRatingLiveData get() = discussStringResultFive
    internal val addVoteLiveData get() = discussStringArrayResult
    internal val muteUserLiveData get() = discussCategoryResult
    internal val userNameResponse get() = userNameResult
    internal val referralResponse get() = installRefIdResponse
    /**
     * Has no second name; postRating writes into it without posting a loading state first.
     */
    internal val ratingResponse = MutableLiveData<Resource<PlaystoreRatingResponse>>()
    internal val errorResponse = MutableLiveData<String>()

    /**
     * A course picked by the user (quit) is asked for by its id; otherwise the default home page
     * is loaded. A refresh shows the swipe loader and forces a fetch.
     */
    fun loadHome(isRefresh: Boolean, category: String, quit: Boolean) {
        isLoading = true
        viewModelScope.launch {
            // quit decides whether category is sent: loadHome(false, "42", true) passes "42",
            // while loadHome(false, "42", false) passes an empty string; isRefresh is given as
            // both the first and third argument.
            homeDataContinuation(isRefresh, if (quit) category else "", isRefresh)
        }
        // Runs as a separate coroutine, so the force-update check neither waits for the home load
        // nor is cancelled when the home load fails, because viewModelScope uses a SupervisorJob.
        viewModelScope.launch { callForceUpdateInfoCoroutine(this@HomeViewModel) }
    }

    fun fetchHomeModel(cacheKey: String) {
        viewModelScope.launch {
            try {
                // Any Exception thrown while reading the cache is caught here and passed to
                // onGetSingleFromCacheError, so it does not escape the launched coroutine.
                GetHomeModelCacheCoroutine(cacheKey, this@HomeViewModel).invokeSuspend()
            } catch (e: Exception) {
                onGetSingleFromCacheError(e)
            }
        }
    }

    /**
     * Builds a new SingleFromCacheErrorHandler around this view model on every call.
     */
    fun onGetSingleFromCacheError(e: Exception) {
        SingleFromCacheErrorHandler(this).invoke(e)
    }

    fun clearCache(cacheKey: String) {
        // GlobalScope is not tied to this view model, so the clearing keeps running after the
        // screen closes and the view model is cleared.
        GlobalScope.launch { clearHomeModelCacheContinuation(cacheKey) }
    }

    fun sendLocation(params: Map<String, String>) {
        viewModelScope.launch { locationInfoContinuation(params) }
    }

    fun sendPlayerId(playerId: String) {
        viewModelScope.launch { playerIdUpdateContinuation(playerId) }
    }

    fun sendInstallReferral(referralId: String) {
        viewModelScope.launch { installReferralContinuation(referralId) }
    }

    /** The server keys the user name by the push player id stored on this device. */
    fun sendUserName(url: String, name: String) {
        // Mode 0 is Context.MODE_PRIVATE; a missing key or a null stored value both yield an empty
        // player id.
        val playerId = App.getAppContext().getSharedPreferences("oliveboardpref", 0)
            .getString("com.one.olive.player.id", "") ?: ""
        callUserNamePush(name, playerId)
    }

    /** The quiz of the chosen day, from the daily-quiz service. */
    fun fetchQuizOnDate(date: String) {
        viewModelScope.launch {
            ResourceLoading.postLoading(currentAffairsResponse)
            // The endpoint comes from the companion constant, so every date is requested from the
            // same URL.
            repository.fetchQuizOnData(quizOnDateUrl, date).collect {
                currentAffairsResponse.value = it
            }
        }
    }

    fun postRating(url: String, review: String) {
        viewModelScope.launch {
            // No loading state is posted, so ratingResponse keeps its previous value until the
            // first emission arrives.
            repository.submitPlaystoreRating(url, review).collect {
                ratingResponse.value = it
            }
        }
    }

    fun addComment(url: String, params: Map<String, String>) {
        // addComment, addLike and addVoteOnPoll call helper functions directly, while removeLike,
        // submitPostRating, getPostRatings and muteUser build a helper object and call
        // invokeSuspend; each form gets this view model.
        viewModelScope.launch { addCommentCoroutine(this@HomeViewModel, url, params) }
    }

    fun addLike(url: String, params: Map<String, String>) {
        viewModelScope.launch { addLikeCoroutine(this@HomeViewModel, url, params) }
    }

    fun removeLike(url: String, params: Map<String, String>) {
        viewModelScope.launch { RemoveLikeCoroutine(this@HomeViewModel, url, params).invokeSuspend() }
    }

    fun addVoteOnPoll(url: String, params: Map<String, String>, option: Int) {
        viewModelScope.launch { addVoteOnPollCoroutine(this@HomeViewModel, url, params, option) }
    }

    fun submitPostRating(url: String, params: Map<String, String>) {
        viewModelScope.launch { SubmitPostRatingCoroutine(this@HomeViewModel, url, params).invokeSuspend() }
    }

    fun getPostRatings(url: String, params: Map<String, String>) {
        viewModelScope.launch { GetPostRatingCoroutine(this@HomeViewModel, url, params).invokeSuspend() }
    }

    fun muteUser(url: String, params: Map<String, String>, userId: String) {
        // userId is passed next to params and is not put into the map.
        viewModelScope.launch { MuteUserCoroutine(this@HomeViewModel, url, params, userId).invokeSuspend() }
    }

    companion object {
        /**
         * A const val, so fetchQuizOnDate reads it as a compile-time constant.
         */
        const val quizOnDateUrl = "https://discuss.exam-portal.example/cgi/AndroidApi/fetchquiz.cgi"
    }
}
