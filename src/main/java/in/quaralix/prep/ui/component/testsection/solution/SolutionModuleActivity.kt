/*
 * Shows the solutions of a finished test, or a stored daily quiz, as pages of a view pager, and
 * keeps the review state that the drawer, switches and dialogs act on. initViews picks the source
 * from the test flag extra. For a test, it asks the view model for the solution. The observer
 * registered in setupObservers passes each state to onSolution, which fills the question lists,
 * section map and scores, stores the model and list in LargeDataHandler, and then calls showPages.
 * A quiz is read from LargeDataHandler and shown at once.
 */
package `in`.quaralix.prep.ui.component.testsection.solution

import android.content.Intent
import android.view.Gravity
import android.view.View
import app.ads.LiveDataObserver
import app.answer.QuizPagerAdapter
import app.mock.loader.MockFrameActionClickListener
import app.solution.AnalyticsClickListener
import app.solution.BackButtonListener
import app.solution.LanguageToggleListener
import app.solution.ReattemptToggleListener
import app.solution.ShareResultListener
import app.solution.SolutionBaseActivity
import app.solution.SubmitClickListener
import app.ui.AppConstants
import app.ui.ViewCallback
import app.ui.binding.DashboardBinding
import navigation.ProgressTracker
import navigation.TestNavigationListener
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.test.SectionKeyValue
import `in`.quaralix.prep.data.dto.test.TestAppModel
import `in`.quaralix.prep.data.dto.test.TestSolutionSingleModelResponse
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.data.manipulation.TestDataManipulation
import `in`.quaralix.prep.ui.component.testsection.TestModuleViewModel
import `in`.quaralix.prep.ui.component.testsection.test.TestLoaderActivity
import java.util.TreeMap

/**
 * Reviews a finished test or daily GK quiz one question a page (SolutionQuestionFragment through
 * QuizPagerAdapter). A test's solution is fetched from the solution URL extra; a GK quiz is the
 * one TestLoaderActivity left in LargeDataHandler. The drawer filters by correct / incorrect /
 * skipped (ResultStatsTask mode 1), and re-attempt mode lets the user answer again.
 */
class SolutionModuleActivity : SolutionBaseActivity<DashboardBinding, TestModuleViewModel>(),
    ProgressTracker, TestNavigationListener, ViewCallback {

    /**
     * Dates offered by the date picker; openTestForDate reads the chosen entry by position. Stays
     * empty when the stored date list is missing.
     */
    @JvmField var quizDates: ArrayList<String> = arrayListOf()
    @JvmField var totalTimeString: String = ""
    /**
     * Comes from the stored quiz's qdata size or from the solution's question count, and is 0 when
     * neither is present.
     */
    @JvmField var numberOfQuestion: Int = 0
    @JvmField var totalQuestions: String = ""
    /**
     * These three scores are filled only by onSolution, so for a quiz they keep their defaults of
     * 0, 0 and empty.
     */
    @JvmField var correctCount: Int = 0
    @JvmField var wrongCount: Int = 0
    @JvmField var accuracy: String = ""
    /** Question indexes answered again in re-attempt mode. */
    @JvmField var changedIndices: ArrayList<Int?> = arrayListOf()
    /**
     * Starts in onSolution as a full copy of testQuestions, and is the list handed to
     * LargeDataHandler.setCurrentQuestionInfo.
     */
    @JvmField var filteredQuestions: ArrayList<TestAppModel> = arrayListOf()
    @JvmField var testQuestions: ArrayList<TestAppModel> = arrayListOf()
    /**
     * After a solution loads, this refers to the same list object as testQuestions, not a copy.
     * For a quiz it stays empty.
     */
    @JvmField var solutionModels: ArrayList<TestAppModel> = arrayListOf()
    /**
     * Section entries from the solution model, keyed by int; onSelect looks up a picked position
     * here.
     */
    @JvmField var sectionMap: TreeMap<Int, SectionKeyValue> = TreeMap()
    /**
     * The page that showPages opens at; selectSectionByKey saves the pager's current page here.
     */
    @JvmField var currentQuestionPosition: Int = 0
    @JvmField var selectedPosition: Int = 0
    @JvmField var course: String? = null
    @JvmField var reportUrl: String? = null

    fun getReportUrl(): String? = reportUrl
    fun getChangedIndices(): ArrayList<Int?> = changedIndices

    /**
     * Read from the intent on each access; a missing extra counts as a quiz rather than a test.
     */
    private val isTest: Boolean get() = intent?.extras?.getBoolean(AppConstants.isTestKey) ?: false

    override fun getViewModelClass(): Class<TestModuleViewModel> = TestModuleViewModel::class.java

    override fun inflateBinding(): DashboardBinding = DashboardBinding.inflate(layoutInflater)

    override fun initViews() {
        // Clears the singleton's re-attempt flag, so each opening of this screen begins with it
        // off.
        LargeDataHandler.getInstance()?.reAttampt1 = false
        binding.toolbar.setNavigationOnClickListener(BackButtonListener(this))
        // The title falls back to "Daily Quiz" when no test name extra is given.
        binding.emptyText.text = intent?.extras?.getString(AppConstants.testNameKey) ?: "Daily Quiz"
        if (isTest) {
            val url = intent?.extras?.getString(AppConstants.solutionUrlKey)
            // Without a solution URL there is nothing to fetch, so the screen closes; the return
            // keeps setup from continuing on a finishing activity.
            if (url.isNullOrEmpty()) {
                finish()
                return
            }
            viewModel.fetchSolution(url)
        } else {
            try {
                // The `!!` throws when the singleton or its date list is null; the catch turns
                // that into an empty date list instead of a crash.
                quizDates.addAll(LargeDataHandler.getInstance()!!.quizQuestionDates!!)
            } catch (e: Exception) {
                quizDates.clear()
            }
            // Without the quiz that the loader stored there is nothing to review.
            if (LargeDataHandler.getInstance()?.quizOnDateModel == null) {
                finish()
                return
            }
            // The floating action button stays hidden when reviewing a quiz.
            binding.fab.visibility = View.GONE
            binding.dateText.text = intent?.extras?.getString(AppConstants.isGkDateKey) ?: ""
            numberOfQuestion = LargeDataHandler.getInstance()?.quizOnDateModel?.qdata?.size ?: 0
            showPages()
        }
    }

    override fun setupObservers() {
        // Every solution state, including Loading, goes to onSolution.
        LiveDataObserver.observe(this, viewModel.solutionLiveData) { state -> onSolution(state) }
        // ReportSubmitListener posts the question's error report here; it is sent to the test's report URL.
        LiveDataObserver.observe(this, viewModel.postErrorLiveData) { event ->
            event.take()?.let { viewModel.reportError(it.reportUrl, mapOf("qid" to it.qid, "course" to it.course, "edesc" to it.edesc), app.ui.AppHelper.getInstance()?.getToken(this) ?: "") }
        }
    }

    override fun setupListeners() {
        binding.fab.setOnClickListener(SubmitClickListener(this))
        binding.notificationSwitch.setOnCheckedChangeListener(LanguageToggleListener(this))
        binding.darkModeSwitch.setOnCheckedChangeListener(ReattemptToggleListener(this))
        binding.statusText.setOnClickListener(AnalyticsClickListener(this))
        binding.timeText.setOnClickListener(ShareResultListener(this))
        binding.dateText.setOnClickListener(MockFrameActionClickListener(this, 1))
    }

    private fun onSolution(state: Resource<TestSolutionSingleModelResponse>) {
        // States that arrive after finishing has begun are dropped, so no dialog appears on a
        // closing screen.
        if (isFinishing) return
        when (state) {
            is Resource.Loading<*> -> showProgressDialog("Loading Solutions...")
            is Resource.Success<*> -> {
                dismissProgressDialog()
                val response = state.data?.testResponseModel
                val model = TestDataManipulation().getNewSolutionData(response)
                // A missing response, a null model or a model with no questions closes the screen
                // instead of showing an empty pager.
                if (response == null || model == null || model.restructuredModelList.isEmpty()) {
                    finish()
                    return
                }
                course = response.course
                reportUrl = response.reporturl
                // The model here, and the question list below, go into LargeDataHandler before
                // showPages creates the adapter.
                LargeDataHandler.getInstance()?.setTestManipulation(model)
                testQuestions.clear()
                testQuestions.addAll(model.restructuredModelList)
                filteredQuestions.clear()
                filteredQuestions.addAll(testQuestions)
                // Aliases testQuestions: later changes to either list show in both.
                solutionModels = testQuestions
                sectionMap.clear()
                sectionMap.putAll(model.questionSet)
                LargeDataHandler.getInstance()?.setCurrentQuestionInfo(filteredQuestions)
                correctCount = model.correctCount
                wrongCount = model.wrongCount
                accuracy = model.percentage
                numberOfQuestion = testQuestions.size
                // The count as text, e.g. 20 questions gives "20".
                totalQuestions = "" + testQuestions.size
                showPages()
            }
            else -> {
                // Any state other than Loading or Success dismisses the dialog and closes the
                // screen.
                dismissProgressDialog()
                finish()
            }
        }
    }

    private fun showPages() {
        // A new adapter is built on each call with the test flag, then the saved page is restored
        // (0 on first load).
        binding.loopViewPager.adapter = QuizPagerAdapter(supportFragmentManager, applicationContext, isTest)
        binding.loopViewPager.currentItem = currentQuestionPosition
    }

    /** The date picker's choice: the loader opens the GK quiz of that date. */
    fun openTestForDate(position: Int) {
        // Without extras no quiz is opened and this screen stays.
        val extras = intent?.extras ?: return
        startActivity(Intent(applicationContext, TestLoaderActivity::class.java).apply {
            putExtra(AppConstants.isGkTestKey, true)
            putExtra(AppConstants.isGkUrlKey, extras.getString(AppConstants.isGkUrlKey))
            // position indexes quizDates, so it must lie within the dates the picker was given.
            putExtra(AppConstants.isGkDateKey, quizDates[position])
            putExtra(AppConstants.isGkSubmitUrlKey, extras.getString(AppConstants.isGkSubmitUrlKey))
        })
        // Closes this review so the newly loaded quiz replaces it.
        finish()
    }

    override fun onQuestionChanged(questionIndex: Int, optionPosition: Int) {
        // Records each question only once; the chosen option is not kept.
        if (!changedIndices.contains(questionIndex)) changedIndices.add(questionIndex)
    }

    override fun selectSectionByKey(key: String?, questionIndex: Int) {
        // Saves the pager's page so a rebuilt pager reopens there; the key is not used.
        currentQuestionPosition = binding.loopViewPager.currentItem
        selectedPosition = questionIndex
    }

    /** The solution filter's counts (mode 1): the three bars show correct, incorrect and skipped. */
    override fun applyFilterData(
        attemptedFilterMap: HashMap<String, Int>, unAttemptedFilterMap: HashMap<String, Int>,
        markedFilterMap: HashMap<String, Int>, correctFilterMap: HashMap<String, Int>,
        incorrectFilterMap: HashMap<String, Int>, solUnattemptedFilterMap: HashMap<String, Int>,
        filterWithKeyMap: LinkedHashMap<String, ArrayList<TestAppModel>>, attemptedCount: Int,
        unAttemptedCount: Int, markedCount: Int, correctCount: Int,
        incorrectCount: Int, solUnattemptedCount: Int, reviewCount: Int,
        visitedMap: HashMap<String, Int>, visitedCount: Int, currentIndex: Int
    ) {
        // ResultStatsTask hands its correct, incorrect and skipped totals over in the
        // incorrectCount, solUnattemptedCount and reviewCount places.
        val size = solutionModels.size
        // Skipped when there are no solution questions, as for a quiz where solutionModels stays
        // empty; this also avoids dividing by zero. The drawer opens either way.
        if (size > 0) {
            // Integer percentage of all questions, rounded down: 7 of 20 gives 100 * 7 / 20 = 35.
            binding.progressBar.progress = 100 * incorrectCount / size
            binding.secondProgressBar.progress = 100 * solUnattemptedCount / size
            binding.thirdProgressBar.progress = 100 * reviewCount / size
        }
        binding.drawerLayout.openDrawer(Gravity.RIGHT)
    }

    /** A section picked in the share / section dialog: jump to its first question. */
    override fun onSelect(position: Int) {
        // An unknown key leaves the current page unchanged.
        val section = sectionMap[position] ?: return
        binding.loopViewPager.currentItem = section.position
    }

    /**
     * These callbacks need no action on this screen.
     */
    override fun onToggle(isShowing: Boolean) {}
    override fun onReset() {}
    override fun onResult(isSuccess: Boolean, message: String?) {}
    override fun onRefresh() {}
}
