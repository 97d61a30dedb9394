/*
 * Holds the forum's request results as LiveData and starts the requests that fill them. Each
 * public request method launches a coroutine in viewModelScope, so the work is cancelled when the
 * view model is cleared. The flow-based loaders first pass their LiveData to
 * ResourceLoading.postLoading. They then collect the repository's flow with a collector from this
 * package that assigns each emitted Resource to that same LiveData. The other requests are handed
 * to helpers in app.discuss that receive this view model, and two MediatorLiveData fields turn raw
 * upload, share and add-post results into text, a post list or an error code in failureLiveData.
 */
package `in`.quaralix.prep.ui.component.discuss

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.data.DataRepositorySource
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.discuss.BaseCategoryDiscussResponse
import `in`.quaralix.prep.data.dto.discuss.BaseCommentListDiscussResponse
import `in`.quaralix.prep.data.dto.discuss.BaseInAppDiscussResponse
import `in`.quaralix.prep.data.dto.discuss.BaseLeaderBoardDiscussResponse
import `in`.quaralix.prep.data.dto.discuss.BasePollResultResponse
import `in`.quaralix.prep.data.dto.discuss.BasePostDiscussResponse
import `in`.quaralix.prep.data.dto.discuss.BaseStringArrayDiscussResponse
import `in`.quaralix.prep.data.dto.discuss.BaseStringDiscussResponse
import `in`.quaralix.prep.data.dto.discuss.StringResponse
import `in`.quaralix.prep.data.dto.deeplink.AnyResponse
import `in`.quaralix.prep.data.dto.discuss.Post
import `in`.quaralix.prep.data.error.Error
import com.google.gson.Gson
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class DiscussViewModel(
    val dataRepository: DataRepositorySource
) : BaseViewModel() {

    /**
     * Each result is a private MutableLiveData plus a public val naming the same object; the
     * public side stays mutable so the collectors in this package can set its value.
     */
    private val _mLivePost = MutableLiveData<Resource<BasePostDiscussResponse>>()
    val singlePost: MutableLiveData<Resource<BasePostDiscussResponse>> = _mLivePost

    private val _mLiveAllPost = MutableLiveData<Resource<BasePostDiscussResponse>>()
    val allPost: MutableLiveData<Resource<BasePostDiscussResponse>> = _mLiveAllPost

    private val _mLiveSelfPost = MutableLiveData<Resource<BasePostDiscussResponse>>()
    val selfPost: MutableLiveData<Resource<BasePostDiscussResponse>> = _mLiveSelfPost

    private val _mliveUpdatedPost = MutableLiveData<Resource<BasePostDiscussResponse>>()
    val updatedPost: MutableLiveData<Resource<BasePostDiscussResponse>> = _mliveUpdatedPost

    private val _mliveStringresponse = MutableLiveData<Resource<BaseStringDiscussResponse>>()
    val stringResult: MutableLiveData<Resource<BaseStringDiscussResponse>> =
        _mliveStringresponse

    private val _mliveStringresponse2 = MutableLiveData<Resource<BaseStringDiscussResponse>>()
    val stringResult2: MutableLiveData<Resource<BaseStringDiscussResponse>> =
        _mliveStringresponse2

    /**
     * stringResult3 is also reachable as addLikeResponse and stringResult4 as removeLikeResult, so
     * the numbered names and the like names reach the same objects.
     */
    private val _mLiveCheckLike = MutableLiveData<Resource<BaseStringDiscussResponse>>()
    val stringResult3: MutableLiveData<Resource<BaseStringDiscussResponse>> = _mLiveCheckLike

    private val _mLiveLoadLike = MutableLiveData<Resource<BaseStringDiscussResponse>>()
    val stringResult4: MutableLiveData<Resource<BaseStringDiscussResponse>> = _mLiveLoadLike

    /**
     * The same object as addVoteOnPollResponse below.
     */
    private val _mLiveLoadUserLike = MutableLiveData<Resource<BaseStringArrayDiscussResponse>>()
    val stringArrayResult: MutableLiveData<Resource<BaseStringArrayDiscussResponse>> =
        _mLiveLoadUserLike

    private val _mliveAddCommentresponse =
        MutableLiveData<Resource<BaseStringDiscussResponse>>()
    val addComment: MutableLiveData<Resource<BaseStringDiscussResponse>> =
        _mliveAddCommentresponse

    private val _mliveMarkResult =
        MutableLiveData<Resource<BaseStringDiscussResponse>>()

    /**
     * Backs addPostOrPollResponse, which postsLiveData observes.
     */
    val stringResult5: MutableLiveData<Resource<BaseStringDiscussResponse>> =
        _mliveMarkResult

    private val _mliveCategoryResult =
        MutableLiveData<Resource<BaseCategoryDiscussResponse>>()

    val categoryResult1: MutableLiveData<Resource<BaseCategoryDiscussResponse>> =
        _mliveCategoryResult

    private val _mliveCategoryResult2 =
        MutableLiveData<Resource<BaseCategoryDiscussResponse>>()

    val categoryResult2: MutableLiveData<Resource<BaseCategoryDiscussResponse>> =
        _mliveCategoryResult2

    private val _mLivePollMark = MutableLiveData<Resource<BasePollResultResponse>>()
    val pollResult: MutableLiveData<Resource<BasePollResultResponse>> =
        _mLivePollMark

    /**
     * Backs muteUserResult.
     */
    private val _mliveCategoryResult3 =
        MutableLiveData<Resource<BaseCategoryDiscussResponse>>()

    val categoryResult3: MutableLiveData<Resource<BaseCategoryDiscussResponse>> =
        _mliveCategoryResult3


    private val _mliveLoadcommentResponse =
        MutableLiveData<Resource<BaseCommentListDiscussResponse>>()

    val comments: MutableLiveData<Resource<BaseCommentListDiscussResponse>> =
        _mliveLoadcommentResponse

    private val _mLiveInAppResponse =
        MutableLiveData<Resource<BaseInAppDiscussResponse>>()

    val inAppResult: MutableLiveData<Resource<BaseInAppDiscussResponse>> =
        _mLiveInAppResponse

    private val _mLiveLeqardboardResponse =
        MutableLiveData<Resource<BaseLeaderBoardDiscussResponse>>()

    /**
     * leaderBoardResult and getLeaderBoardLiveData() both return this object.
     */
    val leaderBoard1: MutableLiveData<Resource<BaseLeaderBoardDiscussResponse>> =
        _mLiveLeqardboardResponse

    private val _mLiveLeqardboardResponse2 =
        MutableLiveData<Resource<BaseLeaderBoardDiscussResponse>>()

    val leaderBoard2: MutableLiveData<Resource<BaseLeaderBoardDiscussResponse>> =
        _mLiveLeqardboardResponse2


    /**
     * Read by both uploadResult and responseLiveData, where a success becomes the trimmed URL
     * text.
     */
    private val _mLiveUploadImagedResponse =
        MutableLiveData<Resource<StringResponse>>()

    val uploadImage: MutableLiveData<Resource<StringResponse>> =
        _mLiveUploadImagedResponse

    private val _mLiveStatusResponse =
        MutableLiveData<Resource<StringResponse>>()

    val stringResponse: MutableLiveData<Resource<StringResponse>> =
        _mLiveStatusResponse

    init {
        MutableLiveData<Resource<BasePostDiscussResponse>>()
    }


    /**
     * A null url reaches the repository as an empty string, and postLoading runs on addComment
     * before the request starts.
     */
    fun addComment(url: String?, params: Map<String, String?>) {
        // collect suspends until the repository's flow completes. Calling addComment twice runs
        // two requests, both writing into addComment, and the last value set wins.
        viewModelScope.launch {
            ResourceLoading.postLoading(addComment)
            dataRepository.discussaddComment(url.orEmpty(), params)
                .collect(AddCommentCollector(this@DiscussViewModel))
        }
    }

    /**
     * loadPosts delegates here for the next page. Each result replaces allPost's value rather than
     * appending to it, so observers must merge pages themselves.
     */
    fun loadAllPost(url: String, params: Map<String, String>) {
        viewModelScope.launch {
            ResourceLoading.postLoading(allPost)
            dataRepository.discussLoadAllPost(url, params)
                .collect(LoadAllPostCollector(this@DiscussViewModel))
        }
    }

    fun loadComments(url: String?, params: Map<String, String?>) {
        viewModelScope.launch {
            ResourceLoading.postLoading(comments)
            dataRepository.discussloadComments(url.orEmpty(), params)
                .collect(LoadCommentsCollector(this@DiscussViewModel))
        }
    }

    /**
     * loadUserPosts delegates here; each page also replaces selfPost's value.
     */
    fun loadSelfPost(url: String, params: Map<String, String>) {

        viewModelScope.launch {
            ResourceLoading.postLoading(selfPost)
            dataRepository.discussLoadSelfPost(url, params)
                .collect(LoadSelfPostCollector(this@DiscussViewModel))
        }
    }

    fun loadSinglePost(url: String, params: Map<String, String>) {
        viewModelScope.launch {
            ResourceLoading.postLoading(singlePost)
            dataRepository.discussLoadSinglePost(url, params)
                .collect(LoadSinglePostCollector(this@DiscussViewModel))
        }
    }

    /**
     * The multipart part goes to the repository unchanged; a successful result also reaches
     * responseLiveData through uploadImage.
     */
    fun uploadPostImage(url: String?, file: MultipartBody.Part) {
        viewModelScope.launch {
            ResourceLoading.postLoading(uploadImage)
            dataRepository.uploadPostImage(url.orEmpty(), file)
                .collect(UploadPostImageCollector(this@DiscussViewModel))
        }

    }

    /**
     * The names the forum's coroutines (app/discuss) and screens use for the LiveData above: each is
     * the same object as the field it names, so the fragment's observers see what the coroutines set.
     */
    val getCategoryListResponse: MutableLiveData<Resource<BaseCategoryDiscussResponse>> get() = categoryResult1
    /**
     * This returns the same categoryResult1 as getCategoryListResponse, so results of
     * getCategoryList and getCustomCategory land in one LiveData and cannot be told apart by which
     * LiveData fired.
     */
    val getCustomCategoryResponse: MutableLiveData<Resource<BaseCategoryDiscussResponse>> get() = categoryResult1
    val muteUserResult: MutableLiveData<Resource<BaseCategoryDiscussResponse>> get() = categoryResult3
    val addLikeResponse: MutableLiveData<Resource<BaseStringDiscussResponse>> get() = stringResult3
    val removeLikeResult: MutableLiveData<Resource<BaseStringDiscussResponse>> get() = stringResult4
    val addVoteOnPollResponse: MutableLiveData<Resource<BaseStringArrayDiscussResponse>> get() = stringArrayResult
    /**
     * The source postsLiveData observes.
     */
    val addPostOrPollResponse: MutableLiveData<Resource<BaseStringDiscussResponse>> get() = stringResult5
    val commentsResult: MutableLiveData<Resource<BaseCommentListDiscussResponse>> get() = comments
    /**
     * sendResult is addComment itself, so it also sees whatever postLoading sets when addComment()
     * starts.
     */
    val sendResult: MutableLiveData<Resource<BaseStringDiscussResponse>> get() = addComment
    val uploadResult: MutableLiveData<Resource<StringResponse>> get() = uploadImage

    fun getCategoryList(url: String, params: MutableMap<String, String>) {
        // Each of these launches an app.discuss helper in viewModelScope with this view model, the
        // url and the params map as given. No loading value is set here, unlike the flow-based
        // loaders above.
        viewModelScope.launch { app.discuss.GetCategoryListCoroutine(this@DiscussViewModel, url, params).execute() }
    }

    fun getCustomCategory(url: String, params: MutableMap<String, String>) {
        viewModelScope.launch { app.discuss.GetCustomCategoryCoroutine(this@DiscussViewModel, url, params).execute() }
    }

    fun addLike(url: String, params: MutableMap<String, String>) {
        viewModelScope.launch { app.discuss.AddLikeCoroutine(this@DiscussViewModel, url, params).execute() }
    }

    fun removeLike(url: String, params: MutableMap<String, String?>) {
        // RemoveLikeAction and MuteUserAction are driven through run() rather than execute(), and
        // their params maps accept null values.
        viewModelScope.launch { app.discuss.RemoveLikeAction(this@DiscussViewModel, url, params).run() }
    }

    fun addVoteOnPoll(url: String, params: MutableMap<String, String>, position: Int) {
        // position is passed to the helper beside the request fields.
        viewModelScope.launch { app.discuss.AddVoteOnPollCoroutine(this@DiscussViewModel, url, params, position).execute() }
    }

    fun muteUser(url: String, params: MutableMap<String, String?>, userId: String) {
        viewModelScope.launch { app.discuss.MuteUserAction(this@DiscussViewModel, url, params, userId).run() }
    }

    fun addPostOrPoll(url: String, params: MutableMap<String, String>) {
        viewModelScope.launch { app.discuss.AddPostOrPollCoroutine(this@DiscussViewModel, url, params).execute() }
    }

    /** Next page of the forum (EndlessScrollListener). */
    fun loadPosts(url: String, params: Map<String, String>) = loadAllPost(url, params)

    /** Next page of one author's posts (EndlessScrollListener). */
    fun loadUserPosts(url: String, params: Map<String, String>) = loadSelfPost(url, params)

    /** The names the leaderboard, notification, rating and profile loaders (app/discuss) and screens use. */
    val leaderBoardResult: MutableLiveData<Resource<BaseLeaderBoardDiscussResponse>> get() = leaderBoard1
    /**
     * Returns the same leaderBoard1 as leaderBoardResult.
     */
    fun getLeaderBoardLiveData(): MutableLiveData<Resource<BaseLeaderBoardDiscussResponse>> = leaderBoard1
    val notificationsResult: MutableLiveData<Resource<BaseInAppDiscussResponse>> get() = inAppResult
    /**
     * notifications and notificationsResult are both inAppResult.
     */
    val notifications: MutableLiveData<Resource<BaseInAppDiscussResponse>> get() = inAppResult
    /**
     * Unlike the aliases above, these four are separate LiveData created here, and each starts
     * with no value.
     */
    val postRatingResult = MutableLiveData<Resource<BaseStringDiscussResponse>>()
    val submitPostRatingResult = MutableLiveData<Resource<BaseStringDiscussResponse>>()
    val userProfileResult = MutableLiveData<Resource<AnyResponse>>()
    val resultLiveData = MutableLiveData<Resource<AnyResponse>>()

    /**
     * CreatePostBase's names. failureLiveData gets the error code of any failed request below;
     * responseLiveData the uploaded image's URL (the upload answers with it as plain text) and the
     * share-result answer as JSON text; postsLiveData the created post, whose addpost answer is a
     * JSON array text of Post in "result" (as the forum's "firstpage").
     */
    val failureLiveData = MutableLiveData<Int>()
    /**
     * A MediatorLiveData observes its sources only while it has an active observer itself. Source
     * values set while nothing observes it arrive later as just the latest one.
     */
    val responseLiveData: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        // Loading and any other Resource kind match neither branch and change nothing; a success
        // whose stringvalue is null sets the value to null.
        addSource(uploadImage) { r ->
            if (r is Resource.Success) value = r.data?.stringvalue?.trim()
            else if (r is Resource.DataError) failureLiveData.value = r.errorCode
        }
        addSource(resultLiveData) { r ->
            val answer = r.data?.anyValue
            // A String answer passes as is, and any other answer is serialized by Gson. For
            // example, a map of ok to true becomes {"ok":true}, and a null answer becomes the text
            // null.
            if (r is Resource.Success) value = answer as? String ?: Gson().toJson(answer)
            else if (r is Resource.DataError) failureLiveData.value = r.errorCode
        }
    }
    /**
     * Shares failureLiveData with responseLiveData, so a failed upload, share or post shows only
     * as an error code there, and it too reacts only while observed.
     */
    val postsLiveData: MediatorLiveData<List<Any>> = MediatorLiveData<List<Any>>().apply {
        addSource(addPostOrPollResponse) { r ->
            if (r is Resource.Success) {
                val posts = try {
                    // Gson returns null for a null result string. It throws on malformed or
                    // non-array JSON such as a single object, and the catch turns that into null
                    // as well.
                    Gson().fromJson(r.data?.baseStringDiscuss?.result, Array<Post>::class.java)
                } catch (e: Exception) {
                    null
                }
                // Example: a result of "[]" parses to an empty array and reports
                // Error.DEFAULT_ERROR, while "[{...}]" holding one post sets a one-element list.
                if (posts.isNullOrEmpty()) failureLiveData.value = Error.DEFAULT_ERROR else value = posts.toList()
            } else if (r is Resource.DataError) failureLiveData.value = r.errorCode
        }
    }

    /**
     * Runs in the caller's coroutine instead of viewModelScope, so the caller waits for it. Each
     * param value becomes text through toString (5 becomes "5"), and a null url becomes an empty
     * string.
     */
    suspend fun addPost(url: String?, params: Map<String, Any>) =
        app.discuss.AddPostOrPollCoroutine(this, url.orEmpty(), params.mapValues { it.value.toString() }.toMutableMap()).execute()

    /** params holds the "fileToUpload" part beside the text fields. */
    suspend fun shareMockResult(url: String?, params: MutableMap<String, Any>) =
        app.discuss.uploadResultImageCoroutine(this, url.orEmpty(), params)
}
