/*
 * Describes each app-server request as a Retrofit method. Its annotations choose the verb, the
 * address, a form, JSON or multipart body, and the headers, while the declared return type chooses
 * how the reply is decoded. With ServiceGenerator's client, a String reply is read as raw text by
 * the scalars converter. Any other type goes to Moshi unless it, or one of its type arguments, is
 * a Gson-only class. Every method except logEvent suspends and returns Response, so a non-2xx
 * status arrives as a Response to inspect, while network and decoding failures are thrown.
 */
package `in`.quaralix.prep.data.remote.service

import `in`.quaralix.prep.data.dto.addphone.AddPhoneModel
import `in`.quaralix.prep.data.dto.aimentoring.EldeToModel
import `in`.quaralix.prep.data.dto.analytics.AnalysisBaseModel
import `in`.quaralix.prep.data.dto.category.SearchCategoryModel
import `in`.quaralix.prep.data.dto.currentaffairs.CurrentAffairsModel
import `in`.quaralix.prep.data.dto.currentaffairs.CurrentAffairsItemDetailsModel
import `in`.quaralix.prep.data.dto.currentaffairs.GkTestSubmitData
import `in`.quaralix.prep.data.dto.currentaffairs.QuizOnDateModel
import `in`.quaralix.prep.data.dto.discuss.BaseCategoryDiscuss
import `in`.quaralix.prep.data.dto.discuss.BaseCommentListDiscuss
import `in`.quaralix.prep.data.dto.discuss.BaseInAppDiscuss
import `in`.quaralix.prep.data.dto.discuss.BaseLeaderBoardDiscuss
import `in`.quaralix.prep.data.dto.discuss.BasePollResult
import `in`.quaralix.prep.data.dto.discuss.BasePostDiscuss
import `in`.quaralix.prep.data.dto.discuss.BaseStringArrayDiscuss
import `in`.quaralix.prep.data.dto.discuss.BaseStringDiscuss
import `in`.quaralix.prep.data.dto.ebookdownload.FreeEbooksModel
import `in`.quaralix.prep.data.dto.edge.LiveClassDataModel
import `in`.quaralix.prep.data.dto.edge.LiveClassTodayModel
import `in`.quaralix.prep.data.dto.edge.LiveCourseDescriptionModel
import `in`.quaralix.prep.data.dto.edge.MockSingleDataModel
import `in`.quaralix.prep.data.dto.edge.PostDoubtModel
import `in`.quaralix.prep.data.dto.edge.VideoLessonModel
import `in`.quaralix.prep.data.dto.feed.FeedModel
import `in`.quaralix.prep.data.dto.flashcards.FlashCardsModel
import `in`.quaralix.prep.data.dto.forgotpassword.ForgotPasswordModel
import `in`.quaralix.prep.data.dto.home.ForceUpdateModel
import `in`.quaralix.prep.data.dto.home.HomeModel
import `in`.quaralix.prep.data.dto.home.InstallRefId
import `in`.quaralix.prep.data.dto.home.LocalNotifcationModel
import `in`.quaralix.prep.data.dto.home.LocationDataModel
import `in`.quaralix.prep.data.dto.home.PlayerIdModel
import `in`.quaralix.prep.data.dto.home.WalletInfo
import `in`.quaralix.prep.data.dto.lesson.WebContentModel
import `in`.quaralix.prep.data.dto.login.LoginModel
import `in`.quaralix.prep.data.dto.mock.MockDataModel
import `in`.quaralix.prep.data.dto.mock.OtherTestDataModel
import `in`.quaralix.prep.data.dto.playerview.ImpartusResponseModel
import `in`.quaralix.prep.data.dto.playerview.NativePlayerItem
import `in`.quaralix.prep.data.dto.playerview.VideoListModel
import `in`.quaralix.prep.data.dto.playerview.youtube.YoutubeAllVideosModel
import `in`.quaralix.prep.data.dto.playerview.youtube.YoutubeListModel
import `in`.quaralix.prep.data.dto.playerview.youtube.YoutubeModel
import `in`.quaralix.prep.data.dto.podcast.PodcastModel
import `in`.quaralix.prep.data.dto.referral.ReferralCodeModel
import `in`.quaralix.prep.data.dto.test.PauseSubmitResponse
import `in`.quaralix.prep.data.dto.test.TestResponseModel
import `in`.quaralix.prep.data.dto.test.TestSubmitResponse
import `in`.quaralix.prep.data.dto.tortera.SkvCourseCategoryModel
import `in`.quaralix.prep.data.dto.tortera.TorteRaModel
import `in`.quaralix.prep.data.dto.wordcloud.WordCloudModel
import `in`.quaralix.prep.data.dto.zone.ZoneDataModel
import `in`.quaralix.prep.skholar.data.models.QuizDatesModel
import `in`.quaralix.prep.skholar.data.models.QuizModel
import `in`.quaralix.prep.skholar.data.models.SubmitQuizResponse
import `in`.quaralix.prep.skholar.data.models.articledetails.ArticleDetailModel
import `in`.quaralix.prep.skholar.data.models.articles.ArticlesModel
import `in`.quaralix.prep.skholar.data.models.ebooks.Ebook
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The app server's API. Almost every call passes its full address as `@Url`; the calls below carry
 * no address in the code, so they use a fixed path under the base URL
 * (ServiceGenerator.BASE_URL = "https://images.testprep.example/"):
 *
 *   callForceUpdateInfo     POST android/force-update
 *   getOnRegisterData       POST android/register
 *   requestForgetPassword   POST android/forgot-password
 *   sendLocationData        POST android/location
 *   sendLogLiveClass        POST live/class-log
 *   fetchArticleForSection  GET  skholar/api   (task, section, date)
 *   fetchQuizDates          GET  skholar/api   (task, section)
 *   fetchQuizForID          GET  skholar/api   (task, section, quizid)
 *
 * The Skholar repository methods that have no helper in data/remote use the same skholar/api path
 * (fetchDateNews, fetchArticleDetails, fetchEbooks); fetchTestData, fetchSolutionData and
 * getCourseList take their URL from the caller.
 *
 * Common headers: the auth cookie ("uauth=" + token), the version name, the device id (euid) and
 * the version code; the Skholar calls send the bare token in "uauth".
 */
interface QuaralixService {

    /**
     * Retrofit takes header names from annotation arguments, which must be compile-time constants,
     * hence const val. Changing a value renames that header on every method below that uses it.
     */
    companion object {
        /**
         * The cookie header. It carries the session for most calls, and the caller builds its
         * whole value.
         */
        const val AUTH = "Cookie"
        /**
         * Used as a header name of its own by the skholar/api calls, submitQuizWithId and
         * getAdlData, which send it instead of the cookie.
         */
        const val TOKEN = "uauth"
        const val VERSION_NAME = "appversionname"
        const val EUID = "euid"
        /**
         * The one header every method in the interface sends. The Int is written as decimal text,
         * so 700 is sent as appversion: 700.
         */
        const val VERSION_CODE = "appversion"
        /**
         * Sent only by logEvent and getQuizOnDateSelected.
         */
        const val PACKAGE = "package_name"
        /**
         * Sent by getWebData and the two flash-card calls. The Boolean is written with toString,
         * so the value reads true or false.
         */
        const val NIGHT_MODE = "nightmode"
        /**
         * Sent by the three live-class reads and sendLogLiveClass, as a String passed through
         * unchanged.
         */
        const val LIVE_CLASS = "liveclass"
    }

    // ---------------------------------------------------------------- account

    @FormUrlEncoded
    @POST
    suspend fun getOnLoginData(
        @Url url: String,
        @FieldMap params: Map<String, String>,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<LoginModel>

    @FormUrlEncoded
    @POST("android/register")
    suspend fun getOnRegisterData(
        @FieldMap userinfo: Map<String, String>,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<LoginModel>

    /**
     * Like registration, it attaches no cookie or euid header. The map's entries become the form
     * fields of the body.
     */
    @FormUrlEncoded
    @POST("android/forgot-password")
    suspend fun requestForgetPassword(
        @FieldMap params: Map<String, String>,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<ForgotPasswordModel>

    @FormUrlEncoded
    @POST
    suspend fun addPhoneNumber(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @FieldMap params: Map<String?, String?>,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<AddPhoneModel>

    // ---------------------------------------------------------------- device bookkeeping

    @FormUrlEncoded
    @POST("android/force-update")
    suspend fun callForceUpdateInfo(
        @FieldMap params: Map<String?, String?>,
        @Header(AUTH) authHeader: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<ForceUpdateModel>

    /**
     * A plain GET with the four usual headers and no query parameters, so anything the server
     * needs must already be in the url.
     */
    @GET
    suspend fun CallFeedInfo(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<FeedModel>

    @FormUrlEncoded
    @POST
    suspend fun callInstallRefferal(
        @Url url: String,
        @FieldMap params: Map<String?, String?>,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<InstallRefId>

    /**
     * Same header set as CallFeedInfo. The body decodes into LocalNotifcationModel.
     */
    @GET
    suspend fun callLocalNotification(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<LocalNotifcationModel>

    @FormUrlEncoded
    @POST
    suspend fun callOneSignalPlayerIdUpdate(
        @Url url: String,
        @FieldMap params: HashMap<String?, String?>,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<PlayerIdModel>

    /**
     * Response<String> is claimed by the scalars converter that ServiceGenerator registers first,
     * so the body comes back as raw text with no JSON parsing, even when it holds JSON.
     */
    @FormUrlEncoded
    @POST
    suspend fun callUserNamePush(
        @Url url: String,
        @FieldMap param: Map<String, String>,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<String>

    /**
     * Uses a fixed path under the base URL and sends the cookie and version code, with no version
     * name or euid.
     */
    @FormUrlEncoded
    @POST("android/location")
    suspend fun sendLocationData(
        @FieldMap params: Map<String?, String?>,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<LocationDataModel>

    /**
     * Reads the wallet reply with the standard four headers. getWalletPlanInfo below mirrors this
     * call exactly.
     */
    @GET
    suspend fun getWalletInfo(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<WalletInfo>

    /** The plans page of the upgrade screen ("plan.type" url): the same headers as getWalletInfo. */
    @GET
    suspend fun getWalletPlanInfo(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<`in`.quaralix.prep.data.dto.testupgrade.WalletPlanInfo>

    /**
     * The only method here that does not suspend. It returns a Call, so nothing is sent until the
     * caller runs execute() or enqueue(). A Call runs at most once, and clone() gives a fresh one
     * for a retry. The Void type makes Retrofit close the body and yield null.
     */
    @FormUrlEncoded
    @POST
    fun logEvent(
        @Url url: String,
        @FieldMap params: HashMap<String, String>,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int,
        @Header(PACKAGE) package_name: String
    ): Call<Void>

    // ---------------------------------------------------------------- home, zones, search

    @GET
    suspend fun fetchHomeCategoryData(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Query("from") from: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<HomeModel>

    /**
     * Takes the same headers and from query as fetchHomeCategoryData, plus app. Queries are
     * appended after any query the url already has, in parameter order, so a url ending in ?x=1
     * with from=home and app=a becomes ?x=1&from=home&app=a.
     */
    @GET
    suspend fun fetchHomeDynamicData(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Query("from") from: String,
        @Header(VERSION_CODE) appVersion: Int,
        @Query("app") app: String
    ): Response<HomeModel>

    /**
     * A zone-page GET with the four usual headers. callSearchApi below decodes the same model.
     */
    @GET
    suspend fun getZoneData(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<ZoneDataModel>

    /**
     * Sends only the cookie and version code, with no version name or euid, yet decodes the same
     * ZoneDataModel as getZoneData. The search term must already be encoded in the url.
     */
    @GET
    suspend fun callSearchApi(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<ZoneDataModel>

    /**
     * The key is added as query s and URL-encoded by Retrofit, so the caller passes raw text. An
     * empty string is still sent, as s with an empty value.
     */
    @GET
    suspend fun requestCategorySearch(
        @Url url: String,
        @Query("s") searchKey: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<SearchCategoryModel>

    /**
     * Sends neither cookie nor euid, only the version code, and returns the reply as raw text
     * through the scalars converter.
     */
    @GET
    suspend fun getFeedData(
        @Url url: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<String>

    /**
     * Response<Any> goes to Moshi, because java.lang.Object has no annotated fields. Moshi yields
     * generic values: objects become maps, arrays become lists and numbers become Double, so
     * {"n":2} arrives as a map holding 2.0.
     */
    @GET
    suspend fun getAdlData(
        @Url url: String,
        @Header(TOKEN) authHeader: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<Any>

    /**
     * A referral-code GET with the four usual headers.
     */
    @GET
    suspend fun requestReferralData(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<ReferralCodeModel>

    /**
     * A form POST answered as Response<Any>, so the caller receives Moshi's generic maps and lists
     * and has to read fields by key.
     */
    @FormUrlEncoded
    @POST
    suspend fun loadUserProfile(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @FieldMap params: Map<String, String>,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<Any>

    @POST
    suspend fun getPlaystoreRatingImprove(
        @Url url: String,
        @Body body: Map<String, String>,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<String>

    /**
     * The form-encoded counterpart of getPlaystoreRatingImprove. Each map entry becomes a
     * name=value field in the body instead of a JSON member.
     */
    @FormUrlEncoded
    @POST
    suspend fun submitPlaystoreRating(
        @Url url: String,
        @FieldMap params: Map<String, String>,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<String>

    // ---------------------------------------------------------------- discuss forum

    @FormUrlEncoded
    @POST
    suspend fun discussLoadAllPost(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @FieldMap params: Map<String, String>,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<BasePostDiscuss>

    /**
     * Same shape and BasePostDiscuss reply as discussLoadAllPost. Only the url and the fields tell
     * the two apart.
     */
    @FormUrlEncoded
    @POST
    suspend fun discussLoadSelfPost(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @FieldMap params: Map<String, String>,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<BasePostDiscuss>

    /**
     * Again the discussLoadAllPost shape. A single post still decodes into the list-style
     * BasePostDiscuss.
     */
    @FormUrlEncoded
    @POST
    suspend fun discussLoadSinglePost(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @FieldMap params: Map<String, String>,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<BasePostDiscuss>

    /**
     * The reply is BaseStringDiscuss, which the like, click, rating and post calls below share.
     */
    @FormUrlEncoded
    @POST
    suspend fun discussaddComment(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @FieldMap params: Map<String, String>,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<BaseStringDiscuss>

    /**
     * discussremoveLike has the identical signature, so the url passed in alone decides which
     * action the server performs.
     */
    @FormUrlEncoded
    @POST
    suspend fun discussaddLike(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @FieldMap params: Map<String, String>,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<BaseStringDiscuss>

    /**
     * A form POST whose fields describe either a post or a poll. It uses the same reply type as
     * the comment and like calls.
     */
    @FormUrlEncoded
    @POST
    suspend fun discussaddPostorPoll(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @FieldMap params: Map<String, String>,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<BaseStringDiscuss>

    /**
     * From here to discussloadNotifications, the discuss calls send a JSON body built by Moshi
     * instead of form fields. BaseStringArrayDiscuss is decoded only here.
     */
    @POST
    suspend fun discussaddVoteOnPoll(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Body body: Map<String, String>,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<BaseStringArrayDiscuss>

    /**
     * The JSON-body read of categories. Its reply type is shared with discussgetCustomCategory and
     * discussMuteUser.
     */
    @POST
    suspend fun discussgetCategoryList(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Body body: Map<String, String>,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<BaseCategoryDiscuss>

    /**
     * Same signature and reply as discussgetCategoryList. Only the url and body differ.
     */
    @POST
    suspend fun discussgetCustomCategory(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Body body: Map<String, String>,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<BaseCategoryDiscuss>

    /**
     * JSON body in, BasePollResult out. It is the only method returning that type.
     */
    @POST
    suspend fun discussgetPollResult(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Body body: Map<String, String>,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<BasePollResult>

    /**
     * Reads a rating with a JSON body, while discusssubmitPostRating sends its rating as form
     * fields.
     */
    @POST
    suspend fun discussgetPostRating(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Body body: Map<String, String>,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<BaseStringDiscuss>

    /**
     * JSON body in, with comments decoded into BaseCommentListDiscuss.
     */
    @POST
    suspend fun discussloadComments(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Body body: Map<String, String>,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<BaseCommentListDiscuss>

    /**
     * JSON body in, with in-app notifications decoded into BaseInAppDiscuss.
     */
    @POST
    suspend fun discussloadNotifications(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Body body: Map<String, String>,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<BaseInAppDiscuss>

    /**
     * A form POST, unlike the category reads above, yet it decodes into the same
     * BaseCategoryDiscuss.
     */
    @FormUrlEncoded
    @POST
    suspend fun discussMuteUser(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @FieldMap params: Map<String, String>,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<BaseCategoryDiscuss>

    /**
     * A form POST reporting a notification tap. It returns the shared BaseStringDiscuss.
     */
    @FormUrlEncoded
    @POST
    suspend fun discussnotifyClick(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @FieldMap params: Map<String, String>,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<BaseStringDiscuss>

    /**
     * The same signature as discussaddLike.
     */
    @FormUrlEncoded
    @POST
    suspend fun discussremoveLike(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @FieldMap params: Map<String, String>,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<BaseStringDiscuss>

    /**
     * The form-encoded write that goes with discussgetPostRating.
     */
    @FormUrlEncoded
    @POST
    suspend fun discusssubmitPostRating(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @FieldMap params: Map<String, String>,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<BaseStringDiscuss>

    /**
     * The parameter named customHeaders fills the Cookie header, exactly as authHeader does in the
     * other methods.
     */
    @FormUrlEncoded
    @POST
    suspend fun getLeaderBoard(
        @Url url: String,
        @Header(AUTH) customHeaders: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @FieldMap params: Map<String, String>,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<BaseLeaderBoardDiscuss>

    @Multipart
    @POST
    suspend fun uploadPostImage(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Part file: MultipartBody.Part,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<String>

    /**
     * Each PartMap entry becomes a part named by its key. Retrofit throws on a null value even
     * though the type allows one. Parts are written in parameter order, so the map entries come
     * before the file.
     */
    @Multipart
    @POST
    suspend fun uploadResultImage(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody?>,
        @Part file: MultipartBody.Part,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<Any>

    // ---------------------------------------------------------------- tests

    @GET
    suspend fun fetchTestData(
        @Url url: String,
        @Query("status") status: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<TestResponseModel>

    /**
     * Decodes the same TestResponseModel as fetchTestData but sends no status query, so the url
     * alone selects the solutions.
     */
    @GET
    suspend fun fetchSolutionData(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<TestResponseModel>

    /**
     * A mock-test listing GET with the four usual headers.
     */
    @GET
    suspend fun mockTestData(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<MockDataModel>

    /**
     * Same shape as mockTestData, decoding into OtherTestDataModel.
     */
    @GET
    suspend fun otherTestData(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<OtherTestDataModel>

    /**
     * Fetches one mock test's details into MockSingleDataModel.
     */
    @GET
    suspend fun getMockSingleTestData(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<MockSingleDataModel>

    /**
     * List<Any> goes through Moshi, so each element comes back as a generic map, list, String,
     * Double or Boolean. A numeric id of 3 reads as 3.0 and has to be converted by the caller.
     */
    @GET
    suspend fun callMockSectionalInfo(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<List<Any>>

    /**
     * Three named form fields, written in the order pausedata, qpi, userid. An empty string is
     * still sent, as the name with an empty value.
     */
    @FormUrlEncoded
    @POST
    suspend fun getonPauseTest(
        @Url url: String,
        @Field("pausedata") pauseData: String,
        @Field("qpi") qpi: String,
        @Field("userid") userid: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<PauseSubmitResponse>

    @FormUrlEncoded
    @POST
    suspend fun getonPauseModuleTest(
        @Url url: String,
        @Field("pausedata") pauseData: String,
        @Field("qpi") qpi: String,
        @Field("userid") userid: String,
        @Header(AUTH) authHeader: String,
        @Field("ppid") ppid: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<PauseSubmitResponse>

    /**
     * The only PUT in the interface. Retrofit form-encodes the map into the body exactly as it
     * does for the POST calls.
     */
    @FormUrlEncoded
    @PUT
    suspend fun getonSubmitTestData(
        @Url url: String,
        @FieldMap paramsForPut: MutableMap<String, String>,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<TestSubmitResponse>

    /**
     * A form POST whose reply is kept as raw text by the scalars converter.
     */
    @FormUrlEncoded
    @POST
    suspend fun reportQuestionError(
        @Url url: String,
        @FieldMap params: Map<String, String>,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<String>

    /**
     * Reads the analysis reply into AnalysisBaseModel with the four usual headers.
     */
    @GET
    suspend fun fetchAnalysisData(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<AnalysisBaseModel>

    // ---------------------------------------------------------------- current affairs, Skholar

    @GET
    suspend fun getQuizOnDateSelected(
        @Url url: String,
        @Query("date") date: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_CODE) appVersion: Int,
        @Header(PACKAGE) package_name: String
    ): Response<QuizOnDateModel>

    /**
     * The body is built from GkTestSubmitData. ServiceGenerator encodes it with Gson if the class
     * is Gson-only by its field annotations and with Moshi otherwise, and makes the same choice
     * for TestSubmitResponse on the reply.
     */
    @POST
    suspend fun getGkSubmitData(
        @Url url: String,
        @Body data: GkTestSubmitData,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<TestSubmitResponse>

    /**
     * A current-affairs list GET with the four usual headers.
     */
    @GET
    suspend fun getNewsList(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<CurrentAffairsModel>

    /**
     * A list reply. If CurrentAffairsItemDetailsModel is Gson-only, ServiceGenerator's pick finds
     * it among the type arguments and hands the whole List to Gson. Otherwise Moshi reads the
     * list.
     */
    @GET
    suspend fun getNewsDetails(
        @Url url: String,
        @Query("date") date: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<List<CurrentAffairsItemDetailsModel>>

    /**
     * Six methods share the skholar/api path, and the task and section query values decide what
     * the server returns. Two calls that differ only in task therefore reach the same path with
     * different queries.
     */
    @GET("skholar/api")
    suspend fun fetchArticleForSection(
        @Query("task") task: String,
        @Query("section") section: String,
        @Query("date") date: String,
        @Header(TOKEN) authHeader: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<ArticlesModel>

    /**
     * Same queries as fetchArticleForSection, but it decodes into the news package's
     * ArticlesModel. That class has the same simple name, so the return type is written in full.
     */
    @GET("skholar/api")
    suspend fun fetchDateNews(
        @Query("task") task: String,
        @Query("section") section: String,
        @Query("date") date: String,
        @Header(TOKEN) authHeader: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<`in`.quaralix.prep.skholar.data.models.news.ArticlesModel>

    /**
     * Query names come from the map keys. Retrofit encodes keys and values, throws on a null entry
     * and follows the map's iteration order.
     */
    @GET("skholar/api")
    suspend fun fetchArticleDetails(
        @QueryMap params: Map<String, String>,
        @Header(TOKEN) authHeader: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<ArticleDetailModel>

    /**
     * The same QueryMap form as fetchArticleDetails on the shared path, decoding into Ebook.
     */
    @GET("skholar/api")
    suspend fun fetchEbooks(
        @QueryMap params: Map<String, String>,
        @Header(TOKEN) authHeader: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<Ebook>

    /**
     * Only task and section are sent, with no date.
     */
    @GET("skholar/api")
    suspend fun fetchQuizDates(
        @Query("task") task: String,
        @Query("section") section: String,
        @Header(TOKEN) authHeader: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<QuizDatesModel>

    /**
     * quizid is passed as a String here, while submitQuizWithId takes the same id as an Int.
     */
    @GET("skholar/api")
    suspend fun fetchQuizForID(
        @Query("task") task: String,
        @Query("section") section: String,
        @Query("quizid") quizId: String,
        @Header(TOKEN) authHeader: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<QuizModel>

    /**
     * Posts to a caller-supplied url, unlike the Skholar reads. task, quizid and timetaken are
     * written first, then the map. A map key equal to one of those names is sent as a second field
     * rather than replacing the first. The Int quizid is written as decimal text.
     */
    @FormUrlEncoded
    @POST
    suspend fun submitQuizWithId(
        @Url url: String,
        @Field("task") task: String,
        @Field("quizid") quizId: Int,
        @Field("timetaken") timetaken: String,
        @FieldMap quizInfoMap: HashMap<String, String>,
        @Header(TOKEN) authHeader: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<SubmitQuizResponse>

    /**
     * A word-cloud GET with the four usual headers.
     */
    @GET
    suspend fun getWordCloudData(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<WordCloudModel>

    /**
     * Same date query and List<CurrentAffairsItemDetailsModel> reply as getNewsDetails, so the
     * same Gson-or-Moshi choice applies.
     */
    @GET
    suspend fun getWordCloudDetails(
        @Url url: String,
        @Query("date") date: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<List<CurrentAffairsItemDetailsModel>>

    /**
     * List<String> is not a plain String, so the scalars converter declines it and Moshi reads a
     * JSON array of strings. A bare text body would fail to decode and throw.
     */
    @GET
    suspend fun getFlashCardMonths(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(NIGHT_MODE) nightMode: Boolean,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<List<String>>

    /**
     * Sends the night-mode header alongside the standard four and decodes into FlashCardsModel.
     */
    @GET
    suspend fun getFlashCardDetails(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(NIGHT_MODE) nightMode: Boolean,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<FlashCardsModel>

    // ---------------------------------------------------------------- lessons, video, live classes

    @GET
    suspend fun getWebData(
        @Url url: String,
        @Header(NIGHT_MODE) nightMode: Boolean,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<WebContentModel>

    /**
     * A player-data GET with the four usual headers.
     */
    @GET
    suspend fun getNativePlayerData(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<NativePlayerItem>

    /**
     * Same shape as getNativePlayerData, decoding into ImpartusResponseModel.
     */
    @GET
    suspend fun getImpartusInfoDetails(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<ImpartusResponseModel>

    /**
     * Sends only the cookie and version code, as getYoutubeData does below.
     */
    @GET
    suspend fun getAllVideosList(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<YoutubeAllVideosModel>

    /**
     * Cookie and version code only. The url carries the rest.
     */
    @GET
    suspend fun getYoutubeData(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<YoutubeModel>

    /**
     * A form POST, unlike the other video reads, with the map sent as form fields.
     */
    @FormUrlEncoded
    @POST
    suspend fun getYoutubeList(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @FieldMap params: Map<String, String>,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<YoutubeListModel>

    /**
     * A video-list GET with the four usual headers.
     */
    @GET
    suspend fun videoListData(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<VideoListModel>

    @FormUrlEncoded
    @POST
    suspend fun getVideoLessonData(
        @FieldMap params: Map<String, String>,
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<VideoLessonModel>

    /**
     * Sends the cookie and version code but no version name or euid.
     */
    @FormUrlEncoded
    @POST
    suspend fun postDoubt(
        @Url url: String,
        @FieldMap params: Map<String, String>,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<PostDoubtModel>

    /**
     * Caller-supplied liveclass header plus the four usual headers.
     */
    @GET
    suspend fun getLiveClassList(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(LIVE_CLASS) liveClass: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<LiveClassDataModel>

    /**
     * Same headers as getLiveClassList, decoding into LiveCourseDescriptionModel.
     */
    @GET
    suspend fun getLiveCourseDetails(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(LIVE_CLASS) liveClass: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<LiveCourseDescriptionModel>

    /**
     * Same headers again, decoding into LiveClassTodayModel.
     */
    @GET
    suspend fun getLiveTodayCourseDetails(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(LIVE_CLASS) liveClass: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<LiveClassTodayModel>

    /**
     * A fixed path under the base URL that sends the cookie, liveclass and version code but no
     * euid. The reply is raw text.
     */
    @FormUrlEncoded
    @POST("live/class-log")
    suspend fun sendLogLiveClass(
        @FieldMap courseInfo: Map<String, String>,
        @Header(AUTH) authHeader: String,
        @Header(LIVE_CLASS) liveClass: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<String>

    /**
     * The url is supplied by the caller. The reply decodes into SkvCourseCategoryModel.
     */
    @GET
    suspend fun getCourseList(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<SkvCourseCategoryModel>

    /**
     * A GET with the four usual headers, decoding into TorteRaModel.
     */
    @GET
    suspend fun getTorteRaData(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<TorteRaModel>

    // ---------------------------------------------------------------- zone content

    @GET
    suspend fun requestPodcastData(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<PodcastModel>

    /**
     * Separate from the Skholar fetchEbooks: it uses the caller's url and the cookie, and decodes
     * into FreeEbooksModel.
     */
    @GET
    suspend fun getEbooks(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<FreeEbooksModel>

    /**
     * A GET with the four usual headers, decoding into EldeToModel.
     */
    @GET
    suspend fun getEldeToDetails(
        @Url url: String,
        @Header(AUTH) authHeader: String,
        @Header(VERSION_NAME) appVersionName: String,
        @Header(EUID) euid: String,
        @Header(VERSION_CODE) appVersion: Int
    ): Response<EldeToModel>
}
