/*
 * Runs a timed, section-by-section speed test on a swipeable question pager and submits the
 * answers when the last section ends. setupTestUi loads the question list from the
 * LargeDataHandler singleton, arms the CountdownController singleton and shows a start dialog, and
 * onResult later starts the countdown. Each section spans speedSectionSize pages, and sectionEnd
 * holds the index just past the current one. Timer expiry, or leaving a section's last page, goes
 * through a warning dialog whose callbacks call advanceOrFinish, which either jumps to the next
 * section or records timings and calls submitTest. The submit result arrives through the view
 * model's LiveData and opens the summary screen.
 */
package `in`.quaralix.prep.ui.component.testsection.speedimprovement

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBindings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import app.ads.NetworkChecker
import app.ads.observe
import app.ui.ActionListener
import app.ui.AppConstants
import app.ui.AppHelper
import app.ui.ConfirmClickListener
import app.ui.DialogUtils
import app.ui.DismissCallbackListener
import app.ui.ViewCallback
import app.ui.binding.ViewPagerBinding
import speedtest.SpeedTestBaseActivity
import app.speedtest.listener.SpeedTestPageChangeListener
import app.speedtest.listener.SpeedTestSwipeListener
import speedtest.SpeedTestToggleListener
import app.quiz.adapter.QuestionPagerAdapter
import app.edge.loader.LiveClassTodayClickHandler
import app.testresult.TestDataMapper
import countdown.CountdownController
import countdown.RemainingTime
import countdown.TimerEvent
import enums.SwipeDirection
import com.google.gson.GsonBuilder
import com.google.gson.Gson
import app.analytics2.AnalyticsTracker
import timer.TimerListener
import navigation.ProgressTracker
import `in`.quaralix.prep.App
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.test.SectionKeyValue
import `in`.quaralix.prep.data.dto.test.TestAppModel
import `in`.quaralix.prep.data.dto.test.TestSubmitSingleModelResponse
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.data.remote.moshiFactories.MyKotlinJsonAdapterFactory
import `in`.quaralix.prep.data.remote.moshiFactories.MyStandardJsonAdapters
import `in`.quaralix.prep.ui.component.analytics.SummaryAnalyticsActivity
import `in`.quaralix.prep.ui.component.testsection.TestModuleViewModel
import `in`.quaralix.prep.views.DirectionRestrictionViewpager
import `in`.quaralix.regulatory.R
import java.io.IOException
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TreeMap

/**
 * Screen that hosts the speed test and acts as its own timer listener, dialog callback and action
 * listener, so dialogs and the countdown report back through the overrides below. Plain fields are
 * shared state between the timer path, the dialog callbacks and the pager listeners.
 * submitInProgress and sessionEnded together hold a section end that is waiting on a dialog, while
 * testSubmitted stops a second submission.
 */
class SpeedImprovementTestActivity : SpeedTestBaseActivity<ViewPagerBinding, TestModuleViewModel>(), ProgressTracker, TimerListener, ViewCallback.ExtendedCallback, ActionListener {

    /**
     * Key into sectionMap for the section whose name the footer shows; onSelect and selectSection
     * change it.
     */
    private var sectionIndex = DEFAULT_SECTION

    /**
     * Set from the test response in setupTestUi. submitTest posts to submitUrl, and openSummary
     * hands solutionUrl to the summary screen when it is non-null; a value of "0" hides the action
     * button.
     */
    private var submitUrl: String? = null
    private var solutionUrl: String? = null
    /**
     * qpi goes into every submission body and must be non-null by then; partId is sent as "ppi"
     * only when present.
     */
    private var questionQpi: String? = null
    private var partId: String? = null

    // Guards against submitting the test more than once
    private var testSubmitted = false

    // Set when the section timer finishes while the warning dialog is open
    private var sessionEnded = false
    /**
     * Index one past the last page of the current section, advanced by computeSectionEnd. It
     * equals questionList.size while the last section is showing, which is the test
     * advanceOrFinish uses to decide on submission.
     */
    var sectionEnd = DEFAULT_SECTION
    /**
     * First page of the current section, derived in computeSectionEnd from the new sectionEnd.
     */
    var sectionStart = DEFAULT_SECTION
    /**
     * Pager item as it stood at the previous recordSession call; a smaller current item means the
     * pager moved back, and recordSession then counts one page further.
     */
    private var lastPosition = DEFAULT_SECTION
    /**
     * False until onResult starts the countdown. While it is false, goToNextQuestion and the timer
     * handler skip the warning dialog, and onPause and onResume leave the timer alone.
     */
    var testStarted = false

    /**
     * Working list behind the pager; onOptionSelected writes answers into its items and
     * recordSession writes timings.
     */
    var questionList: ArrayList<TestAppModel> = ArrayList<TestAppModel>()
    /**
     * Copy of questionList that is published back to LargeDataHandler as currentQuestionInfo once
     * the pager is set up.
     */
    private var allQuestions: ArrayList<TestAppModel> = ArrayList<TestAppModel>()

    /**
     * Timer text readings collected for the current question; recordSession attaches the list to a
     * question and then reseeds it for the next one.
     */
    private var sessionTimeList: ArrayList<String> = ArrayList()

    /**
     * Gates pausing and resuming the countdown in onPause and onResume.
     */
    private var timerActive = true

    /**
     * Sections of the test by integer key, filled from the model's questionSet; TreeMap keeps the
     * keys in order.
     */
    private var sectionMap: TreeMap<Int, SectionKeyValue> = TreeMap()

    /**
     * Parses the HH:mm:ss timer text so recordSession can compare two readings.
     */
    private val timeFormat = SimpleDateFormat("HH:mm:ss")
    val sessionKeyPrefix = "speedimprovez"

    /**
     * True until advanceOrFinish first leaves a section; recordSession uses it to choose how to
     * reseed sessionTimeList.
     */
    var firstPass = true

    /**
     * Base answer of canMoveNext; updateSwipeState sets it false once both skip flags below are
     * cleared.
     */
    private var swipeEnabled = true
    /**
     * Both flags start true and are only ever cleared, by updateSwipeState, when a dialog closes
     * without the warning flag while the current question is unanswered or answered. Once both are
     * cleared, swiping and the swipe callback stay off for the rest of the screen's life.
     */
    private var skipWhenAnswered = true
    private var skipWhenUnanswered = true
    /**
     * True while the speed warning dialog is open; a timer expiry during that time is deferred
     * through sessionEnded instead of advancing at once.
     */
    var submitInProgress = false
    /**
     * Index passed to the last recordSession call; adjustPosition uses it to push a position past
     * pages already recorded.
     */
    var lastAnsweredPosition = DEFAULT_SECTION

    /**
     * Dialog callback. It re-evaluates the swipe rules for the current question, unlocks the pager
     * and clears the pending flag. The section advances here only if the timer finished while the
     * dialog was open, and sessionEnded is cleared first, so a repeated callback does not advance
     * again.
     */
    override fun onStateChanged(warnings: Boolean, critical: Boolean) {
        updateSwipeState(warnings)
        binding.viewPager.setSwipeEnabled(true)
        submitInProgress = false
        if (sessionEnded) {
            sessionEnded = false
            advanceOrFinish(false)
        }
    }

    /**
     * Stores a question's expanded state; indexes outside questionList are ignored.
     */
    override fun setQuestionExpanded(index: Int, expanded: Boolean) {
        if (index >= 0) {
            try {
                if (index < questionList.size) {
                    questionList[index].expanded = expanded
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Works like onStateChanged, but it always advances to the next section or submits, whatever
     * the timer state, and clears sessionEnded afterwards.
     */
    override fun onVisibilityChanged(warnings: Boolean, critical: Boolean) {
        updateSwipeState(warnings)
        binding.viewPager.setSwipeEnabled(true)
        submitInProgress = false
        advanceOrFinish(false)
        sessionEnded = false
    }

    override fun getViewModelClass(): Class<TestModuleViewModel> = TestModuleViewModel::class.java

    /**
     * Builds the view binding by hand. Each lookup first records its id, so when a required child
     * is missing the run block exits early and the exception below names that id. The root must be
     * a LinearLayout, and it is passed twice to the binding.
     */
    override fun createViewBinding(): ViewPagerBinding {
        val view = layoutInflater.inflate(R.layout.activity_speed_test, null, false)
        var id = R.id.bind_rl_test_body
        run {
            val bindRlTestBody = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = R.id.bind_rl_test_type
            val bindRlTestType = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = R.id.drop_iv
            val dropIv = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.english_txt
            val englishTxt = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.fine_line_view
            val fineLineView = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.hindi_txt
            val hindiTxt = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            val rootLayout = view as LinearLayout
            id = R.id.language_switch_layout
            val languageSwitchLayout = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.llContainer
            val llContainer = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = R.id.local_view_equator
            val localViewEquator = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.quick_action_line_view
            val quickActionLineView = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.quiz_rl_bottom_layer
            val quizRlBottomLayer = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = R.id.quiz_tv_timer_label
            val quizTvTimerLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.section
            val section = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.speedImprovementViewPager
            val speedImprovementViewPager = ViewBindings.findChildViewById<DirectionRestrictionViewpager>(view, id) ?: return@run
            id = R.id.submit_btn
            val submitBtn = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
            id = R.id.switch_language
            val switchLanguage = ViewBindings.findChildViewById<SwitchCompat>(view, id) ?: return@run
            id = R.id.tab_layer
            val tabLayer = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = R.id.test_txt
            val testTxt = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.timer_submit_layout
            val timerSubmitLayout = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.timer_text_view
            val timerTextView = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.timer_text_view_two
            val timerTextViewTwo = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.timerlayer
            val timerlayer = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, id) ?: return@run
            id = R.id.type_bottam
            val typeBottam = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.type_relative
            val typeRelative = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = R.id.type_text_view
            val typeTextView = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            return ViewPagerBinding(
                rootLayout, bindRlTestBody, bindRlTestType, dropIv,
                englishTxt, fineLineView, hindiTxt, rootLayout, languageSwitchLayout,
                llContainer, localViewEquator, quickActionLineView, quizRlBottomLayer, quizTvTimerLabel,
                section, speedImprovementViewPager, submitBtn, switchLanguage,
                tabLayer, testTxt, timerSubmitLayout, timerTextView, timerTextViewTwo,
                timerlayer, toolbar, typeBottam, typeRelative,
                typeTextView
            )
        }
        // Reached only when a lookup returned null; id still holds the id of the view that was
        // missing.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Prepares the test screen. questionList is filled from LargeDataHandler first, because its
     * size picks the button label and its first question's speedTime sets the timer length. The
     * countdown is configured here but not started; onResult starts it later.
     */
    override fun setupTestUi() {
        val dataHandler = LargeDataHandler.getInstance()
        val manipulatedModel = dataHandler?.testManipulation

        LargeDataHandler.getInstance()!!.currentQuestionInfo = manipulatedModel?.restructuredModelList
        LargeDataHandler.getInstance()?.currentQuestionInfo?.let { questionList.addAll(it) }

        binding.viewPager.setSwipeCallback(true)

        // A missing model finishes the activity, but the rest of this method still runs, so later
        // reads of manipulatedModel stay null-aware.
        if (manipulatedModel == null) {
            finish()
        }

        (this.applicationContext as App).active = true

        if (questionList != null) {
            // With a single question, the first action is a submit.
            if (questionList.size > 1) {
                binding.actionButton.text = "Next"
            } else {
                binding.actionButton.text = "Submit"
            }

            if (manipulatedModel != null) {
                binding.countText.text = manipulatedModel.response.questionId

                val app = applicationContext as App
                questionQpi = manipulatedModel.response.questionQpi
                partId = manipulatedModel.response.partId
                solutionUrl = manipulatedModel.response.solutionUrl
                submitUrl = manipulatedModel.response.submitUrl

                // Only launches whose extras lack the part-test key get the timer and start
                // dialog; other launches show the pager without them.
                if (intent.extras != null && !intent.extras!!.containsKey("com.bundle.part.test")) {
                    binding.viewPager.setAllowedSwipeDirection(SwipeDirection.ALL)

                    // With sectionEnd starting at 0 and a first question whose speedSectionSize is
                    // 5, this yields sectionEnd 5 and sectionStart 0.
                    sectionEnd = computeSectionEnd()
                    // DecimalFormat("#") rounds speedTime to a whole number before it becomes the
                    // timer length, so 45.6 turns into 46.
                    val questionTimeMillis = DecimalFormat("#").format(questionList[0].speedTime).toLong()

                    // The shared countdown writes its text into dateText and reports its ending
                    // and finish events to onTimerEvent through this listener.
                    val timer = CountdownController.getInstance()
                    val timeSpan = RemainingTime.RemainingTimeBuilder(questionTimeMillis).build()
                    timer.timeView = binding.dateText
                    timer.timeSpan = timeSpan
                    timer.listener = this
                    timer.endingThreshold = 10000L
                    timer.updateText()

                    val dialogHelper = DialogUtils.getInstance()
                    val testResponse = manipulatedModel.response
                    // A response that carries pauseData is a resumed test, which here changes only
                    // the start button's label.
                    val isResumed = manipulatedModel.response.pauseData != null
                    dialogHelper.isStartConfirmed = false

                    val dialogView = layoutInflater.inflate(R.layout.speedtestapp_dialog, null)

                    val preferences = getSharedPreferences("oliveboardpref", MODE_PRIVATE)
                    preferences.edit()
                    // The stored night mode flag picks the dialog style.
                    val isNightMode = preferences.getBoolean("nightmode", false)

                    val dialog = if (! isNightMode) {
                        AlertDialog.Builder(
                            this, R.style.MyDialogStyle
                        ).create()
                    } else {
                        AlertDialog.Builder(
                            this, R.style.MyDialogStyleNightMode
                        ).create()
                    }
                    dialog.setView(dialogView)

                    val instructionBase = dialogView.findViewById<LinearLayout>(R.id.instruction_base)!!
                    val title = dialogView.findViewById<TextView>(R.id.start_test_title)!!
                    val instructions = dialogView.findViewById<TextView>(R.id.instruction_txt)!!
                    val actionBtn = dialogView.findViewById<Button>(R.id.start_test)!!

                    if (isResumed) {
                        actionBtn.text = "RESUME TEST"
                    }

                    dialog.show()
                    title.text = testResponse.questionId

                    val instr = testResponse.instructions
                    // Instructions of length 0 or 1 count as absent and hide their block.
                    if (instr == null || instr.length <= 1) {
                        instructionBase.visibility = View.GONE
                    } else {
                        instructionBase.visibility = View.VISIBLE
                        // The flagged overload of Html.fromHtml needs API 24; older devices use
                        // the single-argument form.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            instructions.text = Html.fromHtml(testResponse.instructions, Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            instructions.text = Html.fromHtml(testResponse.instructions)
                        }
                    }

                    // Dismissing or confirming the start dialog is handled by helper listeners
                    // that hold both the shared DialogUtils instance and this activity as
                    // callback.
                    dialog.setOnDismissListener(
                        DismissCallbackListener(
                            dialogHelper, this
                        )
                    )
                    actionBtn.setOnClickListener(ConfirmClickListener(dialogHelper, dialog, this))
                }
            }

            binding.toolbar.setNavigationIcon(R.drawable.icon_toolbar)
            setSupportActionBar(binding.toolbar)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)

            if (questionList.isNotEmpty()) {
                // questionSet must be non-null here, because the assertion throws otherwise.
                sectionMap.putAll(manipulatedModel?.questionSet !!)
                allQuestions.addAll(questionList)

                LargeDataHandler.getInstance()!!.currentQuestionInfo = allQuestions

                // A first section with more than one question turns on wrap-around paging.
                if (questionList.size > DEFAULT_SECTION && questionList[DEFAULT_SECTION].speedSectionSize > 1) {
                    binding.viewPager.wrapAround = true
                }

                val appContext = applicationContext as App
                val _q_size = if (LargeDataHandler.getInstance()?.currentQuestionInfo != null) {
                    LargeDataHandler.getInstance()?.currentQuestionInfo!!.size
                } else 0

                if (binding.viewPager != null) {
                    binding.viewPager.adapter = QuestionPagerAdapter(
                        supportFragmentManager, applicationContext, true, true
                    )
                }

                if (binding.viewPager != null) {
                    binding.viewPager.setCurrentItem(DEFAULT_SECTION, false)
                }

                // The second testInfo entry is read as a list, and more than one entry shows the
                // content layout while one or none hides it. The footer then starts at the first
                // question's section.
                if (LargeDataHandler.largeDataHandler?.currentQuestionInfo!!.isNotEmpty()) {
                    setNavVisible((LargeDataHandler.largeDataHandler?.currentQuestionInfo !![0].testInfo[1] as ArrayList<String?>).size > 1)
                    selectSection(
                        LargeDataHandler.largeDataHandler?.currentQuestionInfo !![0].key,
                        LargeDataHandler.largeDataHandler?.currentQuestionInfo !![0].questionIndex
                    )
                }

                // The pager listeners are registered last, after the adapter and the first page
                // are in place.
                binding.viewPager.swipeListener = SpeedTestSwipeListener(this)
                binding.viewPager.addOnPageChangeListener(SpeedTestPageChangeListener(this))
            }

            if (sectionMap != null && sectionMap[sectionIndex] != null && sectionMap[sectionIndex]!!.key != null) {
                binding.footerText.text = sectionMap[sectionIndex]!!.key
            }

            binding.toggleSwitch.setOnCheckedChangeListener(SpeedTestToggleListener(this))

            // A solution URL of "0" hides the action button.
            if (solutionUrl != null && solutionUrl == "0") {
                binding.actionButton.visibility = View.GONE
            } else {
                binding.actionButton.visibility = View.VISIBLE
            }

            AnalyticsTracker.getInstance()?.trackEvent(applicationContext, "SpeedTestScreen", "view_page")
            AnalyticsTracker.getInstance()?.trackEvent(applicationContext, "SpeedTestScreen", "" + binding.countText.text)
        } else {
            (this.applicationContext as App).active = false
            finish()
        }

        // The action button's click handler is set whichever branch ran above.
        binding.actionButton.setOnClickListener(LiveClassTodayClickHandler(this, 1))
    }

    /**
     * Switches the footer to the section at position when it differs; a sectionMap entry without a
     * key leaves the footer unchanged.
     */
    override fun onSelect(position: Int) {
        if (sectionIndex != position) {
            sectionIndex = position
            if (sectionMap != null && sectionMap[position] != null && sectionMap[sectionIndex]!!.key != null) {
                binding.footerText.text = sectionMap[sectionIndex]!!.key
            }
        }
    }

    fun onDialogAction(action: Int, data: String?, opened: Boolean) {
    }

    fun onItemAction(action: Int, action_data: String?) {
    }

    fun showLoading(message: String) = showProgressDialog(message)

    /**
     * Submission results come back only through submitTestLiveData, so submitTest itself returns
     * nothing.
     */
    override fun observeViewModel() {
        observe(
            viewModel.submitTestLiveData, ::handleTestSubmitDataResponse
        )
    }

    /**
     * Ignored once the activity is finishing. Loading shows a progress dialog. Success with data
     * closes every open dialog and opens the summary, and a data error shows a retry dialog with
     * this activity as listener. Other states do nothing, and any exception is only printed.
     */
    private fun handleTestSubmitDataResponse(resource: Resource<TestSubmitSingleModelResponse>) {
        try {
            if (isFinishing) return
            when (resource) {
                is Resource.Loading -> {
                    // Show loading state
                    showLoading("Submitting Test...")
                }
                is Resource.Success -> {
                    hideLoading()
                    // Success without data hides the progress dialog and stays on this screen.
                    if (resource.data != null) {
                        try {
                            DialogUtils.getInstance().dismissAllDialogs()
                        } catch (e: Exception) {
                        }
                        openSummary()
                    }
                }
                is Resource.DataError -> {
                    try {
                        hideLoading()
                        DialogUtils.getInstance().showFlaggedConfirmDialog(
                            this,
                            this,
                            "Try Again !!!",
                            "Test Submission failed check network connectivity and retry",
                            "Submit again",
                            "Cancel",
                            false,
                            false,
                            false
                        )
                    } catch (e: Exception) {
                    }
                }
                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onReset() {
    }

    /**
     * Called with the dialog's warnings flag. Without a warning, it clears the flag that matches
     * the current question: selectionOption -1 clears skipWhenUnanswered, and any value from 0 up
     * clears skipWhenAnswered. When both are cleared, swiping is disabled. A current item past the
     * list end changes nothing.
     */
    fun updateSwipeState(warning: Boolean) {
        if (questionList.size > binding.viewPager.currentItem) {
            if (! warning && questionList[binding.viewPager.currentItem].selectionOption == -1) {
                skipWhenUnanswered = false
            }
            if (! warning && questionList[binding.viewPager.currentItem].selectionOption > - 1) {
                skipWhenAnswered = false
            }
            if (skipWhenUnanswered || skipWhenAnswered) {
                swipeEnabled = true
            } else {
                swipeEnabled = false
                binding.viewPager.setSwipeCallback(false)
            }
        }
    }

    /**
     * Only toggles between VISIBLE and INVISIBLE; a layout that is GONE stays GONE.
     */
    override fun setNavVisible(warnings: Boolean) {
        if (warnings) {
            if (binding.contentLayout.visibility == View.INVISIBLE) binding.contentLayout.visibility = View.VISIBLE
        } else {
            if (binding.contentLayout.visibility == View.VISIBLE) binding.contentLayout.visibility = View.INVISIBLE
        }
    }

    /**
     * Ends the current section. When the last section is showing (questionList.size equals
     * sectionEnd), it records the final timing for the current page and submits once, guarded by
     * testSubmitted. Otherwise it records the timing, marks the first pass as over and jumps the
     * pager to index sectionEnd, the first page of the next section; direction controls whether
     * the jump animates.
     */
    private fun advanceOrFinish(direction: Boolean) {
        if (questionList.size == sectionEnd) {
            if (testSubmitted) return
            testSubmitted = true

            if (solutionUrl != null && solutionUrl == "0")
                DialogUtils.getInstance().showWaitingSubmitDialog(this)
            else{
                DialogUtils.getInstance().showWaitingSubmitDialog(this)
            }

            // If the pager had already shown a later page than the current one, the recording is
            // charged to the section's last page, sectionEnd - 1.
            var currentIndex = binding.viewPager.getCurrentItem()
            if (binding.viewPager.lastViewedPosition > currentIndex)
                currentIndex = sectionEnd - 1
            recordSession(currentIndex, true)
            submitTest()
        } else {
            // Cleared before recordSession runs, so recordSession here always takes its
            // not-first-pass branch and reseeds the timing with the next section's full time.
            firstPass = false
            var currentIndex = binding.viewPager.getCurrentItem()
            if (binding.viewPager.lastViewedPosition > currentIndex)
                currentIndex = sectionEnd - 1
            // The index is current + 1 because recordSession subtracts one when forceSingle is
            // false. With current page 4, sectionEnd 5 and lastAnsweredPosition 0, the timing
            // lands on question 4.
            recordSession(currentIndex + 1, false)
            // Raising lastViewedPosition to sectionEnd keeps the new page from counting as behind
            // it, so onOptionSelected keeps recording answers there.
            binding.viewPager.lastViewedPosition = sectionEnd
            binding.viewPager.setCurrentItem(sectionEnd, direction)
        }
    }

    /**
     * Builds the submission from the first entry of the mapper's submit list. Its submitMap is
     * serialized to JSON with Moshi under "data", qpi is added, and partId goes under "ppi" when
     * set. The request is sent only when submitUrl and a token both exist; otherwise the method
     * returns without sending anything or showing an error.
     */
    fun submitTest() {
        val allQuestions = questionList
        val dataMapper = TestDataMapper.getInstance()
        val submitList = dataMapper.buildSubmitInfoList(allQuestions)
        val dialogInfo = submitList[0]
        val submitInfo = dialogInfo.submitMap

        val moshi = Moshi.Builder().apply {
            add(MyKotlinJsonAdapterFactory())
            add(MyStandardJsonAdapters.FACTORY)
        }.build()

        val adapter: JsonAdapter<Map<*, *>> = moshi.adapter(Map::class.java)

        val body: HashMap<String, String> = HashMap()

        body["data"] = adapter.toJson(submitInfo)
        // Throws if questionQpi was never set.
        body["qpi"] = questionQpi!!
        partId?.let { body.put("ppi", it) }

        val gson = GsonBuilder()
        gson.serializeNulls()
        gson.create()

        val json: String = adapter.toJson(submitInfo)

        if (submitUrl != null && applicationContext != null) {
            val token = AppHelper.getInstance()?.getToken(applicationContext)
            if (token != null) {
                viewModel.submitTest(
                    token,
                    submitUrl!!,
                    body
                )
            }
        }
    }

    /**
     * Runs after a successful submit. With a solution URL it reports completion, opens the summary
     * screen with that URL and the exam name, and finishes; without one it just finishes.
     */
    private fun openSummary() {
        val networkChecker = NetworkChecker(applicationContext)

        if (networkChecker.isConnected()) {
            AnalyticsTracker.getInstance()!!.initialize(applicationContext)
        }

        if (solutionUrl != null) {
            viewModel.onTestCompleted("SPEED_TEST")
            // The exam name comes from the intent extra, and an absent or empty one falls back to
            // the test title shown in countText.
            val examName =
                if (intent.hasExtra("com.bundle.exam.name") && intent.extras!!.getString("com.bundle.exam.name") != null) {
                    intent.extras!!.getString("com.bundle.exam.name") !!
                } else {
                    ""
                }
            val name = if (examName.isEmpty()) {
                binding.countText.text.toString()
            } else {
                examName
            }

            val intent = Intent(this, SummaryAnalyticsActivity::class.java)
            intent.putExtra("summerUrl", solutionUrl)
            intent.putExtra(AppConstants.isTestKey, true)
            intent.putExtra("from_test", "from_test")
            intent.putExtra("exam_name", name)
            startActivity(intent)
            this@SpeedImprovementTestActivity.finish()
        } else finish()
    }

    /**
     * Returns the page after lastAnsweredPosition when the given position lies before it, so a
     * pager that was swiped back still counts forward. lastAnsweredPosition 4 with position 2
     * gives 5, while position 6 stays 6.
     */
    fun adjustPosition(position: Int): Int {
        if (lastAnsweredPosition > position) {
            return lastAnsweredPosition + 1
        }
        return position
    }

    /**
     * Moves sectionEnd past the section that starts at the old sectionEnd, using that page's
     * speedSectionSize, then sets sectionStart by subtracting the current page's section size.
     * With sectionEnd 5 and a question 5 of size 3, sectionEnd becomes 8, and a current page of
     * size 3 gives sectionStart 5. An index past the list throws inside the try and leaves
     * sectionEnd unchanged; either way the method returns sectionEnd.
     */
    fun computeSectionEnd(): Int {
        try {
            val currentIndex = binding.viewPager.currentItem
            sectionEnd = sectionEnd + questionList[sectionEnd].speedSectionSize
            sectionStart = sectionEnd - questionList[binding.viewPager.getCurrentItem()].speedSectionSize
            val currentIndexFinal = binding.viewPager.currentItem
        } catch (e: Exception) {
        }
        return sectionEnd
    }

    /**
     * Rounds the speedTime of the page at sectionEnd, the first page of the next section, to a
     * whole number. It throws when sectionEnd is past the list, and recordSession, its caller
     * here, catches that.
     */
    fun getSpeedTimeMillis(): Long {
        val df = DecimalFormat("#")
        val timeStr = df.format(questionList[sectionEnd].speedTime)
        return timeStr.toLong()
    }

    /**
     * Forces a move forward, which submits straight away on the last page; failures are swallowed.
     */
    override fun onClose() {
        try {
            goToNextQuestion(true)
        } catch (e: Exception) {
        }
    }

    /**
     * Says whether leaving the current page is allowed. It returns false when swiping is off, when
     * the question is unanswered and skipWhenUnanswered is cleared, or when it is answered and
     * skipWhenAnswered is cleared. A current item past the list end falls back to swipeEnabled.
     */
    fun canMoveNext(): Boolean {
        val canMoveNext = swipeEnabled
        if (questionList.size > binding.viewPager.currentItem) {
            if (! swipeEnabled) {
                return false
            }
            if (! skipWhenUnanswered && questionList[binding.viewPager.currentItem].selectionOption == -1) {
                return false
            }
            if (! skipWhenAnswered && questionList[binding.viewPager.currentItem].selectionOption > -1) {
                return false
            }
        }
        return canMoveNext
    }

    /**
     * On the last page it submits when forceAdvance is set and asks through the submit dialog
     * otherwise. Elsewhere, when moving is blocked, the test has not started or a warning is
     * pending, it just moves the pager one page. Otherwise, the section's last page, found through
     * adjustPosition, opens the speed warning dialog and locks the pager, and any other page moves
     * one forward.
     */
    fun goToNextQuestion(forceAdvance: Boolean) {
        val nextIndex = binding.viewPager.getCurrentItem() + 1
        if (nextIndex == questionList.size) {
            if (forceAdvance) {
                submitTest()
            } else {
                DialogUtils.getInstance().showTestSubmitDialog(
                    this, questionList, this, false, false, false, false
                )
            }
        } else {
            if (!canMoveNext() || !testStarted || submitInProgress) {
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1)
                return
            }
            if (binding.viewPager.getCurrentItem() == 0) {
                lastAnsweredPosition = DEFAULT_SECTION
            }

            val adjustedPos = adjustPosition(binding.viewPager.getCurrentItem())
            // With sectionEnd 5, current page 4 and lastAnsweredPosition 0, adjustedPos is 4 and 4
            // + 1 equals 5, so the warning opens instead of crossing into the next section.
            if (adjustedPos + 1 == sectionEnd) {
                // The pager stays locked and submitInProgress stays set until onStateChanged or
                // onVisibilityChanged from the dialog undoes both.
                binding.viewPager.setSwipeEnabled(false)
                submitInProgress = true
                DialogUtils.getInstance().showSpeedWarningDialog(
                    this,
                    this,
                    false,
                    questionList[binding.viewPager.getCurrentItem()].selectionOption
                )
            } else {
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1)
            }
        }
    }

    /**
     * Appends the current timer reading to sessionTimeList and stores the list on the question at
     * adjustPosition(index), minus one unless forceSingle is set. It then reseeds the list for the
     * next question. Any exception, such as an index past the list, skips the rest, including the
     * updates to lastAnsweredPosition and lastPosition.
     */
    fun recordSession(index: Int, forceSingle: Boolean) {
        try {
            var effectiveIndex = binding.viewPager.getCurrentItem()
            // A current item below lastPosition means the pager went back, so the check against
            // sectionEnd uses the next page.
            if (binding.viewPager.getCurrentItem() < lastPosition) effectiveIndex = effectiveIndex + 1
            val adjustedIndex = adjustPosition(index)
            val questionIndex = if (forceSingle) adjustedIndex else adjustedIndex - 1

            sessionTimeList.add(binding.dateText.text.toString())

            // A single reading is doubled so that both a start and an end exist.
            if (sessionTimeList.size == 1) {
                sessionTimeList.add(binding.dateText.text.toString())
            } else if (sessionTimeList.size == 2) {
                val startTime = sessionTimeList[0]
                val endTime = sessionTimeList[1]
                var inComplete = false
                try {
                    val start: Date = timeFormat.parse(startTime)
                    val end = timeFormat.parse(endTime)
                    inComplete = end.after(start)
                } catch (e: Exception) {
                }
                if (inComplete) {
                    val temp = sessionTimeList[1]
                    val temp2 = sessionTimeList[0]
                    sessionTimeList.clear()
                    sessionTimeList.add(temp)
                    sessionTimeList.add(temp2)
                }
            }

            questionList[questionIndex].setSessionData(sessionTimeList)
            val converter = Gson()
            converter.toJson(questionList[questionIndex].allSessionData)

            val beforeSectionEnd = effectiveIndex < sectionEnd

            // forceSingle, which the final submission uses, leaves the list as recorded.
            if (forceSingle) {
            } else {
                // After the first pass, the list is reseeded with the full time of the page at
                // sectionEnd, formatted as HH:mm:ss from whole seconds. For 90, counter is 90000,
                // giving hours 0, minutes 1 and seconds 30, so "00:01:30".
                if (! firstPass) {
                    val totalTimeMillis = getSpeedTimeMillis()
                    val counter = totalTimeMillis * 1000L
                    val timeText = "${(
                            if ((counter / 1000 / (3600)).toInt() < 10) "0${(counter / 1000 / (3600)).toInt()}"
                            else (counter / 1000 / (3600)).toInt())}:" +
                            "${
                                if (((counter / 1000 - (counter / 1000 / 3600).toInt() * 3600) / 60).toInt() < 10) "0${((counter / 1000 - (counter / 1000 / 3600).toInt() * 3600) / 60).toInt()}"
                                else ((counter / 1000 - (counter / 1000 / 3600).toInt() * 3600) / 60).toInt()
                            }:" +
                            "${
                                if ((counter / 1000 % 60).toInt() < 10) "0${(counter / 1000 % 60).toInt()}"
                                else (counter / 1000 % 60).toInt()
                            }"
                    sessionTimeList.clear()
                    sessionTimeList.add(timeText)
                } else if (beforeSectionEnd) {
                    val temp2 = sessionTimeList[1]
                    sessionTimeList.clear()
                    sessionTimeList.add(temp2)
                } else {
                    val totalTimeMillis = getSpeedTimeMillis()
                    val counter = totalTimeMillis * 1000L
                    val timeText = "${
                        if ((counter / 1000 / (3600)).toInt() < 10) "0${(counter / 1000 / (3600)).toInt()}"
                        else (counter / 1000 / (3600)).toInt()
                    }:" +
                            "${
                                if (((counter / 1000 - (counter / 1000 / 3600).toInt() * 3600) / 60).toInt() < 10) "0${((counter / 1000 - (counter / 1000 / 3600).toInt() * 3600) / 60).toInt()}"
                                else ((counter / 1000 - (counter / 1000 / 3600).toInt() * 3600) / 60).toInt()
                            }:" +
                            "${
                                if ((counter / 1000 % 60).toInt() < 10) "0${(counter / 1000 % 60).toInt()}"
                                else (counter / 1000 % 60).toInt()
                            }"
                    sessionTimeList.clear()
                    sessionTimeList.add(timeText)
                }
            }

            // Remembered so that later adjustPosition calls count from this index and the next
            // call can detect a backward move.
            lastAnsweredPosition = index
            lastPosition = binding.viewPager.getCurrentItem()
        } catch (e: Exception) {
        }
    }

    /**
     * Updates the footer, and looks up sectionIndex through the mapper, only when the name differs
     * from the one shown.
     */
    override fun selectSection(name: String?, questionIndex: Int) {
        if (binding.footerText != null && binding.footerText.text.toString() != name) {
            binding.footerText.text = name
            sectionIndex = TestDataMapper.getInstance().findSectionIndex(sectionMap, name)
        }
    }

    /**
     * TIME_ENDING turns the timer text red, and FINISHED ends the section. If moving is blocked or
     * the test has not started, it advances at once; if a warning is already open, it sets
     * sessionEnded so onStateChanged advances when the dialog closes. If moving is allowed and
     * more sections remain, it opens the speed warning and sets both flags, and on the last
     * section it advances, which submits.
     */
    override fun onTimerEvent(event: TimerEvent) {
        if (event == TimerEvent.TIME_ENDING) {
            if (binding.dateText != null) binding.dateText.setTextColor(Color.RED)
        } else if (event == TimerEvent.FINISHED) {
            if (! canMoveNext() || ! testStarted || submitInProgress) {
                if (! submitInProgress) advanceOrFinish(true)
                else sessionEnded = true
            } else {
                if (questionList.size != sectionEnd) {
                    submitInProgress = true
                    sessionEnded = true
                    DialogUtils.getInstance().showSpeedWarningDialog(
                        this,
                        this,
                        false,
                        questionList[binding.viewPager.getCurrentItem()].selectionOption
                    )
                } else {
                    if (! submitInProgress) advanceOrFinish(true)
                    else sessionEnded = true
                }
            }
        }
    }

    override fun onIndexAction(index: Int, execute: Boolean) {
    }

    /**
     * Saves the chosen option only when the pager is not behind lastViewedPosition. An oldIndex
     * outside the list ends in the outer catch.
     */
    override fun onOptionSelected(oldIndex: Int, newIndex: Int) {
        try {
            if (binding.viewPager.lastViewedPosition <= binding.viewPager.getCurrentItem()) {
                try {
                    if (oldIndex >= 0 && oldIndex < questionList.size) {
                        questionList[oldIndex].selectionOption = newIndex
                    }
                } catch (e: Exception) {
                }
                val part: MutableList<TestAppModel> = questionList
                // In a multi-question section, choosing an option other than -1 advances
                // automatically while the next page is still inside the section. With sectionEnd
                // 5, page 3 moves on because 5 > 4, while page 4 stays.
                if (part[oldIndex].speedSectionSize > 1 && newIndex != -1 && sectionEnd > binding.viewPager.getCurrentItem() + 1) {
                    binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1)
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onTextAction(characterText: String?) {
    }

    override fun onCancel() {
    }

    override fun onAction() {
    }

    override fun onToggle(isChecked: Boolean) {
    }

    /**
     * Back opens the exit dialog instead of leaving.
     */
    override fun onBackPressed() {

        DialogUtils.getInstance().showExitTestDialog(this, this)
    }

    /**
     * Clears the app-wide active flag that setupTestUi set.
     */
    override fun onDestroy() {
        super.onDestroy()
        (this.applicationContext as App).active = false
    }

    /**
     * The up arrow behaves like back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                DialogUtils.getInstance().showExitTestDialog(this, this)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Pauses the shared countdown only once the test has started; onResume mirrors this.
     */
    override fun onPause() {
        super.onPause()
        if (testStarted && timerActive) {
            CountdownController.getInstance().pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (testStarted && timerActive) {
            CountdownController.getInstance().resume()
        }
    }

    override fun onRefresh() {
        finish()
    }

    /**
     * Resubmits the test on any progress callback, whatever the value.
     */
    override fun onProgress(progress: Int) {
        submitTest()
    }

    /**
     * A completed result starts the test once: it sets testStarted, starts the countdown and seeds
     * sessionTimeList with the timer's starting text when the response has settings. Any other
     * result resets the countdown, clears the shared data and finishes.
     */
    override fun onResult(completed: Boolean, comingFrom: String?) {
        if (completed) {
            if (! testStarted) {
                try {
                    testStarted = true
                    CountdownController.getInstance().start2(false)
                    (this.applicationContext as App)

                    sessionTimeList.clear()
                    val handler = LargeDataHandler.getInstance()
                    if (handler?.testManipulation != null) {
                        val settings = LargeDataHandler.getInstance()?.testManipulation?.response?.settings
                        if (settings != null) {
                            sessionTimeList.add(binding.dateText.text.toString())
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } else {
            try {
                CountdownController.getInstance().reset()
            } catch (e: Exception) {
            }
            LargeDataHandler.getInstance()?.clear()
            (this.applicationContext as App).active = false
            finish()
        }
    }

    companion object {
        /**
         * Starting value for the section and position indexes, and the page the pager opens on.
         */
        const val DEFAULT_SECTION: Int = 0

        /** The pager binding of the screen, for its page and swipe listeners. */
        @JvmStatic
        fun bindingOf(activity: SpeedImprovementTestActivity): ViewPagerBinding = activity.binding
    }
}
