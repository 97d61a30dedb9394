/*
 * Holds data that screens pass to each other in one process-wide object: loaded models, caches
 * keyed by date or by caller-chosen strings, and flags such as language, re-attempt and rating
 * state. Callers reach it through the companion's lazily created instance, store results with the
 * set, add and cache methods, and read them back with the matching getters. The clear methods each
 * empty one group of caches, and clearInstance drops the singleton so the next access builds an
 * empty one. Home-screen URLs are kept both in the in-memory home model and in shared preferences,
 * and the URL getters fall back to those preferences when the model is absent.
 */
package `in`.quaralix.prep.data.manipulation

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import app.ads.NetworkChecker

import app.ui.PreferenceStore

import `in`.quaralix.prep.App
import `in`.quaralix.prep.data.dto.aimentoring.EldeToModel
import `in`.quaralix.prep.data.dto.analytics.AnalysisBaseModel
import `in`.quaralix.prep.data.dto.analytics.AnalyticsModel
import `in`.quaralix.prep.data.dto.basicassert.AssertBaseModel
import `in`.quaralix.prep.data.dto.currentaffairs.CurrentAffairsItemDetailsModel
import `in`.quaralix.prep.data.dto.currentaffairs.QuizOnDateModel
import `in`.quaralix.prep.data.dto.discuss.Post
import `in`.quaralix.prep.data.dto.ebookdownload.DownloadModel
import `in`.quaralix.prep.data.dto.ebookdownload.FreeEbooksModel
import `in`.quaralix.prep.data.dto.edge.LiveClassDataModel
import `in`.quaralix.prep.data.dto.edge.LiveCourseDescriptionModel
import `in`.quaralix.prep.data.dto.edge.MockSingleDataModel
import `in`.quaralix.prep.data.dto.edge.VideoLessonModel
import `in`.quaralix.prep.data.dto.feed.FeedModel
import `in`.quaralix.prep.data.dto.flashcards.FlashCardsDataModel
import `in`.quaralix.prep.data.dto.home.HomeModel
import `in`.quaralix.prep.data.dto.mock.OtherTestDataModel
import `in`.quaralix.prep.data.dto.mocklanding.mocksingleexamdata.MockSingleExamDataModel
import `in`.quaralix.prep.data.dto.playerview.VideoMetaInfo
import `in`.quaralix.prep.data.dto.playerview.youtube.YoutubeAllVideosModel
import `in`.quaralix.prep.data.dto.tortera.SkvCourseCategoryDataModel
import `in`.quaralix.prep.data.dto.test.FilterModelData
import `in`.quaralix.prep.data.dto.test.TestAppModel
import `in`.quaralix.prep.data.dto.testsummary.SummeryBaseResponse
import `in`.quaralix.prep.data.dto.wordcloud.WordCloudModel
import `in`.quaralix.prep.data.dto.zone.ZoneDataModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Callers read and write the fields directly as well as through the methods below; apart from the
 * instance getter, nothing here is synchronized.
 */
class LargeDataHandler {
    var summaryData: AnalysisBaseModel?=null
    var analyticsModel:AnalyticsModel?=null
    var liveClassDataModel: LiveClassDataModel?=null
    /**
     * Starts as an empty list rather than null; setCurrentQuestionInfo refills this same list
     * object, so a reference obtained from getCurrentQuestionInfo sees each new set of questions.
     */
    var currentQuestionInfoList: ArrayList<TestAppModel>? = ArrayList()
    /**
     * Can be written only inside the class, through setQuizQuestionAnswerInfo or the
     * quizQuestionAnswerInfo property; getCount(false) reads the size of its qdata.
     */
    var quizOnDateModel: QuizOnDateModel? = null
        private set
    /**
     * Only ever set to a non-empty list; see setQuizQuestionDates.
     */
    var newsDatesList: List<String>? =null
    /**
     * Starts at -1; commentPosition returns it unchanged and setChangeCommentPosition replaces it.
     */
    var changeCommentPosition=-1
    var permaData: Post? = null
    var mDiscUri: Uri?=null
    var mDiscussPostBitmap: Bitmap?=null
    /**
     * When non-null, the discuss URL getters and getEdgeDoubtUrl read from it; when null, they
     * read the values that setHomeUrls last stored in shared preferences.
     */
    var homeModel: HomeModel?=null
    var walletIcon: String=""
    var walletUrl: String=""
    var amount: String=""
    var testManipulatedModel:TestManipulatedModel?=null
    /**
     * Starts false and is read with a non-null assertion in shouldObserve, so it must not be
     * assigned null directly.
     */
    var observe:Boolean?= false

    var liveCourseDetailsModel: LiveCourseDescriptionModel?=null
    /**
     * addLiveClassNotesData swaps in a new map whenever this one is empty, so a reference taken
     * earlier through getLiveClassNotesDataMap1 while it was empty does not see entries added
     * afterwards.
     */
    var liveClassNotesDataMap = mutableMapOf<String, VideoLessonModel>()
    /**
     * Replaced in the same way by addLiveClassMockData whenever it is empty.
     */
    var liveClassMockDataMap= mutableMapOf<String, MockSingleDataModel>()

    private var eldeToModel: EldeToModel?=null
    var wordCloudModel:WordCloudModel = WordCloudModel()
    /**
     * Values are stored as Any, so whoever reads them through getCacheOtherTest must cast to the
     * type the writer used.
     */
    var mockDataMap: MutableMap<String,Any> = mutableMapOf()
    var mockSingleDataMap:MutableMap<String,MockSingleDataModel> = mutableMapOf()
    var freeEbooksModel: FreeEbooksModel?=null
    var sscEbooksModel: FreeEbooksModel?=null
    var otherTestModel: OtherTestDataModel?=null
    /**
     * Copied from observe once, at construction, so it starts false; setObserve does not change it
     * afterwards.
     */
    var observeLanguage: Boolean? =observe
    var assertBaseModel: AssertBaseModel?=null
    var isSpeedTest = false
    var offlineDownloads:MutableList<DownloadModel> = mutableListOf()
    var summeryBaseResponse: SummeryBaseResponse?=null
    var mockSectionalData:HashMap<String,ArrayList<Any>> = hashMapOf()
    var filterModelData:FilterModelData?=null
    var testViewPagerCurrentItem:Int =0
    var youtubeAllVideosModelData: YoutubeAllVideosModel?=null
    var videoInfosData: ArrayList<VideoMetaInfo>?=null
    var videoLessonModel: VideoLessonModel?=null
    /**
     * Emptied by clearInstance, but not by clearHome or clearTestData.
     */
    var mockCacheMap:HashMap<String,MockSingleExamDataModel> =hashMapOf()
    var mExamsInfo: List<Any>?=null
    var filterArray:ArrayList<TestAppModel>?=null
    /**
     * Starts as an empty list; setTorteRaData may set it to null, after which clearTorteRaList
     * does nothing.
     */
    var torteRaData:MutableList<SkvCourseCategoryDataModel>?= ArrayList<SkvCourseCategoryDataModel>()
    var shouldShowTimer: Boolean=false
    var feedData: Map<String, List<FeedModel>>? = null
    var showSwipeInfo=true
    var language: Int = 0
    var feedContentEncode=""
    var jsonFinal=""
    var reAttampt=false
    var examRunning=false
    var showRating=false
    var messageSelected=""
    var messageNotSelected=""
    var zoneDataModelMap = mutableMapOf<String, ZoneDataModel>()
    var podcastData: List<List<Any>>?=null
    var currentAffairsNewsList:HashMap<String, List<CurrentAffairsItemDetailsModel>> = hashMapOf()
    var wordCloudDetailsList:HashMap<String, List<CurrentAffairsItemDetailsModel>> = hashMapOf()
    var flashCardsDetailsList:HashMap<String, List<FlashCardsDataModel>> = hashMapOf()
    /**
     * Adds or overwrites the entry for key. When the map is empty, it is first replaced by a new
     * map, which cuts the link with any map returned earlier by getLiveClassMockDataMap1.
     */
    fun addLiveClassMockData(key: String, model: MockSingleDataModel){
        if(liveClassMockDataMap.isEmpty()){
            liveClassMockDataMap = mutableMapOf()
        }
        liveClassMockDataMap.put(key, model)
    }
    fun addLiveClassNotesData(key: String, model: VideoLessonModel){
        if(liveClassNotesDataMap.isEmpty()){
            liveClassNotesDataMap = mutableMapOf()
        }
        liveClassNotesDataMap.put(key, model)
    }
    /**
     * Overwrites any response already cached under the same key; nothing here evicts entries, so
     * the map keeps growing until clearInstance.
     */
    fun cacheMockList(mockDataResponse: MockSingleExamDataModel, key: String){
        try {
            mockCacheMap[key] = mockDataResponse
        }catch (e:Exception){

        }
    }
    /**
     * Returns null both when nothing was cached under key and when the lookup throws.
     */
    fun getCacheMockList(key: String): MockSingleExamDataModel?{
        try {
            return mockCacheMap[key]
        }catch (e:Exception){

        }
        return null
    }
    /**
     * Empties the single mock map; clearMockData does the same.
     */
    fun clearSingleDatainfo(){
        if (mockSingleDataMap.isNotEmpty()) {
            mockSingleDataMap.clear()
        }
    }
    /**
     * Dropping homeModel makes the discuss and doubt URL getters fall back to shared preferences
     * until setHomeUrls runs again. It also empties the other-test, sectional and current-affairs
     * caches, in that order.
     */
    fun clearHome(){
        try {
            homeModel=null
            if (mockDataMap.isNotEmpty()) {
                mockDataMap.clear()
            }
        if (mockSectionalData.isNotEmpty()){
            mockSectionalData.clear()
        }
            if (currentAffairsNewsList.isNotEmpty()){
                currentAffairsNewsList.clear()
            }
        }catch (e:Exception){

        }
    }
    fun clearCacheOtherTest() {
        if (mockDataMap.isNotEmpty()) {
            mockDataMap.clear()
        }

    }

    /**
     * Empties the list in place and leaves the field non-null.
     */
    fun clearTorteRaList(){
        torteRaData?.let {
            if(it != null){
                torteRaData!! .clear()
            }
        }
    }

    /**
     * Drops the manipulated test model and empties the shared question list in place, so
     * getCount(true) then returns 0.
     */
    fun clear(){

        try {
            testManipulatedModel =null
            currentQuestionInfoList?.clear()
            currentQuestionInfoList?.size
        }catch (e:java.lang.Exception){


        }
    }
    /**
     * Stores a new map built from the argument, so later changes to the caller's map do not reach
     * it; the lists inside are shared, not copied.
     */
    fun saveFeedData(feedData: Map<String, List<FeedModel>>) {
        this.feedData = feedData.toMutableMap()

    }
    /**
     * Despite its name, this sets only the encoded feed content string, not feedData.
     */
    fun setFeedData(feedContentEncode: String) {
        this.feedContentEncode=feedContentEncode
    }
    fun isSpeedTest1(): Boolean {
        return isSpeedTest
    }
    fun setSpeedTest1(isSpeedTest: Boolean) {
        this.isSpeedTest = isSpeedTest
    }

    /**
     * A null or empty list is ignored and the previous dates stay, so this cannot clear
     * newsDatesList. For example, passing an empty list after a list of three dates still leaves
     * those three dates.
     */
    fun setQuizQuestionDates(quizDates: List<String>?){
        if (quizDates != null && quizDates.isNotEmpty()){
           this.newsDatesList=quizDates
        }
    }


    fun getQuizQuestionDates(): List<String>?{
        this.newsDatesList?.let { it.size }
        return  newsDatesList
    }

    fun clearLiveClassDataModel(){
        liveClassDataModel =null
    }
    /**
     * Replaces the stored quiz model; passing null clears it.
     */
    fun setQuizQuestionAnswerInfo(dataModel: QuizOnDateModel?){
        quizOnDateModel=null
        quizOnDateModel = dataModel
    }

    /**
     * The argument must be non-null, because the copy uses a non-null assertion after the list has
     * already been cleared. Nothing happens if the list field itself is null.
     */
    fun setCurrentQuestionInfo(testAppModel: List<TestAppModel>?){
        currentQuestionInfoList?.let {
            currentQuestionInfoList!!.clear()
        }
        currentQuestionInfoList?.addAll(testAppModel!!)
    }
    fun getCurrentQuestionInfo(): List<TestAppModel>? {
        return currentQuestionInfoList
    }
    /**
     * When isTest is true, counts the current test's questions; otherwise counts the entries in
     * the quiz model's qdata. A missing list or model gives 0, and so does any exception.
     */
    fun getCount(isTest: Boolean) : Int {
        try {
            return if(isTest){
                currentQuestionInfoList?.size ?: 0
            }else{
                quizOnDateModel?.qdata?.size ?: 0
            }
        }catch (e:Exception){
        }

        return  0

    }

    companion object {
        /**
         * Backing reference for the singleton; clearInstance sets it back to null.
         */
        var largeDataHandler: LargeDataHandler? = null

        /**
         * Creates the handler on first access and returns that same object afterwards. The getter
         * is synchronized, so two threads arriving together do not build two handlers. Its JVM
         * name is changed so it does not clash with getInstance below.
         */
        @JvmStatic
        val instance: LargeDataHandler?
            @JvmName("instanceOrNew") @Synchronized get() {
                if (largeDataHandler == null) {
                    largeDataHandler = LargeDataHandler()
                }
                return largeDataHandler
            }

        /** The same instance, for callers that ask for it as getInstance(). */
        @JvmStatic
        fun getInstance(): LargeDataHandler = instance!!

        /** The stored reference as it is (null before the first `instance` or after clearInstance). */
        @JvmName("largeDataHandlerOrNull")
        fun getLargeDataHandler(): LargeDataHandler? = largeDataHandler
    }

    /**
     * Reads the int stored under ratepos in the app's shared preferences file, or 0 when the key
     * is absent.
     */
    fun getRatingPosition():Int {
        return  App.getAppContext().getSharedPreferences(
            "oliveboardpref",
            Context.MODE_PRIVATE
        ).run {
            edit()
            getInt("ratepos", 0)
        }
    }

    /**
     * Returns changeCommentPosition, which is -1 until something sets it.
     */
    fun commentPosition():Int {
        return changeCommentPosition
    }


    /**
     * Takes the first entry of the home model's discuss list. If the model, the list or that entry
     * is missing, the exception sends it to the value setHomeUrls stored under discussUrlPref,
     * which defaults to an empty string. It returns an empty string if reading preferences also
     * fails.
     */
    fun getDiscussUrl(): String? {
        try {
            return  homeModel!!.discussModels!!.get(0)
        }catch (e:Exception){
            try {
                return  App.getAppContext().getSharedPreferences(
                    "oliveboardpref",
                    Context.MODE_PRIVATE
                ).run {
                    edit()
                    getString("discussUrlPref", "")
                }
            }catch (e:Exception){

            }


        }
        return ""
    }

    fun getFlashCardsDateWiseData(key: String?): List<FlashCardsDataModel>? {
        return flashCardsDetailsList[key]
    }
    fun setFlashCardsDateWiseData(date: String,list:List<FlashCardsDataModel>) {
        this.flashCardsDetailsList[date]=list
    }
    fun clearFlashCardsData(){
        this.flashCardsDetailsList.clear()
    }
    fun clearWordCloudData(){
        this.wordCloudDetailsList.clear()
    }
    fun getWordCloudMonthWiseData(key: String?): List<CurrentAffairsItemDetailsModel>? {
        return wordCloudDetailsList[key]
    }
    fun setWordCloudMonthWiseData(date: String, list: List<CurrentAffairsItemDetailsModel>) {
        wordCloudDetailsList[date] = list
    }
    fun setObserve(v:Boolean) {
        observe=v
    }
    fun shouldObserve(): Boolean {
        return observe!!
    }


    /**
     * Follows the same fallback chain as getDiscussUrl, using index 1 and discussPostUrlPREF, but
     * returns null rather than an empty string when reading preferences fails.
     */
    fun getDiscussPostImageUrl(): String? {
        try {
            return  homeModel!!.discussModels!!.get(1)
        }catch (e:Exception){
            try {
                return  App.getAppContext().getSharedPreferences(
                    "oliveboardpref",
                    Context.MODE_PRIVATE
                ).run {
                    edit()
                    getString("discussPostUrlPREF", "")
                }
            }catch (e:Exception){

            }
        }
        return  null
    }

    /**
     * Uses index 2 of the discuss list, then discussBaseUrlPref, then null.
     */
    fun getDiscussBaseUrl(): String? {
        try {
          return  homeModel!!.discussModels!!.get(2)
        }catch (e:Exception){
            try {
                return  App.getAppContext().getSharedPreferences(
                    "oliveboardpref",
                    Context.MODE_PRIVATE
                ).run {
                    edit()
                    getString("discussBaseUrlPref", "")
                }
            }catch (e:Exception){

            }
        }
        return  null
    }
    /**
     * Reads edgeDoubtUrl from the home model, or from edgeDoubtUrlPref in the given context's
     * preferences when that read throws. The result is asserted non-null, so callers get either a
     * String or an exception.
     */
    fun getEdgeDoubtUrl(context : Context): String {
        var edgeDoubtUrl: String?
        try {
           edgeDoubtUrl = homeModel!!.edgeDoubtUrl
        }catch (e:Exception){
            edgeDoubtUrl = try {
                context.getSharedPreferences(
                    "oliveboardpref",
                    Context.MODE_PRIVATE
                ).run {
                    edit()
                    getString("edgeDoubtUrlPref", "")
                }
            }catch (e:Exception){
                null
            }
        }
        return  edgeDoubtUrl!!
    }

    /**
     * Keeps the model in memory, then writes each URL under the key its getter falls back to,
     * committing each write synchronously before the next. The writes run in a fixed order inside
     * one try. A discuss list with only two entries therefore stores indices 0 and 1, fails on
     * index 2, and leaves the doubt and log URL keys at their earlier values.
     */
    fun setHomeUrls(homeModel: HomeModel) {
        this.homeModel=homeModel
        try {
            App.getAppContext().getSharedPreferences(
                "oliveboardpref",
                Context.MODE_PRIVATE
            ).edit().run {
                putString("discussUrlPref", homeModel.discussModels!!.get(0))
                commit()
            }
            App.getAppContext().getSharedPreferences(
                "oliveboardpref",
                Context.MODE_PRIVATE
            ).edit().run {
                putString("discussPostUrlPREF", homeModel.discussModels!!.get(1))
                commit()
            }
            App.getAppContext().getSharedPreferences(
                "oliveboardpref",
                Context.MODE_PRIVATE
            ).edit().run {
                putString("discussBaseUrlPref", homeModel.discussModels!!.get(2))
                commit()
            }
            App.getAppContext().getSharedPreferences(
                "oliveboardpref",
                Context.MODE_PRIVATE
            ).edit().run {
                putString("edgeDoubtUrlPref", homeModel.edgeDoubtUrl)
                commit()
            }
            App.getAppContext().getSharedPreferences(
                "oliveboardpref",
                Context.MODE_PRIVATE
            ).edit().run {
                putString("edgeLogUrlPREF", homeModel.edgeLogUrl)
                commit()
            }
        }catch (e:Exception){

        }
    }

    /**
     * Overwrites the list stored for date; entries stay until clearGkData, clearHome or
     * clearInstance.
     */
    fun setCurrentAffairsNewsCache(date:String,list:List<CurrentAffairsItemDetailsModel>){
        currentAffairsNewsList[date]=list
    }
    fun getCurrentAffairs(key: String?): List<CurrentAffairsItemDetailsModel>? {
        return currentAffairsNewsList[key]
    }
    fun clearGkData(){
        currentAffairsNewsList.clear()
    }


    /**
     * Overwrites any zone model already stored under key.
     */
    fun setZoneModel(zoneDataModel: ZoneDataModel, key:String) {
        zoneDataModelMap[key]=zoneDataModel
    }
    fun clearZone() {
       if(zoneDataModelMap.isNotEmpty()){
           zoneDataModelMap.clear()
       }
    }


    // Shows the rating prompt when no card date is stored yet or the stored date is due.
    fun setRatingDisplay(context : Context, z: Boolean){
        // When z is true, the prompt is hidden without reading any stored dates.
        if (z){
            showRating=false
        }else{
            // Stays false unless a branch below sets it, so any parse or preference error leaves
            // the prompt hidden.
            var condition:Boolean =false
            val networkChecker=NetworkChecker(context)
            val cardDate: String?
            val adMobDate: String?
            context.getSharedPreferences(
                "pref.rule.base",
                Context.MODE_PRIVATE
            ).run {
                edit()
                adMobDate= getString("pref.app.spec.date", "")
            }
            // A stored spec date equal to this exact string keeps the prompt off; any other value,
            // including the empty default, goes on to the card date check.
            if (adMobDate!="pref.app.never.date") {
                val dateFormat = SimpleDateFormat("yyyy/MM/dd")
                try {
                    cardDate=(networkChecker.preferenceStore as PreferenceStore).preferences.getString("pref.card.date", "")
                    // An empty card date is handled like a first run: saveCardDate is called with
                    // the yyyy/MM/dd format and the prompt is shown.
                    if (cardDate!!.length < 1) {
                        networkChecker.saveCardDate(dateFormat)
                        condition =true
                    } else {
                        val calendar = Calendar.getInstance()
                        calendar.setTime(Date())
                        // Formatting and then parsing today's date strips the time of day, so the
                        // comparison with the stored date works on whole days.
                        val currentDate = dateFormat.parse(dateFormat.format(calendar.getTime()))
                        val cardberDate = dateFormat.parse((networkChecker.preferenceStore as PreferenceStore).preferences.getString("pref.card.date", ""))
                        val dateSpecification = networkChecker.compareDates(currentDate, cardberDate)
                        // Only the results "equal" and "after" show the prompt and save the card
                        // date again; any other result from compareDates leaves condition false.
                        if (dateSpecification == "equal" || dateSpecification == "after") {
                            networkChecker.saveCardDate(dateFormat)
                            condition =true
                        }
                    }
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
            // Assigned only in this branch; read by getRatingDisplay and the ratingDisplay
            // property.
            showRating=condition


        }
    }

    fun getRatingDisplay(): Boolean {
        return showRating
    }


    /**
     * Empties both live-class maps in place; because both are then empty, the next add call for
     * each map swaps in a new map.
     */
    fun clearSingleMockNotesData(){
        try {
            if (liveClassMockDataMap.size>0){
                liveClassMockDataMap.clear()
            }
            if (liveClassNotesDataMap.size>0){
                liveClassNotesDataMap.clear()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    /**
     * Behaves like a plain map lookup: returns null when key has no zone model.
     */
    fun getZoneModel(key:String): ZoneDataModel?{
       return  if(zoneDataModelMap.containsKey(key)){
            zoneDataModelMap[key]
        }else{
            null
        }
    }
    fun clearExamsInfo() {
        mExamsInfo=null
    }

    fun getSingleData(key:String): MockSingleDataModel?{
        return mockSingleDataMap[key]
    }
    fun addSingleMockData(key: String,model: MockSingleDataModel) {
        mockSingleDataMap[key] = model
    }
    /**
     * Drops the other-test model and empties the single mock map together; clearOtherTestData
     * drops only the model.
     */
    fun clearOtherTestInfo() {
        otherTestModel=null
        if (mockSingleDataMap.isNotEmpty()) {
            mockSingleDataMap.clear()
        }
    }

    fun clearOfflineDownloads() {
        offlineDownloads.clear()
    }

    /**
     * Empties the question list and three caches, then clears the singleton reference so the next
     * instance access builds a new, empty handler. Code still holding this object keeps using it,
     * with its other fields unchanged.
     */
    fun clearInstance() {
        try {
        currentQuestionInfoList?.clear()
            testManipulatedModel =null
            mockCacheMap.clear()
            mockSectionalData.clear()
            currentAffairsNewsList.clear()
            largeDataHandler=null
        }catch (e:Exception){

        }
    }

    fun clearOtherTestData() {
        otherTestModel=null
    }

    /**
     * Overwrites any sectional list already stored under key.
     */
    fun setMockSectionalData(mockSectionalArrayData: ArrayList<Any>,key: String){
        mockSectionalData[key]=mockSectionalArrayData
    }

    fun getMockSectionalData(key: String): ArrayList<Any>? {
        return  mockSectionalData[key]
    }
    /**
     * json must be non-null, or the non-null assertion throws.
     */
    fun setjson( json: String?) {
        jsonFinal=json!!
    }
    fun getJson(): String {
        return jsonFinal
    }

    fun clearMockSectional() {
        mockSectionalData.clear()
    }

    /**
     * Scans every download and keeps the last matching index: with matches at 1 and 3, it returns
     * 3, and with no match it returns -1. A null fileName matches entries whose fileName is null.
     */
    fun getOfflineDownloads(fileName:String?): Int {
        var position=-1
        try {

            for (i in offlineDownloads.indices){
                if(offlineDownloads[i].fileName == fileName){
                    position=i
                }
            }
        }catch (e:Exception){
        }
        return  position
    }



    fun getLiveMockSingleData(key: String): MockSingleDataModel?{
        return liveClassMockDataMap[key]
    }
    fun getLiveNotesSingleData(key: String): VideoLessonModel? {
        return liveClassNotesDataMap[key]
    }
    /**
     * Returns the live map typed as read-only, not a copy, so later additions show through unless
     * the map was replaced while empty.
     */
    fun getLiveClassMockDataMap1(): Map<String, MockSingleDataModel> {
        return liveClassMockDataMap
    }
    fun getLiveClassNotesDataMap1(): Map<String, VideoLessonModel> {
        return liveClassNotesDataMap
    }


    /**
     * Overwrites any value already stored under key; see mockDataMap for the casting rule.
     */
    fun setCacheOtherTest(key: String,data:Any) {

        mockDataMap[key] = data
    }

    fun clearMockData() {
        if (mockSingleDataMap.isNotEmpty()) {
            mockSingleDataMap.clear()
        }
    }
    fun getCacheOtherTest(key:String): Any? {
       return mockDataMap[key]
    }


    fun clearFilterModelData() {
        filterModelData=null
    }
    fun setFilterModelData1(filterModelData: FilterModelData) {
        this.filterModelData = filterModelData
    }
    fun setFilterModelData2(): FilterModelData? {
        return filterModelData
    }

    /**
     * Empties the other-test and sectional caches; currentAffairsNewsList and the single mock map
     * are left as they are.
     */
    fun clearTestData() {
        mockDataMap.clear()
        mockSectionalData.clear()
    }


    /**
     * Takes the entry at position in the ebooks list and returns its second element cast to a list
     * of lists. Throws if freeEbooksModel is null or position is out of range.
     */
    fun getFreeEbooksFromSection(position:Int): List<List<Any>> {
        return  freeEbooksModel!!.ebooks.get(position).get(1) as List<List<Any>>
    }
    /**
     * Works the same way as getFreeEbooksFromSection, but on sscEbooksModel.
     */
    fun getSscEbooksFromSection(position:Int):List<List<Any>>{
        return sscEbooksModel!!.ebooks.get(position).get(1)as List<List<Any>>
    }

    /**
     * Changes only observeLanguage; observe keeps its own value.
     */
    fun setObserveLanguage(observe:Boolean) {
        this.observeLanguage=observe

    }

    /**
     * Asserts non-null, so observeLanguage must not be assigned null directly.
     */
    fun shouldObserveLanguage(): Boolean {
        return observeLanguage!!
    }

    fun getEldeToModel(): EldeToModel? {
        return eldeToModel
    }
    fun setEldeToModel(eldeToModel: EldeToModel?) {
        this.eldeToModel = eldeToModel
    }

    fun getBaseFilterArray(): ArrayList<TestAppModel>? {
        return filterArray
    }
    fun setBaseFilterArray(filterArray: ArrayList<TestAppModel>?) {
        this.filterArray = filterArray
    }

    fun getFeedContentEncode1(): String {
        return feedContentEncode
    }
    fun getFeedData1(): Map<String, List<FeedModel>>? {
        return feedData
    }

    fun getLanguageType(): Int {
        return language
    }
    fun setLanguageType(language: Int) {
        this.language = language
    }

    fun getOtherTestModel1(): OtherTestDataModel? {
        return otherTestModel
    }
    fun setOtherTestModel1(otherTestDataModel: OtherTestDataModel) {
        otherTestModel = otherTestDataModel
    }

    fun isReAttampt(): Boolean {
        return reAttampt
    }
    fun setReAttampt1(reAttampt: Boolean) {
        this.reAttampt = reAttampt
    }

    fun getTestManipulation(): TestManipulatedModel? {
        return testManipulatedModel
    }
    fun setTestManipulation(testManipulatedModel: TestManipulatedModel?) {
        this.testManipulatedModel = testManipulatedModel
    }

    fun getTestSummary(): SummeryBaseResponse? {
        return summeryBaseResponse
    }
    fun setSummary(summeryBaseResponse: SummeryBaseResponse?) {
        this.summeryBaseResponse = summeryBaseResponse
    }

    fun getTestVpCurrentItem(): Int {
        return testViewPagerCurrentItem
    }
    fun setTestVpCurrentItem(testViewPagerCurrentItem: Int) {
        this.testViewPagerCurrentItem = testViewPagerCurrentItem
    }

    fun getofflineVideo(): ArrayList<VideoMetaInfo>? {
        return videoInfosData
    }
    fun setOfflineVideo(videoInfosData: ArrayList<VideoMetaInfo>?) {
        this.videoInfosData = videoInfosData
    }

    fun getYoutubeVideos(): YoutubeAllVideosModel? {
        return youtubeAllVideosModelData
    }
    fun setYoutubeVideos(youtubeAllVideosModelData: YoutubeAllVideosModel?) {
        this.youtubeAllVideosModelData = youtubeAllVideosModelData
    }

    // Property forms of the accessor functions above, and function forms of the properties, as
    // Kotlin callers use them. Their JVM names are changed where they would clash.
    @get:JvmName("currentQuestionInfoValue") @set:JvmName("currentQuestionInfoValue")
    var currentQuestionInfo: List<TestAppModel>?
        get() = getCurrentQuestionInfo()
        set(value) = setCurrentQuestionInfo(value)
    @get:JvmName("testManipulationValue") @set:JvmName("testManipulationValue")
    var testManipulation: TestManipulatedModel?
        get() = getTestManipulation()
        set(value) = setTestManipulation(value)
    @get:JvmName("languageTypeValue") @set:JvmName("languageTypeValue")
    var languageType: Int
        get() = getLanguageType()
        set(value) = setLanguageType(value)
    @get:JvmName("testVpCurrentItemValue") @set:JvmName("testVpCurrentItemValue")
    var testVpCurrentItem: Int
        get() = getTestVpCurrentItem()
        set(value) = setTestVpCurrentItem(value)
    @get:JvmName("youtubeVideosValue") @set:JvmName("youtubeVideosValue")
    var youtubeVideos: YoutubeAllVideosModel?
        get() = getYoutubeVideos()
        set(value) = setYoutubeVideos(value)
    /**
     * Assigning null or an empty list through this property leaves the previous dates in place.
     */
    @get:JvmName("quizQuestionDatesValue") @set:JvmName("quizQuestionDatesValue")
    var quizQuestionDates: List<String>?
        get() = getQuizQuestionDates()
        set(value) = setQuizQuestionDates(value)
    /**
     * The getter returns the field directly; the setter goes through setQuizQuestionAnswerInfo.
     */
    @set:JvmName("quizQuestionAnswerInfoValue")
    var quizQuestionAnswerInfo: QuizOnDateModel?
        get() = quizOnDateModel
        set(value) = setQuizQuestionAnswerInfo(value)
    @set:JvmName("reAttampt1Value")
    var reAttampt1: Boolean
        get() = isReAttampt()
        set(value) = setReAttampt1(value)
    @get:JvmName("isSpeedTest1Value") @set:JvmName("isSpeedTest1Value")
    var isSpeedTest1: Boolean
        get() = isSpeedTest1()
        set(value) = setSpeedTest1(value)
    /**
     * These read-only properties call the matching function on every access, so ratingPosition
     * reads shared preferences each time and the discuss URLs may fall back to preferences.
     */
    val otherTestModel1: OtherTestDataModel? @JvmName("otherTestModel1Value") get() = getOtherTestModel1()
    val feedData1: Map<String, List<FeedModel>>? @JvmName("feedData1Value") get() = getFeedData1()
    val feedContentEncode1: String @JvmName("feedContentEncode1Value") get() = getFeedContentEncode1()
    val ratingPosition: Int @JvmName("ratingPositionValue") get() = getRatingPosition()
    val ratingDisplay: Boolean @JvmName("ratingDisplayValue") get() = getRatingDisplay()
    val discussUrl: String? @JvmName("discussUrlValue") get() = getDiscussUrl()
    val discussPostImageUrl: String? @JvmName("discussPostImageUrlValue") get() = getDiscussPostImageUrl()
    val liveClassMockDataMap1: Map<String, MockSingleDataModel> @JvmName("liveClassMockDataMap1Value") get() = getLiveClassMockDataMap1()
    val liveClassNotesDataMap1: Map<String, VideoLessonModel> @JvmName("liveClassNotesDataMap1Value") get() = getLiveClassNotesDataMap1()
    val json: String @JvmName("jsonValue") get() = getJson()

    /**
     * Each JvmName moves the function off the getX or setX JVM signature that the public property
     * of the same name already has; a getter and its setter can share one name because their
     * parameter lists differ.
     */
    @JvmName("quizOnDateModelValue") fun getQuizOnDateModel(): QuizOnDateModel? = quizOnDateModel
    @JvmName("assertBaseModelValue") fun getAssertBaseModel(): AssertBaseModel? = assertBaseModel
    @JvmName("assertBaseModelValue") fun setAssertBaseModel(value: AssertBaseModel?) { assertBaseModel = value }
    @JvmName("shouldShowTimerValue") fun setShouldShowTimer(value: Boolean) { shouldShowTimer = value }
    @JvmName("mDiscUriValue") fun getMDiscUri(): Uri? = mDiscUri
    @JvmName("mDiscUriValue") fun setMDiscUri(value: Uri?) { mDiscUri = value }
    @JvmName("mDiscussPostBitmapValue") fun getMDiscussPostBitmap(): Bitmap? = mDiscussPostBitmap
    @JvmName("mDiscussPostBitmapValue") fun setMDiscussPostBitmap(value: Bitmap?) { mDiscussPostBitmap = value }
    @JvmName("walletUrlValue") fun setWalletUrl(value: String) { walletUrl = value }
    @JvmName("walletIconValue") fun setWalletIcon(value: String) { walletIcon = value }
    @JvmName("amountValue") fun setAmount(value: String) { amount = value }
    @JvmName("torteRaDataValue") fun setTorteRaData(value: MutableList<SkvCourseCategoryDataModel>?) { torteRaData = value }
    @JvmName("podcastDataValue") fun getPodcastData(): List<List<Any>>? = podcastData
    @JvmName("podcastDataValue") fun setPodcastData(value: List<List<Any>>?) { podcastData = value }
    @JvmName("summaryDataValue") fun getSummaryData(): AnalysisBaseModel? = summaryData
    @JvmName("homeModelValue") fun getHomeModel(): HomeModel? = homeModel
    @JvmName("analyticsModelValue") fun getAnalyticsModel(): AnalyticsModel? = analyticsModel
    @JvmName("changeCommentPositionValue") fun setChangeCommentPosition(value: Int) { changeCommentPosition = value }
    @JvmName("permaDataValue") fun setPermaData(value: Post?) { permaData = value }
    @JvmName("offlineDownloadsValue") fun setOfflineDownloads(value: MutableList<DownloadModel>) { offlineDownloads = value }
    @JvmName("liveCourseDetailsModelValue") fun getLiveCourseDetailsModel(): LiveCourseDescriptionModel? = liveCourseDetailsModel
    @JvmName("liveCourseDetailsModelValue") fun setLiveCourseDetailsModel(value: LiveCourseDescriptionModel?) { liveCourseDetailsModel = value }
    @JvmName("liveClassDataModelValue") fun setLiveClassDataModel(value: LiveClassDataModel?) { liveClassDataModel = value }
}
