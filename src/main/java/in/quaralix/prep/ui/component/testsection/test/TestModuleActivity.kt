/*
 * Runs either a sectioned test or a date-based daily quiz in one screen, and the isTestKey extra
 * picks the mode once in initViews and again in many callbacks. In test mode, questions are shown
 * in a loop pager and tracked in `questions`, a right-hand drawer shows filter counts, and
 * view-model LiveData handlers drive loading, pausing and submission. In quiz mode, a snapping
 * horizontal date strip and the quiz held in LargeDataHandler.quizOnDateModel take their place.
 * Both modes share the CountdownController singleton, which writes the remaining time into
 * sideText and reports to onTimerEvent; that text is parsed back for session times, pause data,
 * quiz answer times and time taken. Dialog callbacks (onProgress, onToggle, onRefresh, onClose,
 * onCancel) route the user to pause, submit, relaunch or finish. onSaveInstanceState stores the
 * whole test state as JSON in the Room cache.
 */
package `in`.quaralix.prep.ui.component.testsection.test

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager

import app.analytics2.AnalyticsTracker
import app.calvonex.ClickHandler
import app.calvonex.DialogClickHandler
import app.ui.binding.CalendarBinding
import app.ui.binding.DrawerMainBinding
import app.callbacks.IndexListener
import app.ui.ActionListener
import app.ui.AppConstants
import app.ui.AppHelper
import app.ui.DialogUtils
import androidx.recyclerview.widget.PagerSnapHelper
import app.ui.ViewCallback
import countdown.CountdownController
import countdown.RemainingTime
import countdown.TimerEvent
import app.select.DateAdapter
import app.ads.LiveDataObserver
import app.ads.NetworkChecker
import navigation.ProgressTracker
import navigation.TestNavigationListener
import app.navigator.ui.NavigatorPagerAdapter
import app.ui.notification.ActivityClickListener
import app.ui.notification.PagerNextClickListener
import app.quiz.adapter.QuestionPagerAdapter
import app.analytics.load.SummaryRetryClickListener
import app.analytics.load.SummarySolveClickListener
import app.analytics.load.SummaryTestClickListener
import app.test.ui.AdvanceQuizRunnable
import app.test.ui.AutoAdvanceRunnable
import app.test.ui.BackClickListener
import app.test.ui.BaseTestModuleActivity
import app.test.ui.LanguageSwitchListener
import app.test.ui.NextClickListener
import app.test.ui.NoOpClickListener
import app.test.ui.PageSelectClickListener
import app.test.ui.SearchTextClickListener
import app.test.ui.ShareButtonClickListener
import app.test.ui.ShareClickListener
import app.test.ui.StartTestClickListener
import app.test.ui.TestModuleDialogClickListener
import app.testresult.TestDataMapper
import timer.TimerListener

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.squareup.moshi.Moshi

import kotlinx.coroutines.launch

import `in`.quaralix.prep.data.dto.currentaffairs.GkTestSubmitData
import `in`.quaralix.prep.data.dto.database.CacheTestInfo
import `in`.quaralix.prep.data.dto.test.FilterModelData
import `in`.quaralix.prep.data.dto.test.PauseTestData
import `in`.quaralix.prep.data.dto.test.PauseTestInfo
import `in`.quaralix.prep.data.dto.test.SectionKeyValue
import `in`.quaralix.prep.data.dto.test.SessionInfo
import `in`.quaralix.prep.data.dto.test.SubmitTestInfo
import `in`.quaralix.prep.data.dto.test.TestAppModel
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.data.manipulation.TestManipulatedModel
import `in`.quaralix.prep.data.remote.moshiFactories.MyKotlinJsonAdapterFactory
import `in`.quaralix.prep.data.remote.moshiFactories.MyStandardJsonAdapters
import `in`.quaralix.prep.roomdatabase.AppDatabase
import `in`.quaralix.prep.ui.component.analytics.SummaryAnalyticsActivity
import `in`.quaralix.prep.ui.component.testsection.TestModuleViewModel
import `in`.quaralix.prep.views.LinearLayoutManagerWithSmoothScroller
import `in`.quaralix.prep.views.LoopViewPager
import `in`.quaralix.regulatory.R

import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.TreeMap

/**
 * Hosts a test or a daily quiz.
 * Manages the question pager, the filter drawer, the timer and the submission.
 */
class TestModuleActivity : BaseTestModuleActivity(), TimerListener, TestNavigationListener,
    ActionListener, ViewCallback, ProgressTracker, IndexListener {

    /**
     * Question list for test mode. Pager positions are used as indices into it: the pause and
     * submit paths read questions[loopPager.currentItem] directly, while the setters below check
     * the index against its size first.
     */
    @JvmField var questions: ArrayList<TestAppModel> = arrayListOf()
    /**
     * Maps a section number to its SectionKeyValue, whose key is shown in counterText and whose
     * position is the pager item that onSelect jumps to. TreeMap keeps the sections in numeric
     * order.
     */
    var sectionMap: TreeMap<Int, SectionKeyValue> = TreeMap()
    /**
     * Maps a section name to the question indices, stored as strings, that were opened in that
     * section. onSectionChanged adds each index once, and the map is handed to FilterModelData and
     * to the cache.
     */
    var filterMap: LinkedHashMap<String, ArrayList<String>> = LinkedHashMap()
    /**
     * Holds timer readings for updateSessionTime. Between calls it keeps a single entry: the
     * reading that starts the next question's session.
     */
    var sessionTimes: ArrayList<String> = arrayListOf()
    /**
     * Dates offered on the quiz date strip, copied from LargeDataHandler.quizQuestionDates. They
     * are matched as exact strings against the isGkDateKey extra.
     */
    var quizDates: ArrayList<String> = arrayListOf()
    /**
     * Sent with both pause and submit requests. pauseTest turns a null value into the string
     * "null" before sending.
     */
    var questionPaperId: String? = null
    /**
     * pauseTest replaces null with the string "null", and onSaveInstanceState replaces it with an
     * empty string. submitTestAnswers sends it as "ppi" only when it is non-null.
     */
    var pauseId: String? = null
    /**
     * Key into sectionMap for the section currently shown. onSelect sets it from the tab position,
     * and onSectionChanged sets it from a name lookup.
     */
    var sectionIndex = 0
    var selectedQuestion = 0
    /**
     * Copied from the current question's selectionOption in onSectionChanged and passed into
     * FilterModelData.
     */
    var selectedOption = 0
    /**
     * Submission is sent only when this is non-null; see submitTestAnswers.
     */
    var submitTestId: String? = null
    /**
     * Picks the exit route in exitToSummary. "0" relaunches the test loader, any other non-null
     * value opens the summary analytics screen, and null just finishes. The value "0" also sets
     * the first flag passed to showTestSubmitDialog.
     */
    var summaryUrl: String? = null
    /**
     * Pausing happens only when this is set; otherwise onRefresh and onProgress simply finish.
     */
    var pauseRequestId: String? = null
    /**
     * Restored from the "last_time" entry that onSaveInstanceState writes.
     */
    var lastTime: String = ""
    /**
     * Quiz time in seconds, set by submitQuizResult and shown by showScoreDialog.
     */
    var timeTaken = 0
    /**
     * Number of correct quiz answers, set by submitQuizResult.
     */
    var score = 0

    var pagerAdapter: NavigatorPagerAdapter? = null
    /**
     * Once true, updateSessionTime returns early, and onPause and onResume leave the countdown
     * alone. Only submitTestAnswers sets it.
     */
    var submitted = false
    /**
     * Uses the default time zone. It only orders two readings in updateSessionTime, so the zone
     * does not change the comparison.
     */
    var timeParser = SimpleDateFormat("HH:mm:ss")
    var dateAdapter: DateAdapter? = null
    /**
     * Index into quizDates of the date snapped to the centre of the strip. The scroll listener
     * updates it and copies it into the adapter's selectedPosition.
     */
    var datePosition = 0
    var isPagerIdle = true
    // Set by PagerNextClickListener while its page change runs; taps meanwhile are dropped.
    @JvmField var isNavigating = false
    /**
     * Created only in quiz mode, together with snapHelper. The scroll listener needs both to find
     * the snapped date.
     */
    var layoutManager: LinearLayoutManagerWithSmoothScroller? = null
    var snapHelper: PagerSnapHelper? = null
    /**
     * Set when the quiz countdown runs out, just before submitQuizResult is called.
     */
    var finishedByTimer = false
    var isLoaded = false
    /**
     * Fetched on first use in hideKeyboard and reused after that.
     */
    var inputMethodManager: InputMethodManager? = null

    /**
     * Switches the bottom layout only between VISIBLE and INVISIBLE. A layout in any other state,
     * such as GONE, is left as it is, because each branch acts only on the opposite state.
     * INVISIBLE keeps the layout's space, so the views around it do not move.
     */
    fun setBottomLayerVisible(visible: Boolean) {
        if (visible) {
            if (binding.bottomLayout.visibility == View.INVISIBLE) {
                binding.bottomLayout.visibility = View.VISIBLE
            }
        } else {
            if (binding.bottomLayout.visibility == View.VISIBLE) {
                binding.bottomLayout.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Hides the soft keyboard only while an input is accepting text. It uses the window token of
     * the focused view, so if no view has focus the currentFocus!! throws, the exception is
     * printed and the keyboard stays as it is.
     */
    fun hideKeyboard() {
        try {
            if (inputMethodManager == null) {
                inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            }
            if (inputMethodManager!!.isAcceptingText) {
                inputMethodManager!!.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes the full test state to the Room cache under testId. It first clears the earlier rows,
     * then, if LargeDataHandler holds a test response, stores a Moshi-serialised CacheTestInfo
     * that includes that response; otherwise it clears the cache instead. The remaining time is
     * stored as seconds, so "01:02:05" is stored as 3600 + 120 + 5 = 3725.
     */
    fun cacheTestState(
        langPaneMap: Map<String, List<String>>,
        questions: ArrayList<TestAppModel>,
        testInfo: ArrayList<SessionInfo>,
        lastTime: String,
        testId: String,
        sectionMap: TreeMap<Int, SectionKeyValue>,
        language: Int,
        submittedTestId: String,
        summaryUrl: String,
        questionPaperId: String,
        pauseRequestId: String,
        pauseId: String?,
        filterMap: LinkedHashMap<String, ArrayList<String>>
    ) {
        // lastTime must have three colon-separated numeric parts. Anything else throws when the
        // seconds are computed below, which happens after the delete coroutine has been launched.
        val timeParts = lastTime.trim().split(":".toRegex()).toTypedArray()

        val cacheDB = AppDatabase.getDatabase(this)?.testDataDto
        // The delete, insert and clear steps each run in their own coroutine on lifecycleScope, so
        // all of them are cancelled if the activity's lifecycle reaches DESTROYED.
        lifecycleScope.launch { cacheDB?.deleteSync() }

        val timeInSeconds = timeParts[0].toInt() * 3600 + (timeParts[1].toInt() * 60 + timeParts[2].toInt())

        // Builds the app's Moshi setup with both adapter factories. The adapter is rebuilt on
        // every call.
        val cacheInfoAdapter = Moshi.Builder()
            .add(MyKotlinJsonAdapterFactory())
            .add(MyStandardJsonAdapters.FACTORY)
            .build()
            .adapter(CacheTestInfo::class.java)

        // The cached record embeds this response, so the record is written only when the response
        // exists.
        if (LargeDataHandler.getInstance()?.testManipulation?.response != null) {
            val json = cacheInfoAdapter.toJson(
                CacheTestInfo(
                    questions, testInfo, timeInSeconds.toString(),
                    sectionMap, language, langPaneMap, submittedTestId,
                    summaryUrl, questionPaperId, pauseRequestId,
                    pauseId, LargeDataHandler.getInstance()?.testManipulation?.response, filterMap
                )
            )
            lifecycleScope.launch { cacheDB?.insertsync(cacheDB, testId, json) }
        } else {
            lifecycleScope.launch { cacheDB?.clearCache(cacheDB) }
        }
    }

    /**
     * Pauses the running test. It first closes the current question's session, then builds the
     * per-question pause map, captures the remaining time as shown, stops the countdown and sends
     * everything through viewModel.pauseTest. Any exception along the way ends the method
     * silently, so a failure can happen after the timer has already stopped.
     */
    fun pauseTest() {
        try {
            updateSessionTime(
                questions[binding.loopPager.currentItem].questionIndex,
                questions[binding.loopPager.currentItem].key
            )

            val dataList = TestDataMapper.getInstance().buildPauseInfoMap(questions)
            // Like the submit path, the pause map also carries a fixed entry under key "0" with
            // empty values, next to the per-question entries.
            dataList["0"] = PauseTestInfo("0", "", ArrayList(), "")

            val pauseData = PauseTestData(
                dataList,
                AppHelper.getInstance()?.convertTimeToSeconds(binding.sideText.text.toString()),
                questions[binding.loopPager.currentItem].questionId
            )

            // Stops the countdown at once and reports it as force-finished
            try {
                // remainingMillis is zeroed and FORCE_FINISHED is sent only when a timer exists.
                // onTimerEvent in this class ignores FORCE_FINISHED, so the pause does not trigger
                // the FINISHED submit path.
                val countdown = CountdownController.getInstance()
                countdown.isRunning = false
                val timer: CountDownTimer? = countdown.countDownTimer
                if (timer != null) {
                    timer.cancel()
                    countdown.remainingMillis = 0L
                    countdown.listener?.onEvent(TimerEvent.FORCE_FINISHED)
                }
            } catch (e: Exception) {}

            val pauseDataAdapter = Moshi.Builder()
                .add(MyKotlinJsonAdapterFactory())
                .add(MyStandardJsonAdapters.FACTORY)
                .build()
                .adapter(PauseTestData::class.java)

            // Null ids become the string "null" so that the !! below cannot fail on them.
            // pauseRequestId is not replaced, and callers reach this method only after checking
            // that it is non-null.
            if (pauseId == null) pauseId = "null"
            if (questionPaperId == null) questionPaperId = "null"
            viewModel.pauseTest(pauseRequestId!!, pauseDataAdapter.toJson(pauseData), questionPaperId!!, "0", pauseId)

            AnalyticsTracker.getInstance()?.logEvent(
                applicationContext,
                "pause_" + binding.emptyText.text,
                "pause_test",
                "user_tests_events"
            )
        } catch (e: Exception) {}
    }

    /**
     * Labels the two language buttons from settings.languages[0] and [1]. A list with one entry
     * sets the first label, then throws on [1]; the exception is swallowed and the second label
     * keeps its old text.
     */
    fun setupLanguageButtons(testManipulation: TestManipulatedModel?) {
        try {
            if (testManipulation != null && testManipulation.response.settings.languages != null) {
                val langList = testManipulation.response.settings?.languages
                if (langList!!.size > 0) {
                    binding.titleText.text = testManipulation.response.settings.languages[0]
                    binding.subtitleText.text = testManipulation.response.settings.languages[1]
                }
            }
        } catch (e: Exception) {}
    }

    /**
     * Closes the timing session for question index by storing a pair of timer readings on it, then
     * keeps one reading as the start of the next session. On the very first call the current
     * reading is stored twice. Later calls pair the kept reading with the new one, putting the
     * later clock time first. Example: kept "00:10:00", now "00:08:30": no swap, the question gets
     * [00:10:00, 00:08:30], and "00:08:30" is kept.
     */
    override fun updateSessionTime(index: Int, lastTime: String) {
        try {
            if (submitted || index < ZERO_VALUE || questions == null || index >= questions!!.size) return

            sessionTimes.add(binding.sideText.text.toString())
            // A single entry means no earlier reading exists yet, so the start and end of the
            // session are the same reading.
            if (sessionTimes.size == 1) {
                sessionTimes.add(binding.sideText.text.toString())
            } else if (sessionTimes.size == 2) {
                val time1 = sessionTimes[0]
                val time2 = sessionTimes[1]
                var isGreater = false
                try {
                    val t1 = timeParser.parse(time1)
                    val t2 = timeParser.parse(time2)
                    isGreater = t2!!.after(t1)
                } catch (e: Exception) {}
                // If the readings cannot be parsed, isGreater stays false and the order is left as
                // it was.
                if (isGreater) {
                    val temp1 = sessionTimes[1]
                    val temp2 = sessionTimes[0]
                    sessionTimes.clear()
                    sessionTimes.add(temp1)
                    sessionTimes.add(temp2)
                }
            }
            // The list itself is passed to setSessionData and then cleared below, so the question
            // ends up with whatever reference handling setSessionData does.
            questions[index].setSessionData(sessionTimes)
            val lastTimeEntry = sessionTimes[1]
            sessionTimes.clear()
            sessionTimes.add(lastTimeEntry)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * finish only schedules the activity to close, so the shared LargeDataHandler is cleared
     * within the same call, before the screen is torn down.
     */
    override fun onAction() {
        try {
            finish()
            LargeDataHandler.getInstance()?.clear()
        } catch (e: Exception) {}
    }

    /**
     * Ignores negative and out-of-range indices instead of throwing.
     */
    override fun setQuestionMarked(index: Int, isMarked: Boolean) {
        if (index < ZERO_VALUE || questions == null) return
        try {
            if (index < questions!!.size) {
                questions[index].isMarked = isMarked
            }
        } catch (e: Exception) {}
    }

    /**
     * Uses the same bounds checks as setQuestionMarked.
     */
    override fun setQuestionExpanded(index: Int, isExpanded: Boolean) {
        if (index < ZERO_VALUE || questions == null) return
        try {
            if (index < questions!!.size) {
                questions[index].isExpanded = isExpanded
            }
        } catch (e: Exception) {}
    }

    /**
     * Bundles the counts and per-key maps into a FilterModelData and stores it in
     * LargeDataHandler. It then refreshes the summary counters, with visitedCount used as the
     * visited total, sets the drawer title to the test title and opens the right-hand drawer. This
     * is the only place shown here that opens the drawer, which initViews locks closed against
     * swipes.
     */
    override fun applyFilterData(
        attemptedFilterMap: HashMap<String, Int>, unAttemptedFilterMap: HashMap<String, Int>,
        markedFilterMap: HashMap<String, Int>, correctFilterMap: HashMap<String, Int>,
        incorrectFilterMap: HashMap<String, Int>, solUnattemptedFilterMap: HashMap<String, Int>,
        filterWithKeyMap: LinkedHashMap<String, ArrayList<TestAppModel>>, attemptedCount: Int,
        unAttemptedCount: Int, markedCount: Int, correctCount: Int,
        incorrectCount: Int, solUnattemptedCount: Int, reviewCount: Int,
        visitedMap: HashMap<String, Int>, visitedCount: Int, currentIndex: Int
    ) {
        try {
            val filterModelData = FilterModelData(
                attemptedFilterMap, unAttemptedFilterMap, markedFilterMap, correctFilterMap,
                incorrectFilterMap, solUnattemptedFilterMap, filterWithKeyMap, this.filterMap,
                selectedOption, attemptedCount, unAttemptedCount, markedCount,
                correctCount, incorrectCount, solUnattemptedCount, reviewCount, visitedMap, currentIndex
            )

            val data = LargeDataHandler.getInstance()
            if (data != null) {
                data.setFilterModelData1(filterModelData)
            }
            updateSummary(filterModelData, visitedCount)
            binding.filterTitleText.text = binding.emptyText.text.toString()
            binding.drawerLayout.openDrawer(Gravity.RIGHT)
        } catch (e: Exception) {}
    }

    override fun getViewModelClass(): Class<TestModuleViewModel> {
        return TestModuleViewModel::class.java
    }

    /**
     * Inflates the test layout and looks up every child view the binding needs, in order. `id`
     * always holds the id currently being looked up, so when a lookup returns null and the loop
     * breaks, the exception below names exactly the missing view. The root LinearLayout fills both
     * root slots of the binding, and the calendar strip is wrapped in its own CalendarBinding.
     */
    override fun createBinding(): DrawerMainBinding {
        val view = layoutInflater.inflate(R.layout.activity_test_infinate, null, false)
        val rootLayout = view as LinearLayout
        var id = R.id.bind_cv_test_loading
        // Every required child is looked up; the first missing one ends the lookup
        missingId@ do {
            val bindCvTestLoading = ViewBindings.findChildViewById<CardView>(view, id) ?: break@missingId
            id = R.id.bind_rl_test_body
            val bindRlTestBody = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: break@missingId
            id = R.id.bind_rl_test_type
            val bindRlTestType = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: break@missingId
            id = R.id.btn_clear
            val btnClear = ViewBindings.findChildViewById<Button>(view, id) ?: break@missingId
            id = R.id.btn_mark_next
            val btnMarkNext = ViewBindings.findChildViewById<Button>(view, id) ?: break@missingId
            id = R.id.btn_save_next
            val btnSaveNext = ViewBindings.findChildViewById<Button>(view, id) ?: break@missingId
            id = R.id.btn_submit_section
            val btnSubmitSection = ViewBindings.findChildViewById<Button>(view, id) ?: break@missingId
            id = R.id.btn_submit_test
            val btnSubmitTest = ViewBindings.findChildViewById<Button>(view, id) ?: break@missingId
            id = R.id.canderStripId
            val canderStripView = ViewBindings.findChildViewById<View>(view, id) ?: break@missingId
            val canderStripBinding = CalendarBinding.bind(canderStripView)
            id = R.id.drawer
            val drawer = ViewBindings.findChildViewById<DrawerLayout>(view, id) ?: break@missingId
            id = R.id.drawer_nav_container
            val drawerNavContainer = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: break@missingId
            id = R.id.drop_iv
            val dropIv = ViewBindings.findChildViewById<ImageView>(view, id) ?: break@missingId
            id = R.id.english_txt
            val englishTxt = ViewBindings.findChildViewById<TextView>(view, id) ?: break@missingId
            id = R.id.filter_fab
            val filterFab = ViewBindings.findChildViewById<FloatingActionButton>(view, id) ?: break@missingId
            id = R.id.fine_line_view
            val fineLineView = ViewBindings.findChildViewById<View>(view, id) ?: break@missingId
            id = R.id.hindi_txt
            val hindiTxt = ViewBindings.findChildViewById<TextView>(view, id) ?: break@missingId
            id = R.id.infinate_test
            val infinateTest = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break@missingId
            id = R.id.iv_back_filter
            val ivBackFilter = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: break@missingId
            id = R.id.iv_test_attempted_key
            val ivTestAttemptedKey = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: break@missingId
            id = R.id.iv_test_review_key
            val ivTestReviewKey = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: break@missingId
            id = R.id.iv_test_unattempted_key
            val ivTestUnattemptedKey = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: break@missingId
            id = R.id.iv_test_unseen_key
            val ivTestUnseenKey = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: break@missingId
            id = R.id.language_switch_layout
            val languageSwitchLayout = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break@missingId
            id = R.id.ll1_test_indicator_key
            val ll1TestIndicatorKey = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break@missingId
            id = R.id.ll2_test_indicator_key
            val ll2TestIndicatorKey = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break@missingId
            id = R.id.llContainer
            val llContainer = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: break@missingId
            id = R.id.ll_test_static_views
            val llTestStaticViews = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break@missingId
            id = R.id.loop_pager
            val loopPager = ViewBindings.findChildViewById<LoopViewPager>(view, id) ?: break@missingId
            id = R.id.next_btn
            val nextBtn = ViewBindings.findChildViewById<Button>(view, id) ?: break@missingId
            id = R.id.pause_icon
            val pauseIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: break@missingId
            id = R.id.pb_attempted
            val pbAttempted = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: break@missingId
            id = R.id.pb_notanswered
            val pbNotanswered = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: break@missingId
            id = R.id.pb_notvisited
            val pbNotvisited = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: break@missingId
            id = R.id.pb_review
            val pbReview = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: break@missingId
            id = R.id.quick_action_line_view
            val quickActionLineView = ViewBindings.findChildViewById<View>(view, id) ?: break@missingId
            id = R.id.rl_attempted
            val rlAttempted = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: break@missingId
            id = R.id.rl_bottom_layer
            val rlBottomLayer = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: break@missingId
            id = R.id.rl_notanswered
            val rlNotanswered = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: break@missingId
            id = R.id.rl_notvisited
            val rlNotvisited = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: break@missingId
            id = R.id.rl_review
            val rlReview = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: break@missingId
            id = R.id.rl_test_attempted_indicator_key
            val rlTestAttemptedIndicatorKey = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: break@missingId
            id = R.id.rl_test_indicator_key
            val rlTestIndicatorKey = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: break@missingId
            id = R.id.rl_test_review_indicator_key
            val rlTestReviewIndicatorKey = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: break@missingId
            id = R.id.rl_test_unattempted_indicator_key
            val rlTestUnattemptedIndicatorKey = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: break@missingId
            id = R.id.rl_test_unseen_indicator_key
            val rlTestUnseenIndicatorKey = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: break@missingId
            id = R.id.section
            val section = ViewBindings.findChildViewById<ImageView>(view, id) ?: break@missingId
            id = R.id.submit_btn
            val submitBtn = ViewBindings.findChildViewById<Button>(view, id) ?: break@missingId
            id = R.id.submit_layer
            val submitLayer = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break@missingId
            id = R.id.switch_language
            val switchLanguage = ViewBindings.findChildViewById<SwitchCompat>(view, id) ?: break@missingId
            id = R.id.tabs_filter
            val tabsFilter = ViewBindings.findChildViewById<TabLayout>(view, id) ?: break@missingId
            id = R.id.test_summary
            val testSummary = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@missingId
            id = R.id.test_txt
            val testTxt = ViewBindings.findChildViewById<TextView>(view, id) ?: break@missingId
            id = R.id.timer_submit_layout
            val timerSubmitLayout = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break@missingId
            id = R.id.timer_text_view
            val timerTextView = ViewBindings.findChildViewById<TextView>(view, id) ?: break@missingId
            id = R.id.timerlayer
            val timerlayer = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break@missingId
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, id) ?: break@missingId
            id = R.id.topbar_filter
            val topbarFilter = ViewBindings.findChildViewById<AppBarLayout>(view, id) ?: break@missingId
            id = R.id.tv_attempted
            val tvAttempted = ViewBindings.findChildViewById<TextView>(view, id) ?: break@missingId
            id = R.id.tv_notanswered
            val tvNotanswered = ViewBindings.findChildViewById<TextView>(view, id) ?: break@missingId
            id = R.id.tv_notvisited
            val tvNotvisited = ViewBindings.findChildViewById<TextView>(view, id) ?: break@missingId
            id = R.id.tv_review
            val tvReview = ViewBindings.findChildViewById<TextView>(view, id) ?: break@missingId
            id = R.id.tv_title_filter
            val tvTitleFilter = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@missingId
            id = R.id.type_bottam
            val typeBottam = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break@missingId
            id = R.id.type_relative
            val typeRelative = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: break@missingId
            id = R.id.type_text_view
            val typeTextView = ViewBindings.findChildViewById<TextView>(view, id) ?: break@missingId
            id = R.id.viewpager_filter
            val viewpagerFilter = ViewBindings.findChildViewById<ViewPager>(view, id) ?: break@missingId
            return DrawerMainBinding(
                rootLayout, rootLayout, bindCvTestLoading, bindRlTestBody,
                bindRlTestType, btnClear, btnMarkNext, btnSaveNext,
                btnSubmitSection, btnSubmitTest, canderStripBinding, drawer, drawerNavContainer,
                dropIv, englishTxt, filterFab, fineLineView, hindiTxt,
                infinateTest, ivBackFilter, ivTestAttemptedKey, ivTestReviewKey, ivTestUnattemptedKey,
                ivTestUnseenKey, languageSwitchLayout, ll1TestIndicatorKey, ll2TestIndicatorKey,
                llContainer, llTestStaticViews, loopPager, nextBtn,
                pauseIcon, pbAttempted, pbNotanswered, pbNotvisited, pbReview, quickActionLineView,
                rlAttempted, rlBottomLayer, rlNotanswered, rlNotvisited,
                rlReview, rlTestAttemptedIndicatorKey, rlTestIndicatorKey, rlTestReviewIndicatorKey,
                rlTestUnattemptedIndicatorKey, rlTestUnseenIndicatorKey, section, submitBtn,
                submitLayer, switchLanguage, tabsFilter, testSummary,
                testTxt, timerSubmitLayout, timerTextView, timerlayer,
                toolbar, topbarFilter, tvAttempted, tvNotanswered,
                tvNotvisited, tvReview, tvTitleFilter, typeBottam,
                typeRelative, typeTextView, viewpagerFilter
            )
        } while (false)
        // Reached only through a break, so id names the first view that could not be found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Sets up the toolbar and locked drawer for both modes, then branches on isTestKey. Test mode
     * wires the loop pager, the filter tabs and the test data LiveData. Quiz mode builds the date
     * strip, binds the countdown and attaches the question pager. The summary and action button
     * listeners at the end are shared by both modes.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        val data = LargeDataHandler.getInstance()
        if (data != null) {
            data.observeLanguage = false
        }

        // Tints the navigation icon with the black80 colour, using SRC_ATOP so only the icon's
        // opaque pixels are coloured.
        val hamburgerMenu: Drawable = resources.getDrawable(R.drawable.icon_toolbar)
        hamburgerMenu.setColorFilter(resources.getColor(R.color.black80), PorterDuff.Mode.SRC_ATOP)
        binding.toolbar.setNavigationIcon(hamburgerMenu)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Locked closed, the drawer cannot be swiped open; openDrawer in applyFilterData still
        // opens it from code.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        if (intent.extras!!.getBoolean(AppConstants.isTestKey)) {
            val data2 = LargeDataHandler.getInstance()
            if (data2 != null) {
                // A new test starts at the first pager item in the shared holder.
                data2.testVpCurrentItem = 0
            }

            // Restores values written by onSaveInstanceState when the activity is recreated.
            if (savedInstanceState != null && savedInstanceState.containsKey("last_time")) {
                lastTime = savedInstanceState.getString("last_time").toString()
            }
            if (savedInstanceState != null && savedInstanceState.containsKey("id")) {
                binding.emptyText.text = savedInstanceState.getString("id").toString()
            }

            val data3 = LargeDataHandler.getInstance()
            if (data3 != null) {
                data3.clearFilterModelData()
            }

            pagerAdapter = NavigatorPagerAdapter(supportFragmentManager, 0)
            binding.viewPager.adapter = pagerAdapter
            binding.tabLayout.setupWithViewPager(binding.viewPager)

            binding.menuIcon.setOnClickListener(BackClickListener(this))

            val testViewModel = viewModel as TestModuleViewModel
            val testManipulation = LargeDataHandler.getInstance()?.testManipulation
            // If the test data is already in memory it is posted straight to testModelLiveData,
            // for the TestDataHandler observer. Otherwise the holder is flagged to observe and
            // loading is posted as true, which NoTestDataHandler observes.
            if (testManipulation != null) {
                (testViewModel.testModelLiveData as MutableLiveData<TestManipulatedModel>).postValue(testManipulation)
            } else {
                LargeDataHandler.getInstance()?.observe = true
                testViewModel.isLoadingLiveData.postValue(true)
            }

            binding.secondButton.setOnClickListener(PagerNextClickListener(this, 1))
            binding.thirdButton.setOnClickListener(NextClickListener(this))
            binding.firstButton.setOnClickListener(PageSelectClickListener(this))
            binding.fab.setOnClickListener(StartTestClickListener(this))
            binding.logoImage.setOnClickListener(SearchTextClickListener(this))
            binding.counterText.setOnClickListener(ShareClickListener(this))

            binding.loopPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                // isPagerIdle is true only while the pager is idle.
                override fun onPageScrollStateChanged(state: Int) {
                    when (state) {
                        ViewPager.SCROLL_STATE_IDLE -> isPagerIdle = true
                        ViewPager.SCROLL_STATE_DRAGGING -> isPagerIdle = false
                        ViewPager.SCROLL_STATE_SETTLING -> isPagerIdle = false
                    }
                }

                // Stores the new position in the shared holder. It reads entry 1 of that
                // question's testInfo as its language list, and shows the bottom layer only when
                // more than one language is available.
                override fun onPageSelected(position: Int) {
                    LargeDataHandler.getInstance()?.testVpCurrentItem = position
                    val languageList = LargeDataHandler.getInstance()?.currentQuestionInfo?.get(position)
                        ?.testInfo?.get(1)
                    setBottomLayerVisible((languageList as ArrayList<String?>).size > 1)
                }
            })

            // A view keeps one click listener, so this replaces the ShareClickListener set on
            // counterText above.
            binding.counterText.setOnClickListener(ShareButtonClickListener(this))

            // Toggling the switch is handled by LanguageSwitchListener.
            binding.toggleSwitch.setOnCheckedChangeListener(LanguageSwitchListener(this))
        } else {
            // Quiz mode: a horizontal date strip replaces the test content and empty layouts, and
            // the title is fixed.
            layoutManager = LinearLayoutManagerWithSmoothScroller(this, LinearLayout.HORIZONTAL, false)
            binding.navigationContent.recyclerView.layoutManager = layoutManager
            binding.contentLayout.visibility = View.GONE
            binding.emptyLayout.visibility = View.GONE
            binding.emptyText.text = "Daily Quiz"
            binding.logoImage.visibility = View.GONE

            try {
                // Any missing holder or date list leaves quizDates empty.
                quizDates.addAll(LargeDataHandler.getInstance()!!.quizQuestionDates!!)
            } catch (e: Exception) {
                quizDates.clear()
            }

            if (quizDates.isEmpty()) {
                // finish only schedules closing, so the rest of this setup still runs afterwards.
                finish()
            }

            val cal = Calendar.getInstance()
            val dateParts = intent?.extras!!.getString(AppConstants.isGkDateKey)!!.split("-")
            // The date extra is split on "-" into year, month and day. Calendar months start at 0,
            // so a month part of 5 becomes Calendar month 4.
            cal.set(dateParts[0].toInt(), dateParts[1].toInt() - 1, dateParts[2].toInt())

            binding.navigationContent.selectedStrip.dayText.text =
                SimpleDateFormat("dd", Locale.ENGLISH).format(cal.time)
            binding.navigationContent.selectedStrip.monthText.text =
                SimpleDateFormat("MMM", Locale.ENGLISH).format(cal.time)

            val targetDate = intent?.extras!!.getString(AppConstants.isGkDateKey)!!
            // An exact string match, so -1 when the extra is not one of the offered dates.
            val dateIndex = quizDates.indexOf(targetDate)

            dateAdapter = DateAdapter(
                this, this, quizDates,
                window.windowManager.defaultDisplay.width, false, true,
                intent?.extras!!.getString(AppConstants.isGkDateKey)!!
            )
            binding.navigationContent.recyclerView.adapter = dateAdapter

            // Scrolls to the date before the chosen one, so it is not pinned to the edge; if the
            // chosen date is first, it scrolls to that date instead. Example: dateIndex 3 scrolls
            // to 2, and dateIndex 0 scrolls to 0. An unknown date leaves the strip unscrolled.
            if (dateIndex != -1) {
                val scrollTo = dateIndex - 1
                if (scrollTo != -1) {
                    binding.navigationContent.recyclerView.scrollToPosition(scrollTo)
                } else {
                    binding.navigationContent.recyclerView.scrollToPosition(dateIndex)
                }
            }

            snapHelper = PagerSnapHelper()
            snapHelper!!.attachToRecyclerView(binding.navigationContent.recyclerView)

            // The centre indicator is one fifth of the display width wide and fills the strip's
            // height.
            val stripWidth = window.windowManager.defaultDisplay.width / 5
            val lp = RelativeLayout.LayoutParams(stripWidth, RelativeLayout.LayoutParams.MATCH_PARENT)
            binding.navigationContent.pickerIndicatorLayout.layoutParams = lp

            // The indicator gets a listener that does nothing. The calendar layout opens the date
            // dialog through DialogClickHandler.
            binding.navigationContent.pickerIndicatorLayout.setOnClickListener(NoOpClickListener.INSTANCE)
            binding.navigationContent.calendarLayout.setOnClickListener(DialogClickHandler(this, 1))

            // Keeps the highlighted date in step with the snapped one. A drag restores the
            // highlight to the last snapped date. When scrolling stops, the snapped view's
            // position becomes datePosition, or the last date if no view is snapped, and the
            // adapter is redrawn. Example: a snapped view at adapter position 4 makes datePosition
            // 4.
            binding.navigationContent.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (quizDates.isNotEmpty()) {
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            dateAdapter?.apply {
                                selectedPosition = datePosition
                                notifyDataSetChanged()
                            }
                        }
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val centeredView = snapHelper?.findSnapView(layoutManager)
                            if (centeredView == null) {
                                if (datePosition != quizDates.size - 1) {
                                    datePosition = quizDates.size - 1
                                }
                            } else {
                                val position = layoutManager!!.getPosition(centeredView)
                                if (datePosition != position) {
                                    datePosition = position
                                }
                            }
                            dateAdapter?.apply {
                                selectedPosition = datePosition
                                notifyDataSetChanged()
                            }
                        }
                    }
                }
            })

            binding.navigationContent.containerLayout.visibility = View.VISIBLE

            try {
                // Without quiz data there is nothing to time or show, so the method returns before
                // binding the countdown.
                if (LargeDataHandler.getInstance()?.quizOnDateModel == null) {
                    finish()
                    return
                }
                binding.headerLayout.visibility = View.VISIBLE
                binding.fab.visibility = View.GONE

                val countdown = CountdownController.getInstance()
                // submitQuizResult subtracts seconds from timeallotted, so it is treated as a
                // number of seconds. A missing value gives a null RemainingTime.
                val remainingTime = LargeDataHandler.getInstance()?.quizOnDateModel?.timeallotted?.let {
                    RemainingTime.RemainingTimeBuilder(it.toLong()).build()
                }
                // From here the countdown writes into sideText and reports events to this activity
                // through onTimerEvent.
                countdown.bind(binding.sideText, remainingTime, this)
                countdown.updateText()
                val pager = binding.loopPager
                try {
                    // Any existing adapter is notified before it is replaced with a fresh
                    // QuestionPagerAdapter.
                    if (pager.adapter != null) {
                        pager.adapter?.notifyDataSetChanged()
                    }
                } catch (e: Exception) {}
                try {
                    pager.adapter = QuestionPagerAdapter(
                        supportFragmentManager, applicationContext,
                        intent.extras!!.getBoolean(AppConstants.isTestKey), false
                    )
                } catch (e: Exception) {}

                try {
                    // Only an IOException is caught here; other exceptions reach the outer catch,
                    // which prints them.
                    CountdownController.getInstance().start(false)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // These listeners are set in both modes.
        binding.bottomButton.setOnClickListener(ClickHandler(this, 1))
        binding.fourthButton.setOnClickListener(SummaryTestClickListener(this, 1))
        binding.fifthButton.setOnClickListener(SummaryRetryClickListener(this, 2))
        binding.sideLayout.setOnClickListener(SummarySolveClickListener(this, 2))
        binding.actionButton.setOnClickListener(ActivityClickListener(this, 1))
    }

    /**
     * Quiz mode observes only the quiz submit result. Test mode observes timer, submit, pause,
     * test data, loading, cached state and question index streams, each through its own handler.
     */
    override fun observeViewModel() {
        if (!intent.extras!!.getBoolean(AppConstants.isTestKey)) {
            LiveDataObserver.observe(this, viewModel.gkTestLiveData, CurrentAffairsResponseHandler(this))
        } else {
            LiveDataObserver.observe(this, viewModel.timerLiveData, FilterQuestionChangeHandler(this))
            LiveDataObserver.observe(this, viewModel.submitTestLiveData, TestSubmitResponseHandler(this))
            LiveDataObserver.observe(this, viewModel.pauseTestLiveData, PauseTestResponseHandler(this))
            LiveDataObserver.observe(this, viewModel.testModelLiveData, TestDataHandler(this))
            LiveDataObserver.observe(this, viewModel.isLoadingLiveData, NoTestDataHandler(this))
            LiveDataObserver.observe(this, viewModel.cacheTestInfoLiveData, ReloadOldInstanceRef(this))
            LiveDataObserver.observe(this, viewModel.questionIndexLiveData, ChangeFilterQuestionRef(this))
        }
    }

    /**
     * Responds to picking a section tab. Only a change of position has any effect: the section's
     * key becomes the counter title and the pager jumps, without animation, to the section's first
     * item. A position missing from sectionMap throws at the jump, after sectionIndex has already
     * changed.
     */
    override fun onSelect(position: Int) {
        if (sectionIndex != position) {
            sectionIndex = position
            if (sectionMap != null && sectionMap[position] != null && sectionMap[sectionIndex]!!.key != null) {
                binding.counterText.text = sectionMap[sectionIndex]!!.key
            }
            binding.loopPager.setCurrentItem(sectionMap[sectionIndex]?.position!!, false)
        }
    }

    override fun hideLoading() {
        binding.headerLayout.visibility = View.INVISIBLE
    }

    /**
     * Stores a typed answer. A non-empty answer sets selectionOption to 1 and an empty or null one
     * sets it to -1. With isMarkNext, the keyboard is hidden and AutoAdvanceRunnable moves to
     * index + 1 after 250 ms.
     */
    override fun saveAnswer(index: Int, answer: String?, isMarkNext: Boolean) {
        if (index < ZERO_VALUE || questions == null) return
        try {
            if (index < questions!!.size) {
                questions[index].editAnswer = answer
                if (answer != null && answer.length > 0) {
                    questions[index].selectionOption = 1
                } else {
                    questions[index].selectionOption = -1
                }
                if (isMarkNext) {
                    hideKeyboard()
                    Handler(Looper.getMainLooper()).postDelayed(
                        AutoAdvanceRunnable(this, index + 1),
                        250L
                    )
                }
            }
        } catch (e: Exception) {}
    }

    /**
     * Parses an "HH:mm:ss" string into seconds. The formatter uses UTC, so the parsed time equals
     * the duration from the epoch: "01:02:05" gives 3725000 ms, which is 3725. An unparseable
     * string leaves result null, and the !! then throws instead of the ParseException.
     */
    fun parseTimeToSeconds(timeStr: String): Long {
        val formatter = SimpleDateFormat("HH:mm:ss")
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        var result: Date? = null
        try {
            result = formatter.parse(timeStr)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return result!!.time / 1000
    }

    /**
     * Sends queued analytics only when a network is available, then leaves by the route that
     * summaryUrl picks.
     */
    fun exitToSummary() {
        if (NetworkChecker(applicationContext).isNetworkAvailable()) {
            AnalyticsTracker.getInstance()!!.flushEvents(applicationContext)
        }
        if (summaryUrl != null && summaryUrl == "0") {
            val intent = Intent(applicationContext, TestLoaderActivity::class.java).apply {
                putExtra(AppConstants.isTestKey, true)
                putExtra("com.bundle.part.test", true)
                putExtra(AppConstants.testUrlKey, getIntent().extras!!.getString(AppConstants.testUrlKey))
            }
            startActivity(intent)
            finish()
        } else if (summaryUrl != null) {
            // Reports completion for the test URL. The exam name comes from the extra if present
            // and non-empty, and from the on-screen title otherwise.
            viewModel.onTestCompleted(intent.extras!!.getString(AppConstants.testUrlKey)!!)
            var examName = ""
            if (intent.hasExtra("com.bundle.exam.name") && intent.extras!!.getString("com.bundle.exam.name") != null) {
                examName = intent.extras!!.getString("com.bundle.exam.name")!!
            }
            if (examName.isEmpty()) {
                examName = binding.emptyText.text.toString()
            }
            startActivity(
                Intent(this, SummaryAnalyticsActivity::class.java).apply {
                    putExtra("summerUrl", summaryUrl)
                    putExtra(AppConstants.isTestKey, true)
                    putExtra("from_test", "from_test")
                    putExtra("exam_name", "" + examName)
                }
            )
            finish()
        } else {
            finish()
        }
    }

    /**
     * Reset relaunches the quiz loader with the same quiz URL, date and submit URL extras, each of
     * which must be present. Any other choice goes through exitToSummary.
     */
    override fun onToggle(isResetClicked: Boolean) {
        if (isResetClicked) {
            val intent = Intent(applicationContext, TestLoaderActivity::class.java).apply {
                putExtra(AppConstants.isGkTestKey, true)
                putExtra(AppConstants.isGkUrlKey, getIntent()?.extras!!.getString(AppConstants.isGkUrlKey)!!)
                putExtra(AppConstants.isGkDateKey, getIntent()?.extras!!.getString(AppConstants.isGkDateKey)!!)
                putExtra(AppConstants.isGkSubmitUrlKey, getIntent()?.extras!!.getString(AppConstants.isGkSubmitUrlKey)!!)
            }
            startActivity(intent)
            finish()
        } else {
            exitToSummary()
        }
    }

    /**
     * Called when the shown question changes section. It updates the title and section index, then
     * records questionIndex under the section's name in filterMap, skipping duplicates, and copies
     * that question's selectionOption. Example: section "A" with index 7 adds "7" to
     * filterMap["A"] unless it is already there.
     */
    override fun onSectionChanged(sectionName: String, questionIndex: Int) {
        binding.counterText.text = sectionName
        sectionIndex = TestDataMapper.getInstance().findSectionIndex(sectionMap, sectionName)
        selectedQuestion = questionIndex

        try {
            val previousQuestions = filterMap[sectionName]
            if (previousQuestions != null) {
                if (!previousQuestions.contains("" + questionIndex)) {
                    previousQuestions.add("" + questionIndex)
                    filterMap[sectionName] = previousQuestions
                }
            } else {
                val newList = ArrayList<String>()
                newList.add("" + questionIndex)
                filterMap[sectionName] = newList
            }
            selectedOption = questions[questionIndex].selectionOption
        } catch (e: Exception) {
            e.printStackTrace()
        }

        hideKeyboard()
    }

    /**
     * Test mode stores the option on the question after bounds checks. Quiz mode stores the option
     * and the seconds left on the timer on qdata[questionIndex]. Any option other than -1 then
     * advances the quiz after 250 ms. An out-of-range quiz index throws, and the exception is
     * printed.
     */
    override fun onOptionSelected(questionIndex: Int, optionIndex: Int) {
        try {
            if (intent.extras!!.getBoolean(AppConstants.isTestKey)) {
                if (questionIndex < ZERO_VALUE || questions == null) return
                if (questionIndex < questions.size) {
                    questions[questionIndex].selectionOption = optionIndex
                }
            } else {
                if (LargeDataHandler.getInstance()?.quizOnDateModel != null &&
                    LargeDataHandler.getInstance()?.quizOnDateModel!!.qdata != null
                ) {
                    val dataSize = LargeDataHandler.getInstance()?.quizOnDateModel!!.qdata?.size!!
                    if (dataSize > 0) {
                        LargeDataHandler.getInstance()?.quizOnDateModel!!.qdata?.get(questionIndex)?.selectedOption =
                            optionIndex
                        LargeDataHandler.getInstance()?.quizOnDateModel!!.qdata?.get(questionIndex)?.lastTime =
                            parseTimeToSeconds(binding.sideText.text.toString())
                        if (optionIndex != -1) {
                            Handler(Looper.getMainLooper()).postDelayed(AdvanceQuizRunnable(this), 250L)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPageDismissed(currentPosition: Int) {}

    /**
     * An open filter drawer is closed first. Otherwise test mode asks whether to exit the test,
     * and quiz mode shows the quiz exit confirmation.
     */
    override fun onBackPressed() {
        try {
            if (binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                binding.drawerLayout.closeDrawer(Gravity.RIGHT)
            } else if (intent.extras!!.getBoolean(AppConstants.isTestKey)) {
                DialogUtils.getInstance().showExitTestDialog(this, this)
            } else {
                DialogUtils.getInstance().showFlaggedConfirmDialog(
                    this, this,
                    getString(R.string.gk_exit_test_confirm_title),
                    getString(R.string.gk_exit_test_confirm_msg),
                    getString(R.string.exit_),
                    getString(R.string.cancel_),
                    false, true, true
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets the shared holder's reAttampt1 and languageType, since the holder outlives this
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (LargeDataHandler.getInstance() != null) {
            LargeDataHandler.getInstance()?.reAttampt1 = false
        }
        if (LargeDataHandler.getInstance() != null) {
            LargeDataHandler.getInstance()?.languageType = 0
        }
    }

    /**
     * The toolbar's up button shows the test exit dialog in both modes, unlike the back button,
     * which depends on the mode.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            DialogUtils.getInstance().showExitTestDialog(this, this)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The countdown follows the activity's foreground state until answers are submitted, because
     * submitting resets it.
     */
    override fun onPause() {
        super.onPause()
        if (!submitted) {
            CountdownController.getInstance().pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!submitted) {
            CountdownController.getInstance().resume()
        }
    }

    /**
     * Saves the title and the starting time of the current session, falling back to the timer
     * text, and then caches the full state to the database. pauseId is set to "" first so that its
     * !! passes. Any other null among the !! values throws, and the exception is printed, so
     * nothing is cached.
     */
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (pauseId == null) {
            pauseId = ""
        }
        try {
            outState.putString("id", "" + binding.emptyText.text)
            if (sessionTimes.size > 0 && sessionTimes[0].length > 0) {
                outState.putString("last_time", sessionTimes[0])
            } else {
                outState.putString("last_time", binding.sideText.text.toString())
            }
            cacheTestState(
                LargeDataHandler.getInstance()!!.testManipulatedModel?.response?.panes!!,
                questions,
                ArrayList(),
                binding.sideText.text.toString(),
                binding.emptyText.text.toString(),
                sectionMap,
                LargeDataHandler.getInstance()!!.language,
                "" + submitTestId!!,
                "" + summaryUrl!!,
                "" + questionPaperId!!,
                "" + pauseRequestId!!,
                pauseId!!,
                filterMap
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks for confirmation only when the picked date differs from the one this quiz was opened
     * with. The dialog style follows the night mode preference. TestModuleDialogClickListener
     * receives the position when the user confirms.
     */
    fun confirmDateSwitch(position: Int) {
        if (intent?.extras!!.getString(AppConstants.isGkDateKey)!! != quizDates[position]) {
            val pref = getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
            pref.edit()
            val builder = if (!pref.getBoolean("nightmode", false)) {
                AlertDialog.Builder(this, R.style.MyDialogStyle)
            } else {
                AlertDialog.Builder(this, R.style.MyDialogStyleNightMode)
            }
            builder.apply {
                setMessage("Are you sure you want to switch to a new date ? This will abort current active quiz.")
                setPositiveButton("Switch Date", TestModuleDialogClickListener(this@TestModuleActivity, position))
                setNegativeButton("Cancel", null)
            }.show()
        }
    }

    /**
     * The seconds-only message is chosen by the holder's quizOnDateModel.timeTaken, while the
     * number shown comes from this.timeTaken. Longer times show hours and minutes when hours > 0,
     * otherwise minutes and seconds. Example: 3725 gives "1 Hours 2 Minutes", and 125 gives "2
     * Minutes 5 Seconds ".
     */
    fun showScoreDialog() {
        if (LargeDataHandler.getInstance()?.quizOnDateModel?.timeTaken!! <= 59) {
            DialogUtils.getInstance().showAutoSubmitDialog(
                this,
                "You have scored " + score + " out of " + LargeDataHandler.getInstance()?.quizOnDateModel?.qdata?.size + " in " + timeTaken + " seconds",
                this,
                true
            )
        } else {
            val prefix = "You have scored " + score + " out of " + LargeDataHandler.getInstance()?.quizOnDateModel?.qdata?.size + " in "
            ArrayList<String>()
            val hours = timeTaken / 3600
            val minutes = timeTaken % 3600 / 60
            val seconds = timeTaken % 60
            val message = if (hours > 0) {
                String.format("$hours Hours $minutes Minutes")
            } else {
                String.format("$minutes Minutes $seconds Seconds ")
            }

            DialogUtils.getInstance().showAutoSubmitDialog(
                this,
                prefix + message,
                this,
                true
            )
        }
    }

    override fun onResult(success: Boolean, comingFrom: String?) {}

    /** None of the dialogs this screen opens offers a reset, so there is nothing to do. */
    override fun onReset() {}

    /**
     * Warns that the test's data will be cleared, offering to submit again or exit.
     */
    override fun onCancel() {
        try {
            DialogUtils.getInstance().showFlaggedConfirmDialog(
                this, this, "Alert !!!",
                "All " + binding.emptyText.text + " data will be cleared",
                "Submit again", "Exit", true, false, false
            )
        } catch (e: Exception) {}
    }

    /**
     * With skipSubmission, shows the quiz submit confirmation; otherwise hides the keyboard and
     * shows the test submit dialog, flagged when summaryUrl is "0". When dialogTag is set, every
     * dialog, including the one just shown, is dismissed and submission runs at once. Example:
     * (false, true, false) shows the test dialog, dismisses it, then calls
     * submitTestAnswers(false) if getCount is positive, or finishes otherwise.
     */
    @SuppressLint("SetTextI18n")
    fun submitTest(isExit: Boolean, dialogTag: Boolean, skipSubmission: Boolean) {
        try {
            if (skipSubmission) {
                DialogUtils.getInstance().showFlaggedConfirmDialog(
                    this, this, "Submit Test",
                    "Are you sure to submit the test ?", "Submit", "Cancel", false, true, false
                )
            } else {
                hideKeyboard()
                if (summaryUrl != null && summaryUrl == "0") {
                    DialogUtils.getInstance().showTestSubmitDialog(this, questions, this, true, skipSubmission, dialogTag, isExit)
                } else {
                    DialogUtils.getInstance().showTestSubmitDialog(this, questions, this, false, skipSubmission, dialogTag, isExit)
                }
            }

            if (dialogTag) {
                DialogUtils.getInstance().dismissAllDialogs()
                if (skipSubmission) {
                    submitQuizResult()
                } else {
                    val count = LargeDataHandler.getInstance()!!.getCount(intent.extras!!.getBoolean(AppConstants.isTestKey))
                    if (count > 0) {
                        submitTestAnswers(false)
                    } else {
                        finish()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Submits with isSaveClicked set, so the current question's session is not recorded again.
     */
    override fun onClose() {
        try {
            submitTestAnswers(true)
        } catch (e: Exception) {}
    }

    /**
     * Scores the quiz and sends it. Unanswered questions (selectedOption -1) are left out. copt is
     * 1-based and selectedOption 0-based, so option 2 against copt 3 is correct and is stored
     * under its index as "1;3;3;" followed by the remaining seconds saved when it was answered.
     * Time taken is the allotted time minus the remaining time: 600 allotted with "00:07:30"
     * showing gives 600 − 450 = 150.
     */
    fun submitQuizResult() {
        var totalScore = 0
        val answerData = HashMap<String, String>()

        for (i in LargeDataHandler.getInstance()!!.quizOnDateModel!!.qdata!!.indices) {
            if (LargeDataHandler.getInstance()!!.quizOnDateModel!!.qdata!![i].selectedOption != -1) {
                val isCorrect = if (LargeDataHandler.getInstance()!!.quizOnDateModel!!.qdata!![i].copt
                    == LargeDataHandler.getInstance()!!.quizOnDateModel!!.qdata!![i].selectedOption + 1) {
                    totalScore++
                    "1"
                } else {
                    "0"
                }
                val resultStr = isCorrect + ";" +
                        (LargeDataHandler.getInstance()!!.quizOnDateModel!!.qdata!![i].selectedOption + 1) + ";" +
                        LargeDataHandler.getInstance()!!.quizOnDateModel!!.qdata!![i].copt + ";" +
                        LargeDataHandler.getInstance()!!.quizOnDateModel!!.qdata!![i].lastTime
                answerData["" + i] = resultStr
            }
        }

        val timeTaken = LargeDataHandler.getInstance()!!.quizOnDateModel!!.timeallotted!!.toLong() -
                parseTimeToSeconds(binding.sideText.text.toString())

        try {
            // The countdown is reset before the request is sent, so no FINISHED event can fire
            // during submission.
            CountdownController.getInstance().reset()
        } catch (e: Exception) {}

        score = totalScore
        this.timeTaken = timeTaken.toInt()
        viewModel.submitGkTest(
            intent?.extras!!.getString(AppConstants.isGkSubmitUrlKey)!!,
            GkTestSubmitData(
                LargeDataHandler.getInstance()?.quizOnDateModel?.quizId!!,
                timeTaken,
                totalScore,
                answerData
            )
        )
    }

    /**
     * Submits test answers. Unless isSaveClicked, the current question's session is closed first.
     * The first submit entry's map, plus a fixed "0" entry, is serialised as "data", together with
     * "qpi" and, when present, "ppi". The request goes out only if submitTestId and a token are
     * both available. A null questionPaperId throws before submitted is set.
     */
    fun submitTestAnswers(isSaveClicked: Boolean) {
        if (!isSaveClicked) {
            updateSessionTime(
                questions[binding.loopPager.currentItem].questionIndex,
                questions[binding.loopPager.currentItem].key
            )
        }

        // The adapter is built for the raw Map class, so serialisation depends on Moshi's runtime
        // type lookup for the map's values.
        val dataAdapter = Moshi.Builder()
            .add(MyKotlinJsonAdapterFactory())
            .add(MyStandardJsonAdapters.FACTORY)
            .build()
            .adapter(Map::class.java)

        val submitData = TestDataMapper.getInstance()
            .buildSubmitInfoList(questions)[0].submitMap
        submitData["0"] = SubmitTestInfo("0", "", ArrayList())

        val requestValues = HashMap<String, String>()
        requestValues["data"] = dataAdapter.toJson(submitData)
        requestValues["qpi"] = questionPaperId!!
        if (pauseId != null) {
            requestValues["ppi"] = pauseId!!
        }

        // Set before the countdown reset, so the lifecycle callbacks and updateSessionTime stop
        // acting from this point on.
        submitted = true
        try {
            CountdownController.getInstance().reset()
        } catch (e: Exception) {}

        if (submitTestId != null) {
            applicationContext?.let {
                val token = AppHelper.getInstance()?.getToken(it)
                if (token != null) {
                    viewModel.submitTest(token, submitTestId!!, requestValues)
                }
            }
        }
    }

    /**
     * Fills the drawer's four counters and their percentage bars. The not-visited count is the
     * question total minus cloneCount. Example: 40 questions with 10 attempted gives 25%, and 30
     * visited gives 10 not visited, also 25%. The division is done in Double, so an empty list
     * gives NaN, which becomes 0, or infinity, which ProgressBar clamps to its maximum, instead of
     * throwing.
     */
    fun updateSummary(filterModelData: FilterModelData, cloneCount: Int) {
        try {
            val size = questions.size
            binding.infoText.text = "" + filterModelData.summaryAttempted
            binding.hintText.text = "" + filterModelData.summaryTestUnattempted
            binding.labelText.text = "" + filterModelData.summaryMarked
            val notVisited = size - cloneCount
            binding.captionText.text = "" + notVisited

            try {
                binding.firstProgress.progress =
                    ((filterModelData.summaryAttempted * 100.0) / size).toInt()
            } catch (e: Exception) {
                binding.infoText.text = "0"
                binding.firstProgress.progress = 0
                e.printStackTrace()
            }

            try {
                binding.secondProgress.progress =
                    ((filterModelData.summaryTestUnattempted * 100.0) / size).toInt()
            } catch (e: Exception) {
                binding.hintText.text = "0"
                binding.secondProgress.progress = 0
                e.printStackTrace()
            }

            try {
                binding.fourthProgress.progress =
                    ((filterModelData.summaryMarked * 100.0) / size).toInt()
            } catch (e: Exception) {
                binding.labelText.text = "0"
                binding.fourthProgress.progress = 0
                e.printStackTrace()
            }

            val notVisitedProgress = ((notVisited * 100.0) / size).toInt()
            try {
                binding.thirdProgress.progress = notVisitedProgress
            } catch (e: Exception) {
                binding.captionText.text = "0"
                binding.thirdProgress.progress = 0
                e.printStackTrace()
            }

            if (pagerAdapter != null) {
                pagerAdapter!!.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Test mode pauses when a pause request id exists and finishes otherwise; quiz mode always
     * finishes.
     */
    override fun onRefresh() {
        if (intent.extras!!.getBoolean(AppConstants.isTestKey)) {
            if (pauseRequestId != null) {
                pauseTest()
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * Dialog outcomes arrive as codes. 2 pauses, or finishes if nothing is answered or there is no
     * pause id. 1 submits the test answers, or finishes if nothing is answered. 3 submits the
     * quiz, and 6 finishes. Other codes are ignored.
     */
    override fun onProgress(state: Int) {
        if (state == 2) {
            if (LargeDataHandler.getInstance()!!.getCount(intent.extras!!.getBoolean(AppConstants.isTestKey)) > 0) {
                if (pauseRequestId != null) {
                    pauseTest()
                } else {
                    finish()
                }
            } else {
                finish()
            }
        } else if (state == 1) {
            if (LargeDataHandler.getInstance()!!.getCount(intent.extras!!.getBoolean(AppConstants.isTestKey)) > 0) {
                submitTestAnswers(false)
            } else {
                finish()
            }
        } else if (state == 3) {
            submitQuizResult()
        } else if (state == 6) {
            finish()
        }
    }

    /**
     * TIME_ENDING turns the timer text red. FINISHED resets the countdown, shows the waiting
     * dialog and submits: the quiz in quiz mode, and the test answers in test mode, or finishes
     * there if nothing is answered.
     */
    override fun onTimerEvent(state: TimerEvent) {
        when (state) {
            TimerEvent.TIME_ENDING -> {
                binding.sideText.setTextColor(Color.RED)
            }
            TimerEvent.FINISHED -> {
                try {
                    CountdownController.getInstance().reset()
                } catch (e: Exception) {}
                hideKeyboard()
                DialogUtils.getInstance().showWaitingSubmitDialog(this)
                if (!intent.extras!!.getBoolean(AppConstants.isTestKey)) {
                    finishedByTimer = true
                    submitQuizResult()
                } else {
                    val count = LargeDataHandler.getInstance()!!.getCount(intent.extras!!.getBoolean(AppConstants.isTestKey))
                    if (count > 0) {
                        submitTestAnswers(false)
                    } else {
                        finish()
                    }
                }
            }
            else -> {
                // FORCE_FINISHED needs no handling here
            }
        }
    }

    fun onDismiss() {}

    fun onMessage(message: String) {}

    override fun showLoading() {}

    /** A date picked on the date strip or in the calendar. */
    override fun onIndex(index: Int) = confirmDateSwitch(index)

    /**
     * Takes the same path as onIndex.
     */
    fun selectDate(index: Int) = confirmDateSwitch(index)

    companion object {
        // Lower bound used by every index check in this class.
        const val ZERO_VALUE = 0
    }
}
