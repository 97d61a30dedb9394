/*
 * Sends every app-server request along one path. A public suspend function picks a request helper
 * or a QuaralixService call, and process runs it, checks the network first and turns the Retrofit
 * Response into a Resource. processInstance re-wraps that same result with a tag (a URL, a date, a
 * month or a fixed text), so a collector can match each reply to its request. The helpers are
 * handed this RemoteData, whose getter functions supply the login token, version name and device
 * id. The few direct service calls build the "uauth=" value themselves from
 * AppHelper.getInstance(). The service is created once, lazily, and all calls share it.
 */
package `in`.quaralix.prep.data.remote

import app.ui.AppHelper
import app.ui.ConditionCheck
import `in`.quaralix.prep.data.ContextModule
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.addphone.AddPhoneModel
import `in`.quaralix.prep.data.dto.addphone.AddPhoneModelResponse
import `in`.quaralix.prep.data.dto.aimentoring.AiMentoringBaseResponse
import `in`.quaralix.prep.data.dto.aimentoring.EldeToModel
import `in`.quaralix.prep.data.dto.analytics.AnalysisBaseModel
import `in`.quaralix.prep.data.dto.analytics.AnalysisBaseModelResponse
import `in`.quaralix.prep.data.dto.category.SearchCategoryModel
import `in`.quaralix.prep.data.dto.category.SearchCategoryModelResponse
import `in`.quaralix.prep.data.dto.currentaffairs.CurrentAffairsItemDetailModelResponse
import `in`.quaralix.prep.data.dto.currentaffairs.CurrentAffairsModel
import `in`.quaralix.prep.data.dto.currentaffairs.CurrentAffairsModelResponse
import `in`.quaralix.prep.data.dto.currentaffairs.CurrentAffairsItemDetailsModel
import `in`.quaralix.prep.data.dto.currentaffairs.CurrentAffairsQuestOnDateModelResponse
import `in`.quaralix.prep.data.dto.currentaffairs.QuizOnDateModel
import `in`.quaralix.prep.data.dto.deeplink.AnyResponse
import `in`.quaralix.prep.data.dto.discuss.BaseCategoryDiscuss
import `in`.quaralix.prep.data.dto.discuss.BaseCategoryDiscussResponse
import `in`.quaralix.prep.data.dto.discuss.BaseCommentListDiscuss
import `in`.quaralix.prep.data.dto.discuss.BaseCommentListDiscussResponse
import `in`.quaralix.prep.data.dto.discuss.BaseInAppDiscuss
import `in`.quaralix.prep.data.dto.discuss.BaseInAppDiscussResponse
import `in`.quaralix.prep.data.dto.discuss.BaseLeaderBoardDiscuss
import `in`.quaralix.prep.data.dto.discuss.BaseLeaderBoardDiscussResponse
import `in`.quaralix.prep.data.dto.discuss.BasePollResult
import `in`.quaralix.prep.data.dto.discuss.BasePollResultResponse
import `in`.quaralix.prep.data.dto.discuss.BasePostDiscuss
import `in`.quaralix.prep.data.dto.discuss.BasePostDiscussResponse
import `in`.quaralix.prep.data.dto.discuss.BaseStringArrayDiscuss
import `in`.quaralix.prep.data.dto.discuss.BaseStringArrayDiscussResponse
import `in`.quaralix.prep.data.dto.discuss.BaseStringDiscuss
import `in`.quaralix.prep.data.dto.discuss.BaseStringDiscussResponse
import `in`.quaralix.prep.data.dto.discuss.StringResponse
import `in`.quaralix.prep.data.dto.ebookdownload.FreeEbooksModel
import `in`.quaralix.prep.data.dto.ebookdownload.FreeEbooksModelResponse
import `in`.quaralix.prep.data.dto.edge.LiveClassDataModel
import `in`.quaralix.prep.data.dto.edge.LiveClassDataModelResponse
import `in`.quaralix.prep.data.dto.edge.LiveClassTodayModel
import `in`.quaralix.prep.data.dto.edge.LiveClassTodayModelResponse
import `in`.quaralix.prep.data.dto.edge.LiveCourseDescriptionModel
import `in`.quaralix.prep.data.dto.edge.LiveCourseDescriptionModelResponse
import `in`.quaralix.prep.data.dto.edge.MockSingleDataModel
import `in`.quaralix.prep.data.dto.edge.MockSingleDataModelResponse
import `in`.quaralix.prep.data.dto.edge.PostDoubtModel
import `in`.quaralix.prep.data.dto.edge.PostDoubtResponse
import `in`.quaralix.prep.data.dto.edge.VideoLessonModel
import `in`.quaralix.prep.data.dto.edge.VideoLessonModelResponse
import `in`.quaralix.prep.data.dto.flashcards.FlashCardsDetailsModelResponse
import `in`.quaralix.prep.data.dto.flashcards.FlashCardsModel
import `in`.quaralix.prep.data.dto.forgotpassword.ForgotPasswordModel
import `in`.quaralix.prep.data.dto.forgotpassword.ForgotPasswordModelResponse
import `in`.quaralix.prep.data.dto.home.ForceUpdateModel
import `in`.quaralix.prep.data.dto.home.ForceUpdateModelResponse
import `in`.quaralix.prep.data.dto.home.HomeModel
import `in`.quaralix.prep.data.dto.home.HomeModelResponse
import `in`.quaralix.prep.data.dto.home.InstallRefId
import `in`.quaralix.prep.data.dto.home.InstallRefIdModelResponse
import `in`.quaralix.prep.data.dto.home.LocationDataModel
import `in`.quaralix.prep.data.dto.home.LocationDataModelResponse
import `in`.quaralix.prep.data.dto.home.PlayerIdModel
import `in`.quaralix.prep.data.dto.home.PlayerIdModelResponse
import `in`.quaralix.prep.data.dto.home.WalletInfo
import `in`.quaralix.prep.data.dto.home.WalletInfoResponse
import `in`.quaralix.prep.data.dto.testupgrade.WalletPlanInfo
import `in`.quaralix.prep.data.dto.testupgrade.WalletPlanInfoResponse
import `in`.quaralix.prep.data.dto.lesson.WebContentModel
import `in`.quaralix.prep.data.dto.lesson.WebContentModelResponse
import `in`.quaralix.prep.data.dto.login.LoginModel
import `in`.quaralix.prep.data.dto.login.LoginModelResponse
import `in`.quaralix.prep.data.dto.mock.MockDataModel
import `in`.quaralix.prep.data.dto.mock.MockDataModelResponse
import `in`.quaralix.prep.data.dto.mock.MockTestSectionModelResponse
import `in`.quaralix.prep.data.dto.mock.OtherTestDataModel
import `in`.quaralix.prep.data.dto.mock.OtherTestDataModelResponse
import `in`.quaralix.prep.data.dto.playerview.ImpartusBasePlayerResponse
import `in`.quaralix.prep.data.dto.playerview.ImpartusResponseModel
import `in`.quaralix.prep.data.dto.playerview.NativePlayerItem
import `in`.quaralix.prep.data.dto.playerview.NativePlayerResponse
import `in`.quaralix.prep.data.dto.playerview.VideoListBaseResponse
import `in`.quaralix.prep.data.dto.playerview.VideoListModel
import `in`.quaralix.prep.data.dto.playerview.youtube.YoutubeAllVideoResponse
import `in`.quaralix.prep.data.dto.playerview.youtube.YoutubeAllVideosModel
import `in`.quaralix.prep.data.dto.playerview.youtube.YoutubeListModel
import `in`.quaralix.prep.data.dto.playerview.youtube.YoutubeListVideoResponse
import `in`.quaralix.prep.data.dto.playstorerating.PlaystoreRatingResponse
import `in`.quaralix.prep.data.dto.podcast.PodcastModel
import `in`.quaralix.prep.data.dto.podcast.PodcastModelResponse
import `in`.quaralix.prep.data.dto.referral.ReferralCodeModel
import `in`.quaralix.prep.data.dto.referral.ReferralCodeModelResponse
import `in`.quaralix.prep.data.dto.referral.SkvCourseCategoryModelResponse
import `in`.quaralix.prep.data.dto.tortera.TorteRaModel
import `in`.quaralix.prep.data.dto.tortera.TorteRaModelResponse
import `in`.quaralix.prep.data.dto.test.PauseSubmitResponse
import `in`.quaralix.prep.data.dto.test.ReportErrorModelResponse
import `in`.quaralix.prep.data.dto.test.TestPauseSingleResponse
import `in`.quaralix.prep.data.dto.test.TestResponseModel
import `in`.quaralix.prep.data.dto.test.TestSingleModelResponse
import `in`.quaralix.prep.data.dto.test.TestSolutionSingleModelResponse
import `in`.quaralix.prep.data.dto.test.TestSubmitResponse
import `in`.quaralix.prep.data.dto.test.TestSubmitSingleModelResponse
import `in`.quaralix.prep.data.dto.currentaffairs.GkTestSubmitData
import `in`.quaralix.prep.data.dto.test.GkTestSingleModelResponse
import `in`.quaralix.prep.data.dto.tortera.SkvCourseCategoryModel
import `in`.quaralix.prep.data.dto.wordcloud.WordCloudModel
import `in`.quaralix.prep.data.dto.wordcloud.WordCloudModelResponse
import `in`.quaralix.prep.data.dto.zone.ZoneDataModel
import `in`.quaralix.prep.data.dto.zone.ZoneDataModelResponse
import `in`.quaralix.prep.data.error.Error
import `in`.quaralix.prep.data.remote.service.QuaralixService
import `in`.quaralix.prep.skholar.data.models.articledetails.ArticleDetailModel
import `in`.quaralix.prep.skholar.data.models.articledetails.ArticleDetailModelResponse
import `in`.quaralix.prep.skholar.data.models.articles.ArticlesModel
import `in`.quaralix.prep.skholar.data.models.articles.ArticlesModelResponse
import `in`.quaralix.prep.skholar.data.models.ebooks.Ebook
import `in`.quaralix.prep.skholar.data.models.ebooks.EbookResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import `in`.quaralix.prep.skholar.data.models.news.ArticlesModel as NewsArticlesModel
import `in`.quaralix.prep.skholar.data.models.news.ArticlesModelResponse as NewsArticlesModelResponse

/**
 * The app server seen from the repository: each function sends one request through the helpers in
 * this package and turns the reply into a [Resource]: Success with the wrapped model, or DataError
 * with -1 when there is no network, the HTTP status when the server refuses, or 400 when the
 * request fails or the reply cannot be read.
 */
class RemoteData(
    @JvmField val serviceGenerator: ServiceGenerator,
    @JvmField val conditionCheck: ConditionCheck,
    @JvmField val contextModule: ContextModule
) {

    /**
     * serviceGenerator builds the service on the first request only, and it is reused after that.
     * Kotlin's default lazy is synchronized, so two first calls at the same moment still get one
     * instance.
     */
    private val service: QuaralixService by lazy { serviceGenerator.createService(QuaralixService::class.java) }

    // ------------------------------------------------------------ values the helpers send

    /** The login token (the helpers prefix it with "uauth="); null when nobody is logged in. */
    fun getNameFromContext(helper: AppHelper): String? = helper.getToken(contextModule.context)
    /**
     * This and the next two functions return exactly getNameFromContext(helper): the token, or
     * null.
     */
    fun name(helper: AppHelper): String? = getNameFromContext(helper)
    fun getUserAuth(helper: AppHelper): String? = getNameFromContext(helper)
    fun applicationRelease(helper: AppHelper): String? = getNameFromContext(helper)

    /** The app's version name. */
    fun applyToContext(helper: AppHelper): String = helper.getAppVersion(contextModule.context)
    /**
     * This and the next two functions return exactly applyToContext(helper): the version name.
     */
    fun context(helper: AppHelper): String = applyToContext(helper)
    fun getAppVersion(helper: AppHelper): String = applyToContext(helper)
    fun applicationDebuggable(helper: AppHelper): String = applyToContext(helper)

    /** The device id sent as euid. */
    fun headerAgent(helper: AppHelper): String = helper.getDeviceId(contextModule.context)

    /**
     * Wraps plain text as a request body with the multipart/form-data media type, so it can sit
     * beside file parts in a multipart upload. An empty string gives an empty body.
     */
    fun createPartFromString(descriptionString: String): RequestBody =
        descriptionString.toRequestBody(MultipartBody.FORM)

    // ------------------------------------------------------------ reply handling

    @Suppress("UNCHECKED_CAST")
    private suspend fun <B, R> process(wrap: (B) -> R, call: suspend () -> Response<*>): Resource<R> {
        // The connection check runs before call(), so with no network nothing is sent and the
        // result is DataError(-1) at once.
        if (!conditionCheck.isReady()) return Resource.DataError(Error.NO_INTERNET_CONNECTION)
        // Everything that can throw runs inside this try: the request, the unchecked cast and
        // wrap.
        return try {
            val response = call()
            // Retrofit gives a null body() for an unsuccessful reply, and a successful reply can
            // also have no content.
            val body = response.body()
            // There are three outcomes. A successful reply with a body gives Success(wrap(body)).
            // A successful reply with no body gives DataError(400). A refused request gives its
            // HTTP status, so a 401 reply becomes DataError(401). The cast is unchecked here, so a
            // body of another type only fails when wrap's typed parameter receives it, and that
            // throw is still inside the try.
            if (response.isSuccessful && body != null) Resource.Success(wrap(body as B))
            else Resource.DataError(if (response.isSuccessful) Error.DEFAULT_ERROR else response.code())
        } catch (e: Exception) {
            // Any exception, such as a failed connection or a reply that cannot be read, is passed
            // to ResourceReleaser.toDataError together with Error.DEFAULT_ERROR (400).
            ResourceReleaser.toDataError(e, Error.DEFAULT_ERROR)
        }
    }

    /** As [process], with the result tagged with the request it answers. */
    private suspend fun <B, R> processInstance(
        id: String, wrap: (B) -> R, call: suspend () -> Response<*>
    ): Resource<R> = when (val result = process(wrap, call)) {
        is Resource.Success -> Resource.SuccessInstance(result.data as R, id)
        is Resource.DataError -> Resource.DataErrorInstance(result.errorCode, id)
        else -> result
    }

    /**
     * Drops entries whose value is null, so {"a" to "1", "b" to null} becomes {"a" to "1"}. The !!
     * cannot fire, because filter kept only non-null values. The forum, leaderboard and profile
     * calls send their params through this.
     */
    private fun Map<String, String?>.present(): Map<String, String> =
        entries.filter { it.value != null }.associate { it.key to it.value!! }

    // ------------------------------------------------------------ account

    suspend fun requestLogin(params: Map<String, String>): Resource<LoginModelResponse> =
        process({ b: LoginModel -> LoginModelResponse(b) }) { RemoteDataRequestLoginResponse1(service, params) }

    /** Social sign-in posts its account details to the same login address as the password form. */
    suspend fun requestSocialLogin(params: Map<String, String>): Resource<LoginModelResponse> =
        process({ b: LoginModel -> LoginModelResponse(b) }) { RemoteDataRequestLoginResponse1(service, params) }

    /**
     * Registration goes to its own service endpoint but reads the same LoginModel reply as login,
     * wrapped the same way.
     */
    suspend fun requestRegister(params: Map<String, String>): Resource<LoginModelResponse> =
        process({ b: LoginModel -> LoginModelResponse(b) }) { service.requestRegisterResponse(params) }

    /**
     * A refused request comes back as its HTTP status, so callers can tell a server refusal from
     * -1 (offline).
     */
    suspend fun requestForgetPassword(params: Map<String, String>): Resource<ForgotPasswordModelResponse> =
        process({ b: ForgotPasswordModel -> ForgotPasswordModelResponse(b) }) {
            RemoteDataRequestForgetPasswordResponse1(service, params)
        }

    /**
     * The params are copied into a HashMap with nullable types, the form the helper takes, so the
     * caller's map is left unchanged. uauth is the caller's token and goes in beside this
     * RemoteData.
     */
    suspend fun addPhoneNumber(uauth: String, params: Map<String, String>): Resource<AddPhoneModelResponse> =
        process({ b: AddPhoneModel -> AddPhoneModelResponse(b) }) { addPhoneNumberResponse(service, uauth, this, HashMap<String?, String?>(params)) }

    // ------------------------------------------------------------ device bookkeeping

    suspend fun callForceUpdateInfo(): Resource<ForceUpdateModelResponse> =
        process({ b: ForceUpdateModel -> ForceUpdateModelResponse(b) }) {
            // When AppHelper has no instance, version is null, and the map still carries the key
            // "appversionname" with a null value.
            val version = AppHelper.getInstance()?.let { applyToContext(it) }
            callForceUpdateInfoResponse(service, hashMapOf<String?, String?>("appversionname" to version), this)
        }

    /**
     * Sends one field, "referrer", holding referralId. The reply is read as an InstallRefId.
     */
    suspend fun callInstallRefferal(referralId: String): Resource<InstallRefIdModelResponse> =
        process({ b: InstallRefId -> InstallRefIdModelResponse(b) }) {
            callInstallRefferalResponse(service, hashMapOf<String?, String?>("referrer" to referralId), this)
        }

    /**
     * The location params are copied into a nullable-typed HashMap for the helper; the caller's
     * map is not changed.
     */
    suspend fun callLocationInfo(params: Map<String, String>): Resource<LocationDataModelResponse> =
        process({ b: LocationDataModel -> LocationDataModelResponse(b) }) { callLocationInfoResponse(service, HashMap<String?, String?>(params), this) }

    /**
     * Sends one field, "playerid", along with this RemoteData.
     */
    suspend fun callOneSignalPlayerIdUpdate(playerId: String): Resource<PlayerIdModelResponse> =
        process({ b: PlayerIdModel -> PlayerIdModelResponse(b) }) {
            callOneSignalPlayerIdUpdateResponse(service, hashMapOf<String?, String?>("playerid" to playerId), this)
        }

    /** Tells the push bookkeeping (the same address as the player id) the user's name. */
    suspend fun callUserNamePush(name: String, pushId: String): Resource<StringResponse> =
        process({ b: String -> StringResponse(b) }) {
            // Unlike most calls, this one goes to the fixed full address PUSH_URL rather than one
            // the caller passes. The body fields are "name" and "playerid".
            callUserNamePushResponse(service, PUSH_URL, mapOf("name" to name, "playerid" to pushId), this)
        }

    /**
     * url is the whole wallet address. This RemoteData is not passed, so the helper gets only the
     * service and the url.
     */
    suspend fun requestWalletInfo(url: String): Resource<WalletInfoResponse> =
        process({ b: WalletInfo -> WalletInfoResponse(b) }) { requestWalletInfoResponse(service, url) }

    suspend fun requestWalletPlanInfo(url: String): Resource<WalletPlanInfoResponse> =
        process({ b: WalletPlanInfo -> WalletPlanInfoResponse(b) }) {
            // The !! runs inside process's try, so a missing AppHelper instance ends on the
            // exception path and does not reach the caller as a throw.
            val helper = AppHelper.getInstance()!!
            // The token, version name, device id and VERSION_CODE go to the service as separate
            // arguments. The token gets its "uauth=" prefix here, not in a helper.
            service.getWalletPlanInfo(url, "uauth=" + getNameFromContext(helper), applyToContext(helper), headerAgent(helper), VERSION_CODE)
        }

    // ------------------------------------------------------------ home, zones, search

    /** A blank url asks for the start page; any other url for that category's page. */
    suspend fun requestHomeData(url: String): Resource<HomeModelResponse> =
        process({ b: HomeModel -> HomeModelResponse(b) }) {
            // isBlank treats "" and "   " alike, so both fetch the start page. Any other text is
            // used as the category's address.
            if (url.isBlank()) RemoteDataRequestHomeDataResponse3(service, this)
            else RemoteDataRequestHomeDataResponse1(service, url, this)
        }

    /**
     * The reply is tagged with url, so a SuccessInstance or DataErrorInstance names the zone it
     * answers.
     */
    suspend fun requestZoneData(url: String): Resource<ZoneDataModelResponse> =
        processInstance(url, { b: ZoneDataModel -> ZoneDataModelResponse(b) }) { requestZoneDataResponse(service, url, this) }

    /**
     * Search replies reuse the zone model. The key goes straight to the service call, with no
     * address from the caller.
     */
    suspend fun requestHomeSearchData(searchKey: String): Resource<ZoneDataModelResponse> =
        process({ b: ZoneDataModel -> ZoneDataModelResponse(b) }) { service.requestSearchDataResponse(searchKey, this) }

    /**
     * At the helper, searchKey comes before uauth, which is the reverse of this function's
     * parameters.
     */
    suspend fun requestCategorySearch(uauth: String, searchKey: String): Resource<SearchCategoryModelResponse> =
        process({ b: SearchCategoryModel -> SearchCategoryModelResponse(b) }) {
            requestCategorySearchResponse(service, searchKey, uauth, this)
        }

    /**
     * The body is taken as raw text and wrapped in StringResponse without parsing.
     */
    suspend fun requestFeedData(url: String): Resource<StringResponse> =
        process({ b: String -> StringResponse(b) }) { requestFeedDataResponse(service, url) }

    /**
     * The referral page's url goes straight to the service, with this RemoteData beside it.
     */
    suspend fun requestReferralCode(url: String): Resource<ReferralCodeModelResponse> =
        process({ b: ReferralCodeModel -> ReferralCodeModelResponse(b) }) { service.requestReferralDataResponse(url, this) }

    /** The rating calls name no address in the code; they use fixed paths under the base URL. */
    suspend fun requestPlaystoreRatingImprove(ratingId: String, improveText: String): Resource<StringResponse> =
        process({ b: String -> StringResponse(b) }) {
            // Always posts to RATING_IMPROVE_URL with the fields "ratingid" and "improve". The
            // caller supplies no address.
            service.requestPlaystoreRatingImproveResponse(RATING_IMPROVE_URL, mapOf("ratingid" to ratingId, "improve" to improveText), this)
        }

    suspend fun submitPlaystoreRating(rating: String, review: String): Resource<PlaystoreRatingResponse> =
        process({ b: String -> PlaystoreRatingResponse(b) }) {
            // ifEmpty means an empty first argument sends RATING_URL in its place; any other value
            // is sent as it is. "review" is the only field in the map.
            submitPlaystoreRatingResponse(service, rating.ifEmpty { RATING_URL }, mapOf("review" to review), this) // callers pass the address first
        }

    // ------------------------------------------------------------ discuss forum

    suspend fun discussLoadAllPost(url: String, params: Map<String, String?>): Resource<BasePostDiscussResponse> =
        process({ b: BasePostDiscuss -> BasePostDiscussResponse(b) }) { discussLoadAllPostResponse(service, url, this, params.present()) }

    /**
     * The discuss calls share one shape: the caller's url, this RemoteData, and params with null
     * values removed by present.
     */
    suspend fun discussLoadSelfPost(url: String, params: Map<String, String?>): Resource<BasePostDiscussResponse> =
        process({ b: BasePostDiscuss -> BasePostDiscussResponse(b) }) { discussLoadSelfPostResponse(service, url, this, params.present()) }

    suspend fun discussLoadSinglePost(url: String, params: Map<String, String?>): Resource<BasePostDiscussResponse> =
        process({ b: BasePostDiscuss -> BasePostDiscussResponse(b) }) { discussLoadSinglePostResponse(service, url, this, params.present()) }

    suspend fun discussaddComment(url: String, params: Map<String, String?>): Resource<BaseStringDiscussResponse> =
        process({ b: BaseStringDiscuss -> BaseStringDiscussResponse(b) }) { discussaddCommentResponse(service, url, this, params.present()) }

    suspend fun discussaddLike(url: String, params: Map<String, String?>): Resource<BaseStringDiscussResponse> =
        process({ b: BaseStringDiscuss -> BaseStringDiscussResponse(b) }) { discussaddLikeResponse(service, url, this, params.present()) }

    suspend fun discussaddPostorPoll(url: String, params: Map<String, String?>): Resource<BaseStringDiscussResponse> =
        process({ b: BaseStringDiscuss -> BaseStringDiscussResponse(b) }) { discussaddPostorPollResponse(service, url, this, params.present()) }

    /** The chosen option travels with the other fields as "optionid". */
    suspend fun discussaddVoteOnPoll(url: String, params: Map<String, String?>, optionId: Int): Resource<BaseStringArrayDiscussResponse> =
        process({ b: BaseStringArrayDiscuss -> BaseStringArrayDiscussResponse(b) }) {
            // Adding a pair to a map gives a new map, and an "optionid" already in params is
            // replaced. optionId 3 is sent as the text "3".
            discussAddVoteOnPollResponse(service, url, this, params.present() + ("optionid" to optionId.toString()))
        }

    /**
     * The two category calls read the same BaseCategoryDiscuss reply but go through different
     * helpers.
     */
    suspend fun discussgetCategoryList(url: String, params: Map<String, String?>): Resource<BaseCategoryDiscussResponse> =
        process({ b: BaseCategoryDiscuss -> BaseCategoryDiscussResponse(b) }) { discussGetCategoryListResponse(service, url, this, params.present()) }

    suspend fun discussgetCustomCategory(url: String, params: Map<String, String?>): Resource<BaseCategoryDiscussResponse> =
        process({ b: BaseCategoryDiscuss -> BaseCategoryDiscussResponse(b) }) { discussGetCustomCategoryResponse(service, url, this, params.present()) }

    /** The poll travels with the other fields as "pollid". */
    suspend fun discussgetPollResult(url: String, params: Map<String, String?>, pollId: String): Resource<BasePollResultResponse> =
        process({ b: BasePollResult -> BasePollResultResponse(b) }) {
            // This is the same merge as the vote call: a "pollid" already in params is replaced by
            // pollId.
            discussGetPollResultResponse(service, url, this, params.present() + ("pollid" to pollId))
        }

    suspend fun discussgetPostRating(url: String, params: Map<String, String?>): Resource<BaseStringDiscussResponse> =
        process({ b: BaseStringDiscuss -> BaseStringDiscussResponse(b) }) { discussGetPostRatingResponse(service, url, this, params.present()) }

    suspend fun discussloadComments(url: String, params: Map<String, String?>): Resource<BaseCommentListDiscussResponse> =
        process({ b: BaseCommentListDiscuss -> BaseCommentListDiscussResponse(b) }) { discussLoadCommentsResponse(service, url, this, params.present()) }

    suspend fun discussloadNotifications(url: String, params: Map<String, String?>): Resource<BaseInAppDiscussResponse> =
        process({ b: BaseInAppDiscuss -> BaseInAppDiscussResponse(b) }) { discussLoadNotificationsResponse(service, url, this, params.present()) }

    /** The muted author travels in params ("authorid"); callers pass their action or reason as the third argument. */
    suspend fun discussmuteUser(url: String, params: Map<String, String?>, userId: String): Resource<BaseCategoryDiscussResponse> =
        process({ b: BaseCategoryDiscuss -> BaseCategoryDiscussResponse(b) }) {
            service.discussmuteUserResponse(url, this, params.present())
        }

    /**
     * The like-removal, notify-click and post-rating calls go straight to QuaralixService rather
     * than through a helper, with the same this and filtered params.
     */
    suspend fun discussnotifyClick(url: String, params: Map<String, String?>): Resource<BaseStringDiscussResponse> =
        process({ b: BaseStringDiscuss -> BaseStringDiscussResponse(b) }) { service.discussnotifyClickResponse(url, this, params.present()) }

    suspend fun discussremoveLike(url: String, params: Map<String, String?>): Resource<BaseStringDiscussResponse> =
        process({ b: BaseStringDiscuss -> BaseStringDiscussResponse(b) }) { service.discussremoveLikeResponse(url, this, params.present()) }

    suspend fun discusssubmitPostRating(url: String, params: Map<String, String?>): Resource<BaseStringDiscussResponse> =
        process({ b: BaseStringDiscuss -> BaseStringDiscussResponse(b) }) { service.discusssubmitPostRatingResponse(url, this, params.present()) }

    /**
     * The leaderboard takes the same null-filtered params as the forum calls and reads its own
     * BaseLeaderBoardDiscuss reply.
     */
    suspend fun getLeaderBoard(url: String, params: Map<String, String?>): Resource<BaseLeaderBoardDiscussResponse> =
        process({ b: BaseLeaderBoardDiscuss -> BaseLeaderBoardDiscussResponse(b) }) { leaderBoardResponse(service, url, this, params.present()) }

    /** The server's answer for an app deep link (ADL) url, as JSON. */
    suspend fun requestAdlData(url: String): Resource<AnyResponse> =
        process({ b: Any -> AnyResponse(b) }) { requestAdlDataResponse(service, url, this) }

    /**
     * The profile reply is kept as Any inside AnyResponse, with no typed model.
     */
    suspend fun loadUserProfile(url: String, params: Map<String, String?>): Resource<AnyResponse> =
        process({ b: Any -> AnyResponse(b) }) { userProfileResponse(service, url, this, params.present()) }

    /**
     * The file part is passed through untouched. No this RemoteData and no other fields go with
     * it.
     */
    suspend fun uploadPostImage(url: String, file: MultipartBody.Part): Resource<StringResponse> =
        process({ b: String -> StringResponse(b) }) { uploadPostImageResponse(service, url, file) }

    /** [result] is the form map whose "fileToUpload" entry is the image part. */
    suspend fun uploadResultImage(url: String, result: Any): Resource<AnyResponse> =
        process({ b: Any -> AnyResponse(b) }) { uploadResultImageResponse(result, service, url) }

    // ------------------------------------------------------------ tests

    suspend fun requestMockData(url: String): Resource<MockDataModelResponse> =
        process({ b: MockDataModel -> MockDataModelResponse(b) }) { getMockDataResponse(service, url, this) }

    /**
     * Other tests read an OtherTestDataModel reply through their own helper, apart from the mock
     * list.
     */
    suspend fun requestOtherTestData(url: String): Resource<OtherTestDataModelResponse> =
        process({ b: OtherTestDataModel -> OtherTestDataModelResponse(b) }) { getOtherTestDataResponse(service, url, this) }

    /**
     * The reply is tagged with url, so each mock's reply can be matched to the request that asked
     * for it.
     */
    suspend fun requestSingleMockData(url: String): Resource<MockSingleDataModelResponse> =
        processInstance(url, { b: MockSingleDataModel -> MockSingleDataModelResponse(b) }) { service.requestSingleMockDataResponse(url, this) }

    /**
     * The body is read as an untyped List<Any> and wrapped whole.
     */
    suspend fun callMockSectionalInfo(url: String): Resource<MockTestSectionModelResponse> =
        process({ b: List<Any> -> MockTestSectionModelResponse(b) }) { callMockSectionalInfoResponse(service, url, this) }

    /**
     * status goes to the service right after url, ahead of the header values.
     */
    suspend fun fetchTestData(url: String, status: String): Resource<TestSingleModelResponse> =
        process({ b: TestResponseModel -> TestSingleModelResponse(b) }) {
            val helper = AppHelper.getInstance()!!
            service.fetchTestData(url, status, "uauth=" + getNameFromContext(helper), applyToContext(helper), headerAgent(helper), VERSION_CODE)
        }

    /**
     * Uses the same header values as fetchTestData, without the status argument. The reply model
     * is the same TestResponseModel, wrapped as a solution.
     */
    suspend fun fetchSolutionData(url: String): Resource<TestSolutionSingleModelResponse> =
        process({ b: TestResponseModel -> TestSolutionSingleModelResponse(b) }) {
            val helper = AppHelper.getInstance()!!
            service.fetchSolutionData(url, "uauth=" + getNameFromContext(helper), applyToContext(helper), headerAgent(helper), VERSION_CODE)
        }

    /** A paper of a module (ppid other than "null") is paused through the module address form. */
    suspend fun pauseTestData(url: String, pauseData: String, qpi: String, userid: String, ppid: String): Resource<TestPauseSingleResponse> =
        process({ b: PauseSubmitResponse -> TestPauseSingleResponse(b) }) {
            // pauseData is the JSON text of a PauseTestData. ppid goes to the helper first, and
            // qpi and userid are passed unchanged.
            pauseTestDataResponse(ppid, service, url, pauseData, qpi, userid, this)
        }

    /** [token] is the caller's copy of the login token; the request reads its own. */
    suspend fun submitTestData(token: String, url: String, dataMap: Map<String, String>): Resource<TestSubmitSingleModelResponse> =
        process({ b: TestSubmitResponse -> TestSubmitSingleModelResponse(b) }) {
            // toMutableMap copies dataMap, so anything the helper adds to its map does not reach
            // the caller's map.
            submitTestDataResponse(service, url, dataMap.toMutableMap())
        }

    /**
     * A GK quiz submit reads the same TestSubmitResponse body as a full test, but wraps it as
     * GkTestSingleModelResponse.
     */
    suspend fun submitGkTestData(url: String, data: GkTestSubmitData): Resource<GkTestSingleModelResponse> =
        process({ b: TestSubmitResponse -> GkTestSingleModelResponse(b) }) {
            submitQuizOnDataResponse(service, url, data, this)
        }

    /**
     * uAuth goes to the helper directly. This RemoteData is not passed, and params are sent as
     * given.
     */
    suspend fun reportError(url: String, params: Map<String, String>, uAuth: String): Resource<ReportErrorModelResponse> =
        process({ b: String -> ReportErrorModelResponse(b) }) { reportTestErrorResponse(service, url, params, uAuth) }

    /**
     * The reply is tagged with url, so each analysis reply names the test it belongs to.
     */
    suspend fun fetchAnalysisData(url: String): Resource<AnalysisBaseModelResponse> =
        processInstance(url, { b: AnalysisBaseModel -> AnalysisBaseModelResponse(b) }) { service.fetchAnalysisDataResponse(url, this) }

    /**
     * The mentoring reply is read as an EldeToModel.
     */
    suspend fun getAiMentoring(url: String): Resource<AiMentoringBaseResponse> =
        process({ b: EldeToModel -> AiMentoringBaseResponse(b) }) { aiMentoringResponse(service, url, this) }

    // ------------------------------------------------------------ current affairs, Skholar

    suspend fun fetchQuizOnData(url: String, date: String): Resource<CurrentAffairsQuestOnDateModelResponse> =
        process({ b: QuizOnDateModel -> CurrentAffairsQuestOnDateModelResponse(b) }) { fetchQuizOnDataResponse(service, url, date, this) }

    /**
     * task, section and date go straight to the service. No address comes from the caller.
     */
    suspend fun fetchArticleForSection(task: String, section: String, date: String): Resource<ArticlesModelResponse> =
        process({ b: ArticlesModel -> ArticlesModelResponse(b) }) { service.fetchArticleForSectionResponse(task, section, date, this) }

    /** The news pages ask the Skholar service with the caller's token (empty for the public pages). */
    suspend fun requestSkholarDateNews(token: String, pathName: String, section: String, date: String): Resource<NewsArticlesModelResponse> =
        processInstance(section + date, { b: NewsArticlesModel -> NewsArticlesModelResponse(b) }) {
            // The tag is section and date joined with no separator, so section "x" and date "y"
            // give "xy". The token and VERSION_CODE are passed explicitly.
            service.fetchDateNews(pathName, section, date, token, VERSION_CODE)
        }

    /**
     * The Skholar calls use the caller's token rather than reading one through AppHelper.
     */
    suspend fun requestSkholarArticleDetails(token: String, params: Map<String, String>): Resource<ArticleDetailModelResponse> =
        process({ b: ArticleDetailModel -> ArticleDetailModelResponse(b) }) { service.fetchArticleDetails(params, token, VERSION_CODE) }

    /**
     * params go to the service as given, with the caller's token and VERSION_CODE.
     */
    suspend fun requestEbooks(token: String, params: Map<String, String>): Resource<EbookResponse> =
        process({ b: Ebook -> EbookResponse(b) }) { service.fetchEbooks(params, token, VERSION_CODE) }

    /**
     * The word-cloud reply is read as a WordCloudModel through its helper, with this RemoteData.
     */
    suspend fun getWordCloudData(url: String): Resource<WordCloudModelResponse> =
        process({ b: WordCloudModel -> WordCloudModelResponse(b) }) { getWordCloudDataResponse(service, url, this) }

    /**
     * The reply is tagged with date. The body is a list of item details, wrapped whole.
     */
    suspend fun getWordCloudDetails(url: String, date: String): Resource<CurrentAffairsItemDetailModelResponse> =
        processInstance(date, { b: List<CurrentAffairsItemDetailsModel> -> CurrentAffairsItemDetailModelResponse(b) }) {
            getWordCloudDetailsResponse(service, url, date, this)
        }

    suspend fun getNewsList(url: String): Resource<CurrentAffairsModelResponse> =
        process({ b: CurrentAffairsModel -> CurrentAffairsModelResponse(b) }) { service.requestNewsListResponse(url, this) }

    /**
     * Same reply shape and date tag as getWordCloudDetails, but through a direct service call.
     */
    suspend fun getNewsDetails(url: String, date: String): Resource<CurrentAffairsItemDetailModelResponse> =
        processInstance(date, { b: List<CurrentAffairsItemDetailsModel> -> CurrentAffairsItemDetailModelResponse(b) }) {
            service.requestNewsDetailsResponse(url, date, this)
        }

    /**
     * The wrap is the identity, so the month list comes back as a plain List<String>.
     */
    suspend fun getFlashCardMonths(url: String): Resource<List<String>> =
        process({ b: List<String> -> b }) { flashCardMonthsResponse(service, url, this) }

    /**
     * The reply is tagged with month, so each month's cards can be matched to their request.
     */
    suspend fun getFlashCardDetails(url: String, month: String): Resource<FlashCardsDetailsModelResponse> =
        processInstance(month, { b: FlashCardsModel -> FlashCardsDetailsModelResponse(b) }) {
            flashCardDetailsResponse(service, url, month, this)
        }

    // ------------------------------------------------------------ lessons, video, live classes

    /** Night mode asks for the dark version of the page. */
    suspend fun requestLessonWebData(url: String): Resource<WebContentModelResponse> =
        process({ b: WebContentModel -> WebContentModelResponse(b) }) {
            // The preference is read on every call, so a change to night mode applies to the next
            // lesson request. An unset key reads as false.
            val nightMode = contextModule.context.getSharedPreferences(app.ui.AppConstants.PREFS_NAME, android.content.Context.MODE_PRIVATE)
                .getBoolean("nightmode", false)
            if (nightMode) RemoteDataRequestLessonWebDataResponse1(service, url, this)
            else RemoteDataRequestLessonWebDataResponse2(service, url, this)
        }

    /**
     * The native player's reply is read as a NativePlayerItem.
     */
    suspend fun getNativePlayerData(url: String): Resource<NativePlayerResponse> =
        process({ b: NativePlayerItem -> NativePlayerResponse(b) }) { getNativePlayerResponse(service, url, this) }

    suspend fun getVideoListData(url: String): Resource<VideoListBaseResponse> =
        process({ b: VideoListModel -> VideoListBaseResponse(b) }) { getVideoListResponse(service, url, this) }

    /**
     * The reply is read as an ImpartusResponseModel and wrapped as ImpartusBasePlayerResponse.
     */
    suspend fun getImpartusVideoUrl(url: String): Resource<ImpartusBasePlayerResponse> =
        process({ b: ImpartusResponseModel -> ImpartusBasePlayerResponse(b) }) { impartusVideoUrlResponse(service, url, this) }

    suspend fun getYoutubeAllVideoData(url: String): Resource<YoutubeAllVideoResponse> =
        process({ b: YoutubeAllVideosModel -> YoutubeAllVideoResponse(b) }) { getYoutubeAllVideoResponse(service, url, this) }

    /**
     * params go to the helper after this RemoteData. Their type allows no nulls, so they are not
     * filtered.
     */
    suspend fun getYoutubeList(url: String, params: Map<String, String>): Resource<YoutubeListVideoResponse> =
        process({ b: YoutubeListModel -> YoutubeListVideoResponse(b) }) { youtubeListResponse(service, url, this, params) }

    /**
     * Here params come before this RemoteData in the helper's arguments.
     */
    suspend fun postDoubt(url: String, params: Map<String, String>): Resource<PostDoubtResponse> =
        process({ b: PostDoubtModel -> PostDoubtResponse(b) }) { postDoubtResponse(service, url, params, this) }

    suspend fun requestVideoLessonData(url: String): Resource<VideoLessonModelResponse> =
        processInstance(url, { b: VideoLessonModel -> VideoLessonModelResponse(b) }) {
            // The helper receives an empty map, so no extra fields are sent. The reply is tagged
            // with url.
            requestVideoLessonDataResponse(service, emptyMap(), url, this)
        }

    /**
     * The live-class data is read as a LiveClassDataModel through its helper.
     */
    suspend fun requestLiveClassData(url: String): Resource<LiveClassDataModelResponse> =
        process({ b: LiveClassDataModel -> LiveClassDataModelResponse(b) }) { RemoteDataRequestLiveClassDataResponse1(service, url, this) }

    suspend fun requestLiveCourseDetails(url: String): Resource<LiveCourseDescriptionModelResponse> =
        process({ b: LiveCourseDescriptionModel -> LiveCourseDescriptionModelResponse(b) }) {
            RemoteDataRequestLiveCourseDetailsResponse1(service, url, this)
        }

    /**
     * Today's live classes are read as a LiveClassTodayModel.
     */
    suspend fun requestTodayLiveClassData(url: String): Resource<LiveClassTodayModelResponse> =
        process({ b: LiveClassTodayModel -> LiveClassTodayModelResponse(b) }) { requestTodayLiveClassDataResponse(service, url, this) }

    /**
     * No address is passed, only courseInfo and this RemoteData. The reply is taken as raw text.
     */
    suspend fun submitLiveClassLog(courseInfo: Map<String, String>): Resource<StringResponse> =
        process({ b: String -> StringResponse(b) }) { submitLiveClassLogResponse(service, courseInfo, this) }

    suspend fun getCourseList(url: String): Resource<SkvCourseCategoryModelResponse> =
        process({ b: SkvCourseCategoryModel -> SkvCourseCategoryModelResponse(b) }) {
            // Same header construction as requestWalletPlanInfo, and the !! is caught the same way
            // inside process.
            val helper = AppHelper.getInstance()!!
            service.getCourseList(url, "uauth=" + getNameFromContext(helper), applyToContext(helper), headerAgent(helper), VERSION_CODE)
        }

    /**
     * Same header values as getCourseList, but the reply is read as a TorteRaModel.
     */
    suspend fun getTorteRaData(url: String): Resource<TorteRaModelResponse> =
        process({ b: TorteRaModel -> TorteRaModelResponse(b) }) {
            val helper = AppHelper.getInstance()!!
            service.getTorteRaData(url, "uauth=" + getNameFromContext(helper), applyToContext(helper), headerAgent(helper), VERSION_CODE)
        }

    // ------------------------------------------------------------ zone content

    suspend fun requestPodcastData(url: String): Resource<PodcastModelResponse> =
        process({ b: PodcastModel -> PodcastModelResponse(b) }) { service.requestPodcastDataResponse(url, this) }

    /**
     * The tag is the fixed text "api_call", so every ebooks reply carries the same id whatever url
     * was asked for.
     */
    suspend fun getEbooks(url: String): Resource<FreeEbooksModelResponse> =
        processInstance("api_call", { b: FreeEbooksModel -> FreeEbooksModelResponse(b) }) { ebooksResponse(service, url, this) }

    /**
     * Fixed values that the requests above send or post to.
     */
    companion object {
        /**
         * Passed as the last argument wherever this class calls the service with explicit header
         * values or a caller's token.
         */
        private const val VERSION_CODE = 168
        /**
         * A full address of its own, used only by callUserNamePush.
         */
        private const val PUSH_URL = "https://www.prep-portal.example/android/onesig.cgi"
        /**
         * const needs ServiceGenerator.BASE_URL to be a compile-time constant; the rating path is
         * appended to it.
         */
        private const val RATING_URL = ServiceGenerator.BASE_URL + "android/rating"
        /**
         * Used only by requestPlaystoreRatingImprove, built the same way as RATING_URL.
         */
        private const val RATING_IMPROVE_URL = ServiceGenerator.BASE_URL + "android/rating-improve"
    }
}

/** The request helpers that read the values through AppHelper. */
fun AppHelper.getNameFromContext(remoteData: RemoteData): String? = remoteData.getNameFromContext(this)

/**
 * Lets code that holds an AppHelper get the version name from a RemoteData, by calling
 * RemoteData.applyToContext with itself.
 */
fun AppHelper.applyToContext(remoteData: RemoteData): String = remoteData.applyToContext(this)
