/*
 * Shows a test's analysis summary in a tabbed pager, with data from the LargeDataHandler cache or
 * from a fetch started with the "summerUrl" extra. The fetch result arrives through the view
 * model's analysisResult. handleResponse turns it into a loader, a call to showSummary, or closing
 * the screen. showSummary sets up the pager, tabs and share button, caches the model for later
 * "is_backup" launches, and emits a refresh event.
 */
package `in`.quaralix.prep.ui.component.summary

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import analysis.SummaryPagerAdapter
import app.analytics2.AnalyticsTracker
import app.ads.LiveDataObserver
import app.news.ui.NavigationClickListener
import com.google.android.material.snackbar.Snackbar
import events.AppDispatchers
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.analytics.AnalysisBaseModel
import `in`.quaralix.prep.data.dto.analytics.AnalysisBaseModelResponse
import `in`.quaralix.prep.data.eventbus.EdgeRefresh
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.regulatory.R
import `in`.quaralix.regulatory.databinding.ActivityMocksummaryBinding
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ui.summary.FetchSummaryJob
import ui.summary.PermaLinkClickListener
import ui.summary.SolutionButtonClickListener
import ui.summary.SummaryActivityBase
import ui.summary.SummaryCreatePostListener

class SummaryActivity : SummaryActivityBase() {

    @JvmField var newTestAppEnabled = 0
    @JvmField var solutionUrl: String? = null
    @JvmField val shareRequestCode = 101

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }

    override fun getViewModelClass(): Class<SummaryViewModel> = SummaryViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        val win = window
        val background = resources.getDrawable(R.drawable.gradient_theme)
        // The system-bar background flag is needed for the transparent status bar color to take
        // effect, and it is set before super.onCreate.
        var flag = WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        win.addFlags(flag)
        win.statusBarColor = resources.getColor(android.R.color.transparent)
        win.setBackgroundDrawable(background)
        super.onCreate(savedInstanceState)
    }

    override fun setupObservers() {
        LiveDataObserver.observe(this, viewModel.analysisResult, ::handleResponse)
    }

    private fun handleResponse(status: Resource<AnalysisBaseModelResponse>) {
        try {
            // A result that arrives after finishing has begun is dropped, so no loader or view
            // work touches a closing screen.
            if (isFinishing) return
            when (status) {
                is Resource.Loading -> showLoader(getString(R.string.str_loading_analysis))
                is Resource.Success -> {
                    hideLoader()
                    val data = status.data
                    // A success with no model leaves the screen open, with the loader hidden and
                    // nothing shown.
                    data?.analysisBaseModel?.let { showSummary(it) }
                }
                is Resource.DataError -> {
                    hideLoader()
                    finish()
                }
                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun inflateBinding(): ViewBinding {
        return ActivityMocksummaryBinding.inflate(layoutInflater, null, false)
    }

    override fun initViews() {
        try {
            val analyticsTracker = AnalyticsTracker.getInstance()
            analyticsTracker?.trackScreen(applicationContext, "SolutionSummeryScreen", "view_page")

            val bundle = intent.extras
            // "is_backup" launches skip the network and reuse the model showSummary cached
            // earlier, closing if none is cached; otherwise a fetch starts only when "summerUrl"
            // is present.
            if (bundle != null && bundle.containsKey("is_backup")) {
                if (LargeDataHandler.getInstance()?.summaryData != null) {
                    showSummary(LargeDataHandler.getInstance()?.summaryData)
                } else {
                    finish()
                }
            } else {
                intent.extras?.getString("summerUrl")?.let { url ->
                    val summaryViewModel = viewModel
                    // viewModelScope cancels the fetch when the view model is cleared.
                    summaryViewModel.viewModelScope.launch(block = FetchSummaryJob(summaryViewModel, url, null))
                }
            }

            (binding as ActivityMocksummaryBinding).btnShare.setOnClickListener(SummaryCreatePostListener(this))
            (binding as ActivityMocksummaryBinding).btnAnalysis.setOnClickListener(SolutionButtonClickListener(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setupWindow() {
        try {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = resources.getColor(R.color.primary_color_dark)

            val drawable = resources.getDrawable(R.drawable.icon_toolbar)
            drawable.setColorFilter(resources.getColor(R.color.black80), PorterDuff.Mode.SRC_ATOP)
            (binding as ActivityMocksummaryBinding).toolbar.navigationIcon = drawable
            setSupportActionBar((binding as ActivityMocksummaryBinding).toolbar)
            (binding as ActivityMocksummaryBinding).toolbar.setNavigationOnClickListener(NavigationClickListener(this, 1))

            // A missing extras bundle or "exam_name" throws here, and the catch then also skips
            // the up button and the page limit.
            val bundle = intent.extras!!
            val examName = bundle.getString("exam_name")!!
            title = examName

            val actionBar = supportActionBar!!
            actionBar.setDisplayHomeAsUpEnabled(true)

            (binding as ActivityMocksummaryBinding).pagerView.offscreenPageLimit = 3

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Takes Any? so the cached value can be passed straight in; anything that isn't an
     * AnalysisBaseModel only hides the loader.
     */
    fun showSummary(data: Any?) {
        try {
            hideLoader()
            if (data !is AnalysisBaseModel) return

            newTestAppEnabled = data.useNewTestApp
            solutionUrl = data.solutionUrl

            LargeDataHandler.getInstance()?.summaryData = data

            val aiData = data.aiCoaching
            // The AI tab needs an aiUrl longer than 4 characters: null counts as 0 and gives no
            // tab, while a 5-character URL gives one.
            val showAiTab = aiData != null && (aiData.aiUrl?.length ?: 0) > 4

            // A detail-analysis value longer than 3 characters selects the detail-enabled adapter
            // and links the tabs to the pager; otherwise the tabs are removed with GONE.
            if (data.detailAnalysisWebView != null && data.detailAnalysisWebView!!.length > 3) {
                (binding as ActivityMocksummaryBinding).pagerView.adapter = SummaryPagerAdapter(
                    supportFragmentManager,
                    true,
                    showAiTab,
                    intent.extras?.getString("exam_name")
                )
                (binding as ActivityMocksummaryBinding).summaryTabs.setupWithViewPager((binding as ActivityMocksummaryBinding).pagerView)
            } else {
                (binding as ActivityMocksummaryBinding).pagerView.adapter = SummaryPagerAdapter(
                    supportFragmentManager,
                    false,
                    showAiTab,
                    intent.extras?.getString("exam_name")
                )
                (binding as ActivityMocksummaryBinding).summaryTabs.visibility = View.GONE
            }

            try {
                val extras = intent.extras
                // Only launches straight from a test touch the event map, and removing "Event
                // Name" changes the model itself, so the cached object loses it too.
                if (extras != null && extras.containsKey("from_test")) {
                    val events = data.cleverTapEvents
                    if (!events.isNullOrEmpty()) {
                        val eventName = data.cleverTapEvents!!["Event Name"] as String
                        (data.cleverTapEvents as HashMap<String, Any>).remove("Event Name")
                    } else {
                        data.summeryModel?.accuracyList
                    }
                }
            } catch (e: Exception) { }

            // INVISIBLE keeps the button's space, so the layout does not shift when sharing is
            // off.
            if (data.showShare == 1) {
                (binding as ActivityMocksummaryBinding).btnShare.visibility = View.VISIBLE
            } else {
                (binding as ActivityMocksummaryBinding).btnShare.visibility = View.INVISIBLE
            }
        } catch (e: Exception) {
            // Any failure while building the view closes the screen and skips the refresh event
            // below.
            finish()
            return
        }

        try {
            // The event goes out only when extras exist and lack "event_name"; GlobalScope keeps
            // the emit running even if the activity is destroyed first.
            if (intent != null && intent.extras != null && !intent.extras!!.containsKey("event_name")) {
                GlobalScope.launch {
                    val refresh = EdgeRefresh()
                    AppDispatchers.closeSummaryApi.emit(refresh)
                }
            }
        } catch (e: Exception) { }
    }

    override fun applyOverrideConfiguration(configuration: Configuration?) {
        // On API 22 and lower the override configuration is ignored entirely.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) return
        super.applyOverrideConfiguration(configuration)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the share request shows the snackbar, and its "View"
        // action receives the returned intent, which may be null.
        if (requestCode == shareRequestCode && resultCode == Activity.RESULT_OK) {
            val snack = Snackbar.make((binding as ActivityMocksummaryBinding).pagerView, "Summary shared on Discuss Forum.", Snackbar.LENGTH_LONG)
            snack.setActionTextColor(resources.getColor(R.color.blue_light))
            snack.setAction("View", PermaLinkClickListener(this, data))
            snack.show()
        }
    }
}
