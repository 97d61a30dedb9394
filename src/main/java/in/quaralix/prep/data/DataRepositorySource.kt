/*
 * Declares the calls that ViewModels make on the data layer, each paired with the response type it
 * yields, so a ViewModel can be tested against a fake implementation. Most methods take the full
 * endpoint url from the caller, so building the url is the caller's job. The ones without a url
 * (force update, install referral, login, register, forgot password, home search, ratings, player
 * id) receive only named values or a map, and the implementation chooses their endpoint. The
 * discuss methods all share one shape: a url, a map of values that may be null, and sometimes an
 * id passed separately. Because every method except requestReferralCode returns a Flow, a caller
 * gets nothing until it collects that Flow.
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
import kotlinx.coroutines.flow.Flow

/**
 * What the ViewModels ask of the data layer. Each request is a cold Flow that emits one
 * [Resource] (the ViewModels post their own Loading first); requestReferralCode answers directly.
 */
interface DataRepositorySource {

    /**
     * uauth is passed separately from params, so the auth value and the form fields stay apart;
     * requestCategorySearch, reportError and the token-taking Skholar calls follow the same split.
     */
    fun addPhoneNumber(uauth: String, params: Map<String, String>): Flow<Resource<AddPhoneModelResponse>>

    /**
     * Takes no arguments, so the endpoint and any device or version details come from the
     * implementation.
     */
    fun callForceUpdateInfo(): Flow<Resource<ForceUpdateModelResponse>>

    fun callInstallRefferal(referralId: String): Flow<Resource<InstallRefIdModelResponse>>

    fun callLocationInfo(params: Map<String, String>): Flow<Resource<LocationDataModelResponse>>

    fun callMockSectionalInfo(url: String): Flow<Resource<MockTestSectionModelResponse>>

    fun callOneSignalPlayerIdUpdate(playerId: String): Flow<Resource<PlayerIdModelResponse>>

    fun callUserNamePush(name: String, pushId: String): Flow<Resource<StringResponse>>

    /**
     * The map's values are String? so a ViewModel can pass optional fields such as a missing
     * cursor or filter without removing the key first; each discuss call below uses the same map
     * type.
     */
    fun discussLoadAllPost(url: String, params: Map<String, String?>): Flow<Resource<BasePostDiscussResponse>>

    fun discussLoadSelfPost(url: String, params: Map<String, String?>): Flow<Resource<BasePostDiscussResponse>>

    fun discussLoadSinglePost(url: String, params: Map<String, String?>): Flow<Resource<BasePostDiscussResponse>>

    /**
     * The write actions (comment, like, post or poll, notify click, rating) all return
     * BaseStringDiscussResponse, so a caller handles their replies with one code path.
     */
    fun discussaddComment(url: String, params: Map<String, String?>): Flow<Resource<BaseStringDiscussResponse>>

    fun discussaddLike(url: String, params: Map<String, String?>): Flow<Resource<BaseStringDiscussResponse>>

    fun discussaddPostorPoll(url: String, params: Map<String, String?>): Flow<Resource<BaseStringDiscussResponse>>

    /**
     * optionId is an Int passed apart from params. Unlike the other discuss writes, the reply type
     * is BaseStringArrayDiscussResponse.
     */
    fun discussaddVoteOnPoll(url: String, params: Map<String, String?>, optionId: Int): Flow<Resource<BaseStringArrayDiscussResponse>>

    fun discussgetCategoryList(url: String, params: Map<String, String?>): Flow<Resource<BaseCategoryDiscussResponse>>

    fun discussgetCustomCategory(url: String, params: Map<String, String?>): Flow<Resource<BaseCategoryDiscussResponse>>

    /**
     * pollId goes in separately from params, the same way muteUser takes userId.
     */
    fun discussgetPollResult(url: String, params: Map<String, String?>, pollId: String): Flow<Resource<BasePollResultResponse>>

    fun discussgetPostRating(url: String, params: Map<String, String?>): Flow<Resource<BaseStringDiscussResponse>>

    fun discussloadComments(url: String, params: Map<String, String?>): Flow<Resource<BaseCommentListDiscussResponse>>

    fun discussloadNotifications(url: String, params: Map<String, String?>): Flow<Resource<BaseInAppDiscussResponse>>

    /**
     * Muting returns a category response rather than a string reply, so a caller can refresh its
     * category list from the result.
     */
    fun discussmuteUser(url: String, params: Map<String, String?>, userId: String): Flow<Resource<BaseCategoryDiscussResponse>>

    fun discussnotifyClick(url: String, params: Map<String, String?>): Flow<Resource<BaseStringDiscussResponse>>

    fun discussremoveLike(url: String, params: Map<String, String?>): Flow<Resource<BaseStringDiscussResponse>>

    fun discusssubmitPostRating(url: String, params: Map<String, String?>): Flow<Resource<BaseStringDiscussResponse>>

    fun getLeaderBoard(url: String, params: Map<String, String?>): Flow<Resource<BaseLeaderBoardDiscussResponse>>

    /**
     * Both this call and loadUserProfile return AnyResponse, so the caller must read the untyped
     * payload itself.
     */
    fun requestAdlData(url: String): Flow<Resource<AnyResponse>>
    fun loadUserProfile(url: String, params: Map<String, String?>): Flow<Resource<AnyResponse>>

    /**
     * The image arrives as a ready multipart part, so the caller builds the part with the file
     * name and media type before calling.
     */
    fun uploadPostImage(url: String, file: MultipartBody.Part): Flow<Resource<StringResponse>>

    /**
     * result is typed Any, so what gets sent depends on the object the caller passes and on how
     * the implementation serialises it.
     */
    fun uploadResultImage(url: String, result: Any): Flow<Resource<AnyResponse>>

    fun fetchAnalysisData(url: String): Flow<Resource<AnalysisBaseModelResponse>>

    /**
     * Unlike most methods here, this one takes no url: task, section and date are the only inputs.
     */
    fun fetchArticleForSection(task: String, section: String, date: String): Flow<Resource<ArticlesModelResponse>>

    fun fetchQuizOnData(url: String, date: String): Flow<Resource<CurrentAffairsQuestOnDateModelResponse>>

    fun fetchSolutionData(url: String): Flow<Resource<TestSolutionSingleModelResponse>>

    /**
     * status is sent along with the test url, so one method serves more than one test state.
     */
    fun fetchTestData(url: String, status: String): Flow<Resource<TestSingleModelResponse>>

    fun getCourseList(url: String): Flow<Resource<SkvCourseCategoryModelResponse>>

    fun getTorteRaData(url: String): Flow<Resource<TorteRaModelResponse>>

    fun getEbooks(url: String): Flow<Resource<FreeEbooksModelResponse>>

    fun getFlashCardDetails(url: String, month: String): Flow<Resource<FlashCardsDetailsModelResponse>>

    /**
     * This is the only method whose payload is a bare List<String> rather than a response DTO.
     */
    fun getFlashCardMonths(url: String): Flow<Resource<List<String>>>

    fun getImpartusVideoUrl(url: String): Flow<Resource<ImpartusBasePlayerResponse>>

    fun getNativePlayerData(url: String): Flow<Resource<NativePlayerResponse>>

    fun getVideoListData(url: String): Flow<Resource<VideoListBaseResponse>>

    fun getWordCloudData(url: String): Flow<Resource<WordCloudModelResponse>>

    /**
     * Like getNewsDetails, this takes a url plus a date and returns
     * CurrentAffairsItemDetailModelResponse, so both can feed the same detail screen.
     */
    fun getWordCloudDetails(url: String, date: String): Flow<Resource<CurrentAffairsItemDetailModelResponse>>

    fun getNewsList(url: String): Flow<Resource<CurrentAffairsModelResponse>>

    /** One date's current-affairs cards; the result is tagged with the date. */
    fun getNewsDetails(url: String, date: String): Flow<Resource<CurrentAffairsItemDetailModelResponse>>

    fun getYoutubeAllVideoData(url: String): Flow<Resource<YoutubeAllVideoResponse>>

    fun getYoutubeList(url: String, params: Map<String, String>): Flow<Resource<YoutubeListVideoResponse>>

    /**
     * The paused state is passed as one string in pauseData, together with the identifiers qpi,
     * userid and ppid.
     */
    fun pauseTestData(url: String, pauseData: String, qpi: String, userid: String, ppid: String): Flow<Resource<TestPauseSingleResponse>>

    fun postDoubt(url: String, params: Map<String, String>): Flow<Resource<PostDoubtResponse>>

    fun reportError(url: String, params: Map<String, String>, uAuth: String): Flow<Resource<ReportErrorModelResponse>>

    fun requestCategorySearch(uauth: String, searchKey: String): Flow<Resource<SearchCategoryModelResponse>>

    fun requestEbooks(token: String, params: Map<String, String>): Flow<Resource<EbookResponse>>

    fun requestFeedData(url: String): Flow<Resource<StringResponse>>

    fun requestForgetPassword(params: Map<String, String>): Flow<Resource<ForgotPasswordModelResponse>>

    /**
     * forcefetch is the only Boolean flag in this interface; what it changes depends on the
     * implementation.
     */
    fun requestHomeData(url: String, forcefetch: Boolean): Flow<Resource<HomeModelResponse>>

    fun requestHomeSearchData(searchKey: String): Flow<Resource<ZoneDataModelResponse>>

    fun requestLessonWebData(url: String): Flow<Resource<WebContentModelResponse>>

    /**
     * url is nullable here, in requestLiveCourseDetails and in requestSingleMockData, so each
     * implementation must decide what a null url yields.
     */
    fun requestLiveClassData(url: String?): Flow<Resource<LiveClassDataModelResponse>>

    fun requestLiveCourseDetails(url: String?): Flow<Resource<LiveCourseDescriptionModelResponse>>

    /**
     * Login, register and social login all return LoginModelResponse, so one handler can process
     * the reply from any sign-in path.
     */
    fun requestLogin(params: Map<String, String>): Flow<Resource<LoginModelResponse>>

    fun requestMockData(url: String): Flow<Resource<MockDataModelResponse>>

    fun requestOtherTestData(url: String): Flow<Resource<OtherTestDataModelResponse>>

    /**
     * ratingId links this text to a rating sent earlier through submitPlaystoreRating.
     */
    fun requestPlaystoreRatingImprove(ratingId: String, improveText: String): Flow<Resource<StringResponse>>

    fun requestPodcastData(url: String): Flow<Resource<PodcastModelResponse>>

    fun requestRegister(params: Map<String, String>): Flow<Resource<LoginModelResponse>>

    fun requestSingleMockData(url: String?): Flow<Resource<MockSingleDataModelResponse>>

    fun requestSkholarArticleDetails(token: String, params: Map<String, String>): Flow<Resource<ArticleDetailModelResponse>>

    /**
     * pathName, section and date are separate parameters; the result is the news variant of
     * ArticlesModelResponse, imported under an alias because the Skholar articles package has a
     * class with the same name.
     */
    fun requestSkholarDateNews(token: String, pathName: String, section: String, date: String): Flow<Resource<NewsArticlesModelResponse>>

    fun requestSocialLogin(params: Map<String, String>): Flow<Resource<LoginModelResponse>>

    fun requestTodayLiveClassData(url: String): Flow<Resource<LiveClassTodayModelResponse>>

    fun requestVideoLessonData(url: String): Flow<Resource<VideoLessonModelResponse>>

    fun requestWalletInfo(url: String): Flow<Resource<WalletInfoResponse>>

    fun requestWalletPlanInfo(url: String): Flow<Resource<WalletPlanInfoResponse>>

    fun getAiMentoring(url: String): Flow<Resource<AiMentoringBaseResponse>>

    fun requestZoneData(url: String): Flow<Resource<ZoneDataModelResponse>>

    /**
     * courseInfo is a map, so the caller chooses which fields of the live class are logged.
     */
    fun submitLiveClassLog(courseInfo: Map<String, String>): Flow<Resource<StringResponse>>

    fun submitPlaystoreRating(rating: String, review: String): Flow<Resource<PlaystoreRatingResponse>>

    /**
     * Both a token and a url are needed, and the answers go in dataMap as string pairs.
     */
    fun submitTestData(token: String, url: String, dataMap: Map<String, String>): Flow<Resource<TestSubmitSingleModelResponse>>

    /**
     * Unlike submitTestData, this takes a typed GkTestSubmitData object instead of a string map.
     */
    fun submitGkTestData(url: String, data: GkTestSubmitData): Flow<Resource<GkTestSingleModelResponse>>

    /**
     * This is the only suspend function in the interface: it must be called from a coroutine and
     * returns a single Resource with no Flow, so there is nothing to collect and no Loading state
     * comes back.
     */
    suspend fun requestReferralCode(url: String): Resource<ReferralCodeModelResponse>
}
