/*
 * Adapts RemoteData to the DataRepositorySource interface. Each Flow method wraps one RemoteData
 * call in a cold flow: nothing is sent until the flow is collected, and each collection runs the
 * call again. flowOn runs that call on ioDispatcher while the collector keeps its own context. The
 * flow emits the single Resource the call returns and completes; an exception thrown by the call
 * reaches the collector. requestReferralCode is the one suspend method and uses withContext
 * instead.
 */
package `in`.quaralix.prep.data

import `in`.quaralix.prep.data.dto.addphone.AddPhoneModelResponse
import `in`.quaralix.prep.data.dto.analytics.AnalysisBaseModelResponse
import `in`.quaralix.prep.data.dto.category.SearchCategoryModelResponse
import `in`.quaralix.prep.data.dto.currentaffairs.CurrentAffairsItemDetailModelResponse
import `in`.quaralix.prep.data.dto.currentaffairs.CurrentAffairsModelResponse
import `in`.quaralix.prep.data.dto.currentaffairs.CurrentAffairsQuestOnDateModelResponse
import `in`.quaralix.prep.data.dto.deeplink.AnyResponse
import `in`.quaralix.prep.data.dto.discuss.BaseCategoryDiscussResponse
import `in`.quaralix.prep.data.dto.discuss.BaseCommentListDiscussResponse
import `in`.quaralix.prep.data.dto.discuss.BaseInAppDiscussResponse
import `in`.quaralix.prep.data.dto.discuss.BaseLeaderBoardDiscussResponse
import `in`.quaralix.prep.data.dto.discuss.BasePollResultResponse
import `in`.quaralix.prep.data.dto.discuss.BasePostDiscussResponse
import `in`.quaralix.prep.data.dto.discuss.BaseStringArrayDiscussResponse
import `in`.quaralix.prep.data.dto.discuss.BaseStringDiscussResponse
import `in`.quaralix.prep.data.dto.discuss.StringResponse
import `in`.quaralix.prep.data.dto.ebookdownload.FreeEbooksModelResponse
import `in`.quaralix.prep.data.dto.edge.LiveClassDataModelResponse
import `in`.quaralix.prep.data.dto.edge.LiveClassTodayModelResponse
import `in`.quaralix.prep.data.dto.edge.LiveCourseDescriptionModelResponse
import `in`.quaralix.prep.data.dto.edge.MockSingleDataModelResponse
import `in`.quaralix.prep.data.dto.edge.PostDoubtResponse
import `in`.quaralix.prep.data.dto.edge.VideoLessonModelResponse
import `in`.quaralix.prep.data.dto.flashcards.FlashCardsDetailsModelResponse
import `in`.quaralix.prep.data.dto.forgotpassword.ForgotPasswordModelResponse
import `in`.quaralix.prep.data.dto.home.ForceUpdateModelResponse
import `in`.quaralix.prep.data.dto.home.HomeModelResponse
import `in`.quaralix.prep.data.dto.home.InstallRefIdModelResponse
import `in`.quaralix.prep.data.dto.home.LocationDataModelResponse
import `in`.quaralix.prep.data.dto.home.PlayerIdModelResponse
import `in`.quaralix.prep.data.dto.home.WalletInfoResponse
import `in`.quaralix.prep.data.dto.testupgrade.WalletPlanInfoResponse
import `in`.quaralix.prep.data.dto.aimentoring.AiMentoringBaseResponse
import `in`.quaralix.prep.data.dto.lesson.WebContentModelResponse
import `in`.quaralix.prep.data.dto.login.LoginModelResponse
import `in`.quaralix.prep.data.dto.mock.MockDataModelResponse
import `in`.quaralix.prep.data.dto.mock.MockTestSectionModelResponse
import `in`.quaralix.prep.data.dto.mock.OtherTestDataModelResponse
import `in`.quaralix.prep.data.dto.playerview.ImpartusBasePlayerResponse
import `in`.quaralix.prep.data.dto.playerview.NativePlayerResponse
import `in`.quaralix.prep.data.dto.playerview.VideoListBaseResponse
import `in`.quaralix.prep.data.dto.playerview.youtube.YoutubeAllVideoResponse
import `in`.quaralix.prep.data.dto.playerview.youtube.YoutubeListVideoResponse
import `in`.quaralix.prep.data.dto.playstorerating.PlaystoreRatingResponse
import `in`.quaralix.prep.data.dto.podcast.PodcastModelResponse
import `in`.quaralix.prep.data.dto.referral.ReferralCodeModelResponse
import `in`.quaralix.prep.data.dto.referral.SkvCourseCategoryModelResponse
import `in`.quaralix.prep.data.dto.tortera.TorteRaModelResponse
import `in`.quaralix.prep.data.dto.test.ReportErrorModelResponse
import `in`.quaralix.prep.data.dto.test.TestPauseSingleResponse
import `in`.quaralix.prep.data.dto.test.TestSingleModelResponse
import `in`.quaralix.prep.data.dto.test.TestSolutionSingleModelResponse
import `in`.quaralix.prep.data.dto.test.TestSubmitSingleModelResponse
import `in`.quaralix.prep.data.dto.currentaffairs.GkTestSubmitData
import `in`.quaralix.prep.data.dto.test.GkTestSingleModelResponse
import `in`.quaralix.prep.data.dto.wordcloud.WordCloudModelResponse
import `in`.quaralix.prep.data.dto.zone.ZoneDataModelResponse
import `in`.quaralix.prep.skholar.data.models.articledetails.ArticleDetailModelResponse
import `in`.quaralix.prep.skholar.data.models.articles.ArticlesModelResponse
import `in`.quaralix.prep.skholar.data.models.ebooks.EbookResponse
import `in`.quaralix.prep.skholar.data.models.news.ArticlesModelResponse as NewsArticlesModelResponse
import okhttp3.MultipartBody
import `in`.quaralix.prep.data.remote.RemoteData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Runs each request of [RemoteData] on the IO context it is given and hands the result on as a
 * one-value Flow. requestHomeData always asks the server: its forcefetch flag concerns the
 * callers' own cache of the home data.
 */
class DataRepository(
    private val remoteRepository: RemoteData,
    private val ioDispatcher: CoroutineContext
) : DataRepositorySource {

    /**
     * uauth is passed apart from params, ahead of it; params values are non-null here, unlike the
     * discuss maps.
     */
    override fun addPhoneNumber(uauth: String, params: Map<String, String>): Flow<Resource<AddPhoneModelResponse>> =
        flow { emit(remoteRepository.addPhoneNumber(uauth, params)) }.flowOn(ioDispatcher)

    /**
     * No arguments reach RemoteData here, so repeated collections make identical calls.
     */
    override fun callForceUpdateInfo(): Flow<Resource<ForceUpdateModelResponse>> =
        flow { emit(remoteRepository.callForceUpdateInfo()) }.flowOn(ioDispatcher)

    /**
     * The name keeps its spelling because it overrides the interface method; renaming it means
     * renaming both.
     */
    override fun callInstallRefferal(referralId: String): Flow<Resource<InstallRefIdModelResponse>> =
        flow { emit(remoteRepository.callInstallRefferal(referralId)) }.flowOn(ioDispatcher)

    /**
     * params is forwarded unchanged; this layer neither copies nor checks it.
     */
    override fun callLocationInfo(params: Map<String, String>): Flow<Resource<LocationDataModelResponse>> =
        flow { emit(remoteRepository.callLocationInfo(params)) }.flowOn(ioDispatcher)

    /**
     * The caller supplies the full url; nothing is added to it here.
     */
    override fun callMockSectionalInfo(url: String): Flow<Resource<MockTestSectionModelResponse>> =
        flow { emit(remoteRepository.callMockSectionalInfo(url)) }.flowOn(ioDispatcher)

    /**
     * Returning the flow does not send the player id; the caller must collect it.
     */
    override fun callOneSignalPlayerIdUpdate(playerId: String): Flow<Resource<PlayerIdModelResponse>> =
        flow { emit(remoteRepository.callOneSignalPlayerIdUpdate(playerId)) }.flowOn(ioDispatcher)

    /**
     * Both arguments are Strings, so name and pushId must stay in this order; a swap still
     * compiles.
     */
    override fun callUserNamePush(name: String, pushId: String): Flow<Resource<StringResponse>> =
        flow { emit(remoteRepository.callUserNamePush(name, pushId)) }.flowOn(ioDispatcher)

    /**
     * Discuss calls take the endpoint url plus a params map whose values may be null; the map
     * reaches RemoteData as given.
     */
    override fun discussLoadAllPost(url: String, params: Map<String, String?>): Flow<Resource<BasePostDiscussResponse>> =
        flow { emit(remoteRepository.discussLoadAllPost(url, params)) }.flowOn(ioDispatcher)

    /**
     * Shares discussLoadAllPost's signature and BasePostDiscussResponse result, so a collector
     * works with either.
     */
    override fun discussLoadSelfPost(url: String, params: Map<String, String?>): Flow<Resource<BasePostDiscussResponse>> =
        flow { emit(remoteRepository.discussLoadSelfPost(url, params)) }.flowOn(ioDispatcher)

    /**
     * Yields the same BasePostDiscussResponse type as the two list loads above.
     */
    override fun discussLoadSinglePost(url: String, params: Map<String, String?>): Flow<Resource<BasePostDiscussResponse>> =
        flow { emit(remoteRepository.discussLoadSinglePost(url, params)) }.flowOn(ioDispatcher)

    /**
     * Answers with BaseStringDiscussResponse, the type shared with likes, ratings and notification
     * clicks.
     */
    override fun discussaddComment(url: String, params: Map<String, String?>): Flow<Resource<BaseStringDiscussResponse>> =
        flow { emit(remoteRepository.discussaddComment(url, params)) }.flowOn(ioDispatcher)

    /**
     * Collecting this flow twice sends two like requests, so keep one collection per tap.
     */
    override fun discussaddLike(url: String, params: Map<String, String?>): Flow<Resource<BaseStringDiscussResponse>> =
        flow { emit(remoteRepository.discussaddLike(url, params)) }.flowOn(ioDispatcher)

    /**
     * No distinction between a post and a poll is made here; the caller's url and params are
     * forwarded.
     */
    override fun discussaddPostorPoll(url: String, params: Map<String, String?>): Flow<Resource<BaseStringDiscussResponse>> =
        flow { emit(remoteRepository.discussaddPostorPoll(url, params)) }.flowOn(ioDispatcher)

    /**
     * The chosen option travels as a separate Int after params; BaseStringArrayDiscussResponse is
     * returned by no other method here.
     */
    override fun discussaddVoteOnPoll(url: String, params: Map<String, String?>, optionId: Int): Flow<Resource<BaseStringArrayDiscussResponse>> =
        flow { emit(remoteRepository.discussaddVoteOnPoll(url, params, optionId)) }.flowOn(ioDispatcher)

    /**
     * Returns BaseCategoryDiscussResponse, the same type as discussgetCustomCategory and
     * discussmuteUser.
     */
    override fun discussgetCategoryList(url: String, params: Map<String, String?>): Flow<Resource<BaseCategoryDiscussResponse>> =
        flow { emit(remoteRepository.discussgetCategoryList(url, params)) }.flowOn(ioDispatcher)

    /**
     * Differs from discussgetCategoryList only in the RemoteData method it calls.
     */
    override fun discussgetCustomCategory(url: String, params: Map<String, String?>): Flow<Resource<BaseCategoryDiscussResponse>> =
        flow { emit(remoteRepository.discussgetCustomCategory(url, params)) }.flowOn(ioDispatcher)

    /**
     * pollId goes to RemoteData as the third argument, after params.
     */
    override fun discussgetPollResult(url: String, params: Map<String, String?>, pollId: String): Flow<Resource<BasePollResultResponse>> =
        flow { emit(remoteRepository.discussgetPollResult(url, params, pollId)) }.flowOn(ioDispatcher)

    /**
     * Although it reads a rating, it answers with the same string response type as the write
     * calls.
     */
    override fun discussgetPostRating(url: String, params: Map<String, String?>): Flow<Resource<BaseStringDiscussResponse>> =
        flow { emit(remoteRepository.discussgetPostRating(url, params)) }.flowOn(ioDispatcher)

    /**
     * The only method here returning BaseCommentListDiscussResponse.
     */
    override fun discussloadComments(url: String, params: Map<String, String?>): Flow<Resource<BaseCommentListDiscussResponse>> =
        flow { emit(remoteRepository.discussloadComments(url, params)) }.flowOn(ioDispatcher)

    /**
     * The only method here returning BaseInAppDiscussResponse.
     */
    override fun discussloadNotifications(url: String, params: Map<String, String?>): Flow<Resource<BaseInAppDiscussResponse>> =
        flow { emit(remoteRepository.discussloadNotifications(url, params)) }.flowOn(ioDispatcher)

    /**
     * userId is passed after params, and the answer comes back as the category response type.
     */
    override fun discussmuteUser(url: String, params: Map<String, String?>, userId: String): Flow<Resource<BaseCategoryDiscussResponse>> =
        flow { emit(remoteRepository.discussmuteUser(url, params, userId)) }.flowOn(ioDispatcher)

    /**
     * No retry or deduplication happens here; each collection is one request.
     */
    override fun discussnotifyClick(url: String, params: Map<String, String?>): Flow<Resource<BaseStringDiscussResponse>> =
        flow { emit(remoteRepository.discussnotifyClick(url, params)) }.flowOn(ioDispatcher)

    /**
     * Has the same signature as discussaddLike, so a caller toggling a like chooses between the
     * two.
     */
    override fun discussremoveLike(url: String, params: Map<String, String?>): Flow<Resource<BaseStringDiscussResponse>> =
        flow { emit(remoteRepository.discussremoveLike(url, params)) }.flowOn(ioDispatcher)

    /**
     * Same parameters as discussgetPostRating; the submitted rating must already be in params,
     * since there is no separate rating argument.
     */
    override fun discusssubmitPostRating(url: String, params: Map<String, String?>): Flow<Resource<BaseStringDiscussResponse>> =
        flow { emit(remoteRepository.discusssubmitPostRating(url, params)) }.flowOn(ioDispatcher)

    /**
     * Takes the discuss-style nullable params map, though its name lacks the discuss prefix.
     */
    override fun getLeaderBoard(url: String, params: Map<String, String?>): Flow<Resource<BaseLeaderBoardDiscussResponse>> =
        flow { emit(remoteRepository.getLeaderBoard(url, params)) }.flowOn(ioDispatcher)

    /**
     * Yields AnyResponse, the type shared with loadUserProfile and uploadResultImage.
     */
    override fun requestAdlData(url: String): Flow<Resource<AnyResponse>> =
        flow { emit(remoteRepository.requestAdlData(url)) }.flowOn(ioDispatcher)

    /**
     * Uses the discuss-style nullable params map with the generic AnyResponse result.
     */
    override fun loadUserProfile(url: String, params: Map<String, String?>): Flow<Resource<AnyResponse>> =
        flow { emit(remoteRepository.loadUserProfile(url, params)) }.flowOn(ioDispatcher)

    /**
     * The caller must build the MultipartBody.Part; it is forwarded here without being read.
     */
    override fun uploadPostImage(url: String, file: MultipartBody.Part): Flow<Resource<StringResponse>> =
        flow { emit(remoteRepository.uploadPostImage(url, file)) }.flowOn(ioDispatcher)

    /**
     * result is typed Any, so the compiler checks nothing about what is uploaded.
     */
    override fun uploadResultImage(url: String, result: Any): Flow<Resource<AnyResponse>> =
        flow { emit(remoteRepository.uploadResultImage(url, result)) }.flowOn(ioDispatcher)

    /**
     * Only the url is taken, so any query must already be part of it.
     */
    override fun fetchAnalysisData(url: String): Flow<Resource<AnalysisBaseModelResponse>> =
        flow { emit(remoteRepository.fetchAnalysisData(url)) }.flowOn(ioDispatcher)

    /**
     * task, section and date are Strings in that order; the result is the articles type, not the
     * news type of the same simple name aliased as NewsArticlesModelResponse.
     */
    override fun fetchArticleForSection(task: String, section: String, date: String): Flow<Resource<ArticlesModelResponse>> =
        flow { emit(remoteRepository.fetchArticleForSection(task, section, date)) }.flowOn(ioDispatcher)

    /**
     * date is neither parsed nor checked here.
     */
    override fun fetchQuizOnData(url: String, date: String): Flow<Resource<CurrentAffairsQuestOnDateModelResponse>> =
        flow { emit(remoteRepository.fetchQuizOnData(url, date)) }.flowOn(ioDispatcher)

    /**
     * Needs only the url to yield TestSolutionSingleModelResponse.
     */
    override fun fetchSolutionData(url: String): Flow<Resource<TestSolutionSingleModelResponse>> =
        flow { emit(remoteRepository.fetchSolutionData(url)) }.flowOn(ioDispatcher)

    /**
     * status follows the url unchanged; both are Strings, so their order matters.
     */
    override fun fetchTestData(url: String, status: String): Flow<Resource<TestSingleModelResponse>> =
        flow { emit(remoteRepository.fetchTestData(url, status)) }.flowOn(ioDispatcher)

    /**
     * Course categories arrive as SkvCourseCategoryModelResponse.
     */
    override fun getCourseList(url: String): Flow<Resource<SkvCourseCategoryModelResponse>> =
        flow { emit(remoteRepository.getCourseList(url)) }.flowOn(ioDispatcher)

    /**
     * A url-only call yielding TorteRaModelResponse.
     */
    override fun getTorteRaData(url: String): Flow<Resource<TorteRaModelResponse>> =
        flow { emit(remoteRepository.getTorteRaData(url)) }.flowOn(ioDispatcher)

    /**
     * Distinct from requestEbooks: this takes a url and yields FreeEbooksModelResponse, while that
     * one takes a token and params and yields EbookResponse.
     */
    override fun getEbooks(url: String): Flow<Resource<FreeEbooksModelResponse>> =
        flow { emit(remoteRepository.getEbooks(url)) }.flowOn(ioDispatcher)

    /**
     * month is a String forwarded unchanged after the url.
     */
    override fun getFlashCardDetails(url: String, month: String): Flow<Resource<FlashCardsDetailsModelResponse>> =
        flow { emit(remoteRepository.getFlashCardDetails(url, month)) }.flowOn(ioDispatcher)

    /**
     * The Resource wraps a plain List<String> rather than a response model.
     */
    override fun getFlashCardMonths(url: String): Flow<Resource<List<String>>> =
        flow { emit(remoteRepository.getFlashCardMonths(url)) }.flowOn(ioDispatcher)

    /**
     * Despite its name it yields the whole ImpartusBasePlayerResponse, not a bare url string.
     */
    override fun getImpartusVideoUrl(url: String): Flow<Resource<ImpartusBasePlayerResponse>> =
        flow { emit(remoteRepository.getImpartusVideoUrl(url)) }.flowOn(ioDispatcher)

    /**
     * A url-only call yielding NativePlayerResponse.
     */
    override fun getNativePlayerData(url: String): Flow<Resource<NativePlayerResponse>> =
        flow { emit(remoteRepository.getNativePlayerData(url)) }.flowOn(ioDispatcher)

    /**
     * A url-only call yielding VideoListBaseResponse.
     */
    override fun getVideoListData(url: String): Flow<Resource<VideoListBaseResponse>> =
        flow { emit(remoteRepository.getVideoListData(url)) }.flowOn(ioDispatcher)

    /**
     * The word cloud list; its detail call below shares its result type with getNewsDetails.
     */
    override fun getWordCloudData(url: String): Flow<Resource<WordCloudModelResponse>> =
        flow { emit(remoteRepository.getWordCloudData(url)) }.flowOn(ioDispatcher)

    /**
     * Returns CurrentAffairsItemDetailModelResponse, like getNewsDetails, with date as the second
     * String.
     */
    override fun getWordCloudDetails(url: String, date: String): Flow<Resource<CurrentAffairsItemDetailModelResponse>> =
        flow { emit(remoteRepository.getWordCloudDetails(url, date)) }.flowOn(ioDispatcher)

    /**
     * A url-only call yielding CurrentAffairsModelResponse.
     */
    override fun getNewsList(url: String): Flow<Resource<CurrentAffairsModelResponse>> =
        flow { emit(remoteRepository.getNewsList(url)) }.flowOn(ioDispatcher)

    /**
     * Same signature as getWordCloudDetails; only the RemoteData method differs.
     */
    override fun getNewsDetails(url: String, date: String): Flow<Resource<CurrentAffairsItemDetailModelResponse>> =
        flow { emit(remoteRepository.getNewsDetails(url, date)) }.flowOn(ioDispatcher)

    /**
     * A url-only call yielding YoutubeAllVideoResponse.
     */
    override fun getYoutubeAllVideoData(url: String): Flow<Resource<YoutubeAllVideoResponse>> =
        flow { emit(remoteRepository.getYoutubeAllVideoData(url)) }.flowOn(ioDispatcher)

    /**
     * params here has non-null String values, unlike the discuss maps.
     */
    override fun getYoutubeList(url: String, params: Map<String, String>): Flow<Resource<YoutubeListVideoResponse>> =
        flow { emit(remoteRepository.getYoutubeList(url, params)) }.flowOn(ioDispatcher)

    /**
     * Five Strings in the order url, pauseData, qpi, userid, ppid; a swap compiles silently, so
     * keep the order RemoteData declares.
     */
    override fun pauseTestData(url: String, pauseData: String, qpi: String, userid: String, ppid: String): Flow<Resource<TestPauseSingleResponse>> =
        flow { emit(remoteRepository.pauseTestData(url, pauseData, qpi, userid, ppid)) }.flowOn(ioDispatcher)

    /**
     * params with non-null values; the answer is PostDoubtResponse.
     */
    override fun postDoubt(url: String, params: Map<String, String>): Flow<Resource<PostDoubtResponse>> =
        flow { emit(remoteRepository.postDoubt(url, params)) }.flowOn(ioDispatcher)

    /**
     * uAuth comes last here, while submitTestData and requestEbooks take their token first.
     */
    override fun reportError(url: String, params: Map<String, String>, uAuth: String): Flow<Resource<ReportErrorModelResponse>> =
        flow { emit(remoteRepository.reportError(url, params, uAuth)) }.flowOn(ioDispatcher)

    /**
     * uauth comes first, then the search key; both are Strings.
     */
    override fun requestCategorySearch(uauth: String, searchKey: String): Flow<Resource<SearchCategoryModelResponse>> =
        flow { emit(remoteRepository.requestCategorySearch(uauth, searchKey)) }.flowOn(ioDispatcher)

    /**
     * token comes first, then params with non-null values.
     */
    override fun requestEbooks(token: String, params: Map<String, String>): Flow<Resource<EbookResponse>> =
        flow { emit(remoteRepository.requestEbooks(token, params)) }.flowOn(ioDispatcher)

    /**
     * The feed arrives wrapped in StringResponse, the type several submit calls also return.
     */
    override fun requestFeedData(url: String): Flow<Resource<StringResponse>> =
        flow { emit(remoteRepository.requestFeedData(url)) }.flowOn(ioDispatcher)

    /**
     * Takes no url, only params.
     */
    override fun requestForgetPassword(params: Map<String, String>): Flow<Resource<ForgotPasswordModelResponse>> =
        flow { emit(remoteRepository.requestForgetPassword(params)) }.flowOn(ioDispatcher)

    /**
     * Only url is forwarded, so a change to how forcefetch behaves needs no change here.
     */
    override fun requestHomeData(url: String, forcefetch: Boolean): Flow<Resource<HomeModelResponse>> =
        flow { emit(remoteRepository.requestHomeData(url)) }.flowOn(ioDispatcher)

    /**
     * Takes a search key instead of a url and yields ZoneDataModelResponse, the same type as
     * requestZoneData.
     */
    override fun requestHomeSearchData(searchKey: String): Flow<Resource<ZoneDataModelResponse>> =
        flow { emit(remoteRepository.requestHomeSearchData(searchKey)) }.flowOn(ioDispatcher)

    /**
     * A url-only call yielding WebContentModelResponse.
     */
    override fun requestLessonWebData(url: String): Flow<Resource<WebContentModelResponse>> =
        flow { emit(remoteRepository.requestLessonWebData(url)) }.flowOn(ioDispatcher)

    /**
     * A null url is forwarded as an empty string, so RemoteData never receives null here.
     */
    override fun requestLiveClassData(url: String?): Flow<Resource<LiveClassDataModelResponse>> =
        flow { emit(remoteRepository.requestLiveClassData(url.orEmpty())) }.flowOn(ioDispatcher)

    /**
     * Also turns a null url into an empty string before the call.
     */
    override fun requestLiveCourseDetails(url: String?): Flow<Resource<LiveCourseDescriptionModelResponse>> =
        flow { emit(remoteRepository.requestLiveCourseDetails(url.orEmpty())) }.flowOn(ioDispatcher)

    /**
     * Yields LoginModelResponse, which requestRegister and requestSocialLogin also return.
     */
    override fun requestLogin(params: Map<String, String>): Flow<Resource<LoginModelResponse>> =
        flow { emit(remoteRepository.requestLogin(params)) }.flowOn(ioDispatcher)

    /**
     * A url-only call yielding MockDataModelResponse.
     */
    override fun requestMockData(url: String): Flow<Resource<MockDataModelResponse>> =
        flow { emit(remoteRepository.requestMockData(url)) }.flowOn(ioDispatcher)

    /**
     * A url-only call yielding OtherTestDataModelResponse.
     */
    override fun requestOtherTestData(url: String): Flow<Resource<OtherTestDataModelResponse>> =
        flow { emit(remoteRepository.requestOtherTestData(url)) }.flowOn(ioDispatcher)

    /**
     * ratingId comes before improveText; the result is StringResponse.
     */
    override fun requestPlaystoreRatingImprove(ratingId: String, improveText: String): Flow<Resource<StringResponse>> =
        flow { emit(remoteRepository.requestPlaystoreRatingImprove(ratingId, improveText)) }.flowOn(ioDispatcher)

    /**
     * A url-only call yielding PodcastModelResponse.
     */
    override fun requestPodcastData(url: String): Flow<Resource<PodcastModelResponse>> =
        flow { emit(remoteRepository.requestPodcastData(url)) }.flowOn(ioDispatcher)

    /**
     * Same signature and result type as requestLogin.
     */
    override fun requestRegister(params: Map<String, String>): Flow<Resource<LoginModelResponse>> =
        flow { emit(remoteRepository.requestRegister(params)) }.flowOn(ioDispatcher)

    /**
     * The third method here that forwards a null url as an empty string.
     */
    override fun requestSingleMockData(url: String?): Flow<Resource<MockSingleDataModelResponse>> =
        flow { emit(remoteRepository.requestSingleMockData(url.orEmpty())) }.flowOn(ioDispatcher)

    /**
     * token comes first, then params with non-null values.
     */
    override fun requestSkholarArticleDetails(token: String, params: Map<String, String>): Flow<Resource<ArticleDetailModelResponse>> =
        flow { emit(remoteRepository.requestSkholarArticleDetails(token, params)) }.flowOn(ioDispatcher)

    /**
     * Four Strings in the order token, pathName, section, date; the result is the aliased news
     * ArticlesModelResponse.
     */
    override fun requestSkholarDateNews(token: String, pathName: String, section: String, date: String): Flow<Resource<NewsArticlesModelResponse>> =
        flow { emit(remoteRepository.requestSkholarDateNews(token, pathName, section, date)) }.flowOn(ioDispatcher)

    /**
     * Same params shape and LoginModelResponse result as requestLogin.
     */
    override fun requestSocialLogin(params: Map<String, String>): Flow<Resource<LoginModelResponse>> =
        flow { emit(remoteRepository.requestSocialLogin(params)) }.flowOn(ioDispatcher)

    /**
     * Takes a non-null url, unlike requestLiveClassData, and yields LiveClassTodayModelResponse.
     */
    override fun requestTodayLiveClassData(url: String): Flow<Resource<LiveClassTodayModelResponse>> =
        flow { emit(remoteRepository.requestTodayLiveClassData(url)) }.flowOn(ioDispatcher)

    /**
     * A url-only call yielding VideoLessonModelResponse.
     */
    override fun requestVideoLessonData(url: String): Flow<Resource<VideoLessonModelResponse>> =
        flow { emit(remoteRepository.requestVideoLessonData(url)) }.flowOn(ioDispatcher)

    /**
     * A url-only call yielding WalletInfoResponse.
     */
    override fun requestWalletInfo(url: String): Flow<Resource<WalletInfoResponse>> =
        flow { emit(remoteRepository.requestWalletInfo(url)) }.flowOn(ioDispatcher)

    /**
     * Separate from requestWalletInfo, with its own WalletPlanInfoResponse from the testupgrade
     * package.
     */
    override fun requestWalletPlanInfo(url: String): Flow<Resource<WalletPlanInfoResponse>> =
        flow { emit(remoteRepository.requestWalletPlanInfo(url)) }.flowOn(ioDispatcher)

    /**
     * A url-only call yielding AiMentoringBaseResponse.
     */
    override fun getAiMentoring(url: String): Flow<Resource<AiMentoringBaseResponse>> =
        flow { emit(remoteRepository.getAiMentoring(url)) }.flowOn(ioDispatcher)

    /**
     * Takes a url, whereas requestHomeSearchData takes a search key for the same result type.
     */
    override fun requestZoneData(url: String): Flow<Resource<ZoneDataModelResponse>> =
        flow { emit(remoteRepository.requestZoneData(url)) }.flowOn(ioDispatcher)

    /**
     * Takes no url, only the courseInfo map.
     */
    override fun submitLiveClassLog(courseInfo: Map<String, String>): Flow<Resource<StringResponse>> =
        flow { emit(remoteRepository.submitLiveClassLog(courseInfo)) }.flowOn(ioDispatcher)

    /**
     * rating is a String, not a number, and review follows it.
     */
    override fun submitPlaystoreRating(rating: String, review: String): Flow<Resource<PlaystoreRatingResponse>> =
        flow { emit(remoteRepository.submitPlaystoreRating(rating, review)) }.flowOn(ioDispatcher)

    /**
     * token comes first, then url, then the answer map, unlike the url-first order of the other
     * calls.
     */
    override fun submitTestData(token: String, url: String, dataMap: Map<String, String>): Flow<Resource<TestSubmitSingleModelResponse>> =
        flow { emit(remoteRepository.submitTestData(token, url, dataMap)) }.flowOn(ioDispatcher)

    /**
     * Takes a GkTestSubmitData object rather than a map of strings.
     */
    override fun submitGkTestData(url: String, data: GkTestSubmitData): Flow<Resource<GkTestSingleModelResponse>> =
        flow { emit(remoteRepository.submitGkTestData(url, data)) }.flowOn(ioDispatcher)

    /**
     * Returns the Resource directly, so the caller must be in a coroutine; withContext runs the
     * call on ioDispatcher and resumes the caller in its own context.
     */
    override suspend fun requestReferralCode(url: String): Resource<ReferralCodeModelResponse> =
        withContext(ioDispatcher) { remoteRepository.requestReferralCode(url) }
}
