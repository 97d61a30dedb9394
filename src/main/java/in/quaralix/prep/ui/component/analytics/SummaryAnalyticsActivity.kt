/*
 * Loads an analysis result from a URL passed in the launching intent, then either hands off to a
 * summary screen or shows the analytics as swipeable tabs. The screen starts with its title and
 * back arrow hidden and sends the "summerUrl" extra to the view model. Responses arrive through
 * analysisLiveData into handleResponse, and a success goes to useAnalysisData. That method stores
 * the data on the LargeDataHandler instance and then either starts SummaryActivity and finishes,
 * or builds the pager, tab mediator and solution button. Two collectors on the shared
 * AppDispatchers.events flow close the screen and move between pages, and the back press is routed
 * into openSolution.
 */
package `in`.quaralix.prep.ui.component.analytics

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import `in`.quaralix.prep.data.Resource
import app.analytics.load.SummarySolveClickListener
import `in`.quaralix.prep.data.dto.analytics.AnalysisBaseModel
import `in`.quaralix.prep.data.dto.analytics.AnalysisBaseModelResponse
import app.events.StatusEvent as CloseSummary
import `in`.quaralix.prep.data.dto.analytics.ScrollAnalyticsModel
import `in`.quaralix.prep.data.eventbus.EdgeRefresh
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.discuss.CreatePostBase
import `in`.quaralix.prep.ui.component.summary.SummaryActivity
import `in`.quaralix.prep.ui.component.testsection.solution.SolutionModuleActivity
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import app.ads.observe
import events.AppDispatchers
import databinding.AnalyticsActivityBinding
import databinding.AnalyticsToolbarBinding
import app.analytics.load.HiltSummaryBaseActivity
import app.analytics.load.AnalysisTabConfigurator
import analytics.adapters.AnalyticsPagerAdapter
import app.ui.AppConstants

class SummaryAnalyticsActivity : HiltSummaryBaseActivity<AnalyticsViewModel, AnalyticsActivityBinding>() {

    /**
     * Created in useAnalysisData only after the tabs are known, so it stays null when loading
     * fails or the screen forwards to SummaryActivity; onDestroy then has nothing to detach.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun getViewModelClass(): Class<AnalyticsViewModel> =
        AnalyticsViewModel::class.java

    /**
     * Resolves each required child view in a fixed order, and before each lookup records that
     * view's ID, so the exception names the first view that is absent. For example, if
     * btn_solution is absent, missingId already holds R.id.btn_solution and control falls through
     * to the throw below the nested checks.
     */
    override fun createBinding(): AnalyticsActivityBinding {
        val view = layoutInflater.inflate(R.layout.analytics_activity, null, false)
        // Starts as the toolbar ID so that the outermost throw names the toolbar when the include
        // itself is absent.
        var missingId = R.id.analytics_toolbar
        val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.analytics_toolbar)
        if (toolbarView != null) {
            // The included toolbar's root must be an AppBarLayout or this cast throws; the same
            // view is passed as both the first and the second binding argument.
            val appBarLayout = toolbarView as AppBarLayout
            // Tracked apart from missingId because these lookups search inside toolbarView, and
            // their error resolves the name through toolbarView's resources.
            var missingToolbarId = R.id.iv_back
            val ivBack = ViewBindings.findChildViewById<ImageView>(toolbarView, R.id.iv_back)
            if (ivBack != null) {
                missingToolbarId = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<Toolbar>(toolbarView, R.id.toolbar)
                if (toolbar != null) {
                    missingToolbarId = R.id.tv_title
                    val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(toolbarView, R.id.tv_title)
                    if (tvTitle != null) {
                        val toolbarBinding =
                            AnalyticsToolbarBinding(appBarLayout, appBarLayout, ivBack, toolbar, tvTitle)
                        missingId = R.id.btn_share
                        // From here the lookups search the root view again, not the toolbar.
                        val btnShare = ViewBindings.findChildViewById<TableRow>(view, R.id.btn_share)
                        if (btnShare != null) {
                            missingId = R.id.btn_solution
                            val btnSolution = ViewBindings.findChildViewById<Button>(view, R.id.btn_solution)
                            if (btnSolution != null) {
                                missingId = R.id.buttons
                                val buttons = ViewBindings.findChildViewById<TableRow>(view, R.id.buttons)
                                if (buttons != null) {
                                    missingId = R.id.hiddenview
                                    val hiddenView = ViewBindings.findChildViewById<View>(view, R.id.hiddenview)
                                    if (hiddenView != null) {
                                        missingId = R.id.img1
                                        val img1 = ViewBindings.findChildViewById<ImageView>(view, R.id.img1)
                                        if (img1 != null) {
                                            missingId = R.id.img2
                                            val img2 = ViewBindings.findChildViewById<TextView>(view, R.id.img2)
                                            if (img2 != null) {
                                                missingId = R.id.img3
                                                val img3 = ViewBindings.findChildViewById<ImageView>(view, R.id.img3)
                                                if (img3 != null) {
                                                    missingId = R.id.tab_line
                                                    val tabLine = ViewBindings.findChildViewById<View>(view, R.id.tab_line)
                                                    if (tabLine != null) {
                                                        missingId = R.id.tablayout_analytics
                                                        val tablayoutAnalytics = ViewBindings.findChildViewById<TabLayout>(
                                                            view, R.id.tablayout_analytics
                                                        )
                                                        if (tablayoutAnalytics != null) {
                                                            missingId = R.id.vp_analytics
                                                            val vpAnalytics = ViewBindings.findChildViewById<ViewPager2>(
                                                                view, R.id.vp_analytics
                                                            )
                                                            if (vpAnalytics != null) {
                                                                // The inflated root must be a RelativeLayout or this
                                                                // cast throws ClassCastException.
                                                                return AnalyticsActivityBinding(
                                                                    view as RelativeLayout, toolbarBinding, btnShare,
                                                                    btnSolution, buttons, hiddenView, img1, img2, img3,
                                                                    tabLine, tablayoutAnalytics, vpAnalytics
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when any root-level view after the toolbar is absent; missingId
                        // holds the last ID that was tried.
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(missingId)
                        )
                    }
                }
            }
            // Reached when one of the toolbar's children is absent.
            throw NullPointerException(
                "Missing required view with ID: " + toolbarView.resources.getResourceName(missingToolbarId)
            )
        }
        // Reached only when the toolbar include is absent, since missingId still holds
        // R.id.analytics_toolbar.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Filled from the loaded data in useAnalysisData; while it is null, openSolution opens
     * nothing.
     */
    @JvmField var solutionUrl: String? = null
    /**
     * While false, openSolution, and with it the back press, just finishes the activity.
     */
    @JvmField var canShowSolution = false

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity is started; the result of the create-post screen is ignored.
     */
    private val solutionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    /**
     * Copied from the loaded data's useNewTestApp in useAnalysisData.
     */
    @JvmField var useNewTestApp: Int = 0


    override fun observeActivity() {
        // Title and back arrow stay hidden until useAnalysisData shows them for the tabbed view.
        binding.analyticsToolbar.tvTitle.visibility = View.GONE
        binding.analyticsToolbar.ivBack.visibility = View.GONE
        // Any CloseSummary event on the shared flow finishes this screen; the collection is tied
        // to lifecycleScope, so it ends when the activity is destroyed.
        lifecycleScope.launch {
            AppDispatchers.events
                .filterIsInstance<CloseSummary>()
                .collectLatest {
                    finish()
                }
        }

        // The try only guards launching the coroutine; an exception thrown later inside the
        // collector is not caught here.
        try {
            lifecycleScope.launch {
                AppDispatchers.events
                    .filterIsInstance<ScrollAnalyticsModel>()
                    .collectLatest { event -> //manual scroll from the tabs of analytics
                        if (binding.vpAnalytics != null) {
                            // Posts the page change to the current thread's looper with zero
                            // delay, so it runs after the current collector step returns.
                            Handler().postDelayed(Runnable {
                                val vp = binding.vpAnalytics
                                // The target is clamped to the pager's range. With 3 tabs, "left"
                                // at position 0 gives -1 and is ignored, and "right" at position 2
                                // gives 3, which is not below 3, so it is ignored too. Any other
                                // direction string does nothing.
                                if (event.direction == "left") {
                                    if (event.currentPosition - 1 >= 0) {
                                        vp.setCurrentItem(
                                            event.currentPosition - 1, true
                                        )
                                    }
                                } else if (event.direction == "right") {
                                    // With no adapter the item count is taken as 0, so no move
                                    // happens.
                                    if (event.currentPosition + 1 < (vp.adapter?.itemCount ?: 0)) vp.setCurrentItem(
                                        event.currentPosition + 1, true
                                    )
                                }
                            }, 0)
                        }
                    }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Only an intent carrying "summerUrl" keeps the screen open; every other case falls
        // through to finish below.
        if (intent != null && intent.extras != null) {
            val extras = intent.extras
            if (extras != null && extras.containsKey("summerUrl")) {
                showLoading("Loading summary...")
                intent.extras?.getString("summerUrl")?.let { summaryUrl ->
                    loadDataFromUrl(summaryUrl)
                }

                binding.analyticsToolbar.ivBack.setOnClickListener {
                    this@SummaryAnalyticsActivity.finish()
                }

                // Set from "exam_name", which may be null; this text is later forwarded as the
                // test or exam name to the solution and summary screens.
                binding.analyticsToolbar.tvTitle.text =
                    intent.extras!!.getString("exam_name")
                binding.btnShare.setOnClickListener {
                    openCreatePost()
                }

                // Replaced in useAnalysisData by a SummarySolveClickListener once the tabbed
                // analytics are built.
                binding.btnSolution.setOnClickListener {
                    openSolution()
                }
                // Returns early so the finish() below runs only when no URL extra was given.
                return
            }
        }
        this@SummaryAnalyticsActivity.finish()
    }


    /**
     * Starts SolutionModuleActivity with the title, solution URL and test flag, and forwards
     * "from_test" when this screen's intent has it. It finishes instead when canShowSolution is
     * false and does nothing while solutionUrl is null. Any exception is dropped.
     */
    fun openSolution() {
        try {
            // Because back presses come here, back either leaves the screen or opens the
            // solutions.
            if (!canShowSolution) finish()
            else {
                if (solutionUrl != null) {
                    if (intent != null && intent!!.extras != null) {
                        if (intent.extras!!.containsKey("from_test")) {
                            startActivity(
                                Intent(this@SummaryAnalyticsActivity, SolutionModuleActivity::class.java)
                                    .putExtra(AppConstants.testNameKey, binding.analyticsToolbar.tvTitle.text.toString())
                                    .putExtra(AppConstants.solutionUrlKey, solutionUrl)
                                    .putExtra(AppConstants.isTestKey, true).putExtra("from_test", "from_test")
                            )

                            return
                        }
                    }
                    startActivity(
                        Intent(this@SummaryAnalyticsActivity, SolutionModuleActivity::class.java)
                            .putExtra(AppConstants.testNameKey, binding.analyticsToolbar.tvTitle.text.toString())
                            .putExtra(AppConstants.solutionUrlKey, solutionUrl)
                            .putExtra(AppConstants.isTestKey, true)
                    )
                }
            }
        } catch (ex: java.lang.Exception) {
        }
    }

    fun openCreatePost() {
        // useAnalysisData makes the share button INVISIBLE when showShare is 0, which also turns
        // this method into a no-op.
        if (binding.btnShare.visibility == View.VISIBLE) {
            // Stays empty when the extra is absent; it becomes null if the key exists with a null
            // value.
            var examName: String? = ""
            if (intent != null && intent.extras != null) {
                if (intent.extras!!.containsKey("exam_name")) {
                    examName = intent.extras!!.getString("exam_name")
                }
            }
            // From here on the local intent shadows the activity's own intent property.
            val intent = Intent(this@SummaryAnalyticsActivity, CreatePostBase::class.java)
            intent.putExtra("_EXTRA_IS_RESULT_DATA", true)
            intent.putExtra("IS_NEW_ANALYSIS", true)
            intent.putExtra("_EXTRA_RESULT_TITLE", examName)
            intent.putExtra("ANIMATE", true)
            // Goes through solutionLauncher, whose callback ignores the result.
            solutionLauncher.launch(intent)
            // Called right after the launch so the new screen slides up from the bottom while this
            // one fades.
            overridePendingTransition(R.anim.bottom_up, R.anim.fade_out)
        }
    }

    /**
     * Runs the fetch in the view model's scope, so it is not cancelled with this activity's
     * lifecycle; the outcome arrives through analysisLiveData.
     */
    private fun loadDataFromUrl(filehttpUrl: String) {
        val model = viewModel
        model.viewModelScope.launch { model.fetchAnalysisData(filehttpUrl) }
    }

    fun showLoading(message: String) = showProgressDialog(message)

    override fun observeViewModel() {
        // Each emitted Resource is handled by handleResponse.
        observe(viewModel.analysisLiveData, ::handleResponse)
    }

    /**
     * Does nothing once the activity is finishing. Loading shows the dialog, Success hides it and
     * passes a non-null analysisBaseModel on, and DataError closes the screen. A Success without a
     * model leaves the dialog hidden and the pager empty. Any exception is only printed.
     */
    private fun handleResponse(res: Resource<AnalysisBaseModelResponse>) {
        try {
            if (!isFinishing) {
                if (res is Resource.Loading) {
                    showLoading(applicationContext.getString(R.string.str_please_wait))
                } else if (res is Resource.Success) {
                    hideLoading()
                    res.data?.let { it ->
                        it.analysisBaseModel?.let {
                            useAnalysisData(it)
                        }
                    }
                } else if (res is Resource.DataError) {
                    hideLoading()
                    this@SummaryAnalyticsActivity.finish()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The navigation bar color is set before super.onCreate runs the base setup.
        window.navigationBarColor = ContextCompat.getColor(this, R.color.analytics_bottom_share)
        super.onCreate(savedInstanceState)

    }

    override fun onDestroy() {
        // Detaching stops the TabLayout from listening to the pager and its adapter.
        tabLayoutMediator?.detach()
        super.onDestroy()
    }

    /**
     * Publishes the swipe flag and the summary data on the LargeDataHandler instance before
     * branching; if getInstance returns null, those writes are skipped. Any failure while building
     * the view ends the method early.
     */
    private fun useAnalysisData(analyticsData: AnalysisBaseModel) {
        try {
            hideLoading()
            LargeDataHandler.getInstance()?.showSwipeInfo = true
            LargeDataHandler.getInstance()?.summaryData = analyticsData
            useNewTestApp = analyticsData.useNewTestApp

            // A showOldResponse of 0 hands everything to SummaryActivity with the title, is_backup
            // flag and solution URL, forwarding "from_test" when present. This activity then
            // finishes, so the tabs are never built.
            if (analyticsData.showOldResponse == 0) {
                solutionUrl = analyticsData.solutionUrl
                if (intent != null && intent.extras != null) {
                    if (intent.extras!!.containsKey("from_test")) {
                        startActivity(
                            Intent(this@SummaryAnalyticsActivity, SummaryActivity::class.java)
                                .putExtra("exam_name", binding.analyticsToolbar.tvTitle.text.toString())
                                .putExtra("is_backup", true)
                                .putExtra("backup_solution_url", solutionUrl)
                                .putExtra("from_test", "from_test")
                        )
                        this@SummaryAnalyticsActivity.finish()
                        return
                    }
                }
                startActivity(
                    Intent(this@SummaryAnalyticsActivity, SummaryActivity::class.java)
                        .putExtra("exam_name", binding.analyticsToolbar.tvTitle.text.toString())
                        .putExtra("is_backup", true).putExtra("backup_solution_url", solutionUrl)
                )
                this@SummaryAnalyticsActivity.finish()
                return
            }

            // For any other showOldResponse value, the toolbar is shown and the buttons row
            // hidden.
            binding.analyticsToolbar.tvTitle.visibility = View.VISIBLE
            binding.analyticsToolbar.ivBack.visibility = View.VISIBLE
            binding.buttons.visibility = View.GONE
            // INVISIBLE keeps the button's layout space and makes openCreatePost skip its work.
            if (analyticsData.showShare == 0) {
                binding.btnShare.visibility = View.INVISIBLE
            }

            LargeDataHandler.getInstance()?.analyticsModel = analyticsData.analyticsModel
            solutionUrl = analyticsData.solutionUrl
            // With the solution's address known, Solution opens it (natively or in the web view).
            binding.btnSolution.setOnClickListener(SummarySolveClickListener(this, 0))

            // The adapter gets one page per entry in analyticsModel.tabs.
            binding.vpAnalytics.adapter = AnalyticsPagerAdapter(
                this@SummaryAnalyticsActivity,
                analyticsData.analyticsModel.tabs
            )
            // Keeps one page on each side of the current page created.
            binding.vpAnalytics.offscreenPageLimit = 1

            //connect tabs to view pager
            tabLayoutMediator = TabLayoutMediator(
                binding.tablayoutAnalytics, binding.vpAnalytics, true,
                AnalysisTabConfigurator(analyticsData)
            )
            // Must follow the adapter assignment, since TabLayoutMediator.attach throws when the
            // pager has no adapter; tab labels then come from AnalysisTabConfigurator.
            tabLayoutMediator!!.attach()
        } catch (ex: Exception) {
            // Returns so that a failure while building the view also skips the refresh event
            // below.
            ex.printStackTrace()
            return
        }
        try {
            if (intent != null && intent.extras != null) {
                val extras = intent.extras
                // The EdgeRefresh event is sent only when the launching intent has no "event_name"
                // extra.
                if (extras != null && !extras.containsKey("event_name")) {
                    // emit may suspend on a shared flow, so it runs in a coroutine, and
                    // GlobalScope keeps it running even if this activity finishes.
                    GlobalScope.launch {
                        // Access Shared Flow
                        val refresh = EdgeRefresh()
                        AppDispatchers.mutableEvents.emit(refresh)
                    }
                }
            }
        } catch (_: Exception) {

        }
    }


    public override fun onBackPressed() {
        // Does not call super, so back never pops the screen directly; it finishes, opens
        // solutions, or does nothing while solutionUrl is null.
        openSolution()
    }

    override fun onResume() {
        // Adds nothing beyond the base class's resume handling.
        super.onResume()
    }

}
