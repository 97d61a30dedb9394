/*
 * Hosts a screen that fetches live-class course data from a URL passed in the launch intent and
 * shows one ViewPager2 page per course, with a TabLayout kept in sync. The base class calls the
 * overridden hooks, and this class builds the view binding by hand, wires the click listeners and
 * sends each Resource from the view model's liveClassData into handleLiveClassDataResponse.
 * Loading, Success and DataError are mapped onto showState, which switches between the progress,
 * content and no-internet views. A successful load refills the shared tabs list, builds a new
 * adapter and attaches a TabLayoutMediator. An EdgeRefresh event from the app-wide event flow can
 * request the same URL again.
 */
package `in`.quaralix.prep.ui.component.edge

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.net.ConnectivityManager
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import app.ads.LiveDataObserver
import androidx.viewbinding.ViewBindings

import app.edge.loader.EdgeLiveClassBackClickListener
import app.edge.loader.EdgeLiveClassNewActivityBase
import app.edge.loader.EdgeLiveClassRefreshClickListener
import app.edge.loader.EdgeLiveClassReloadClickListener
import app.edge.loader.EdgeLiveClassRetryClickListener
import app.edge.loader.EdgeLiveClassTabConfigurator

import app.liveclass.LiveCourseTabsAdapter

import app.ui.observeSnackbar

import bindings.ActivityLiveClassNativeBinding
import app.ui.binding.LinearPairBinding2

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import analytics.AnalyticsLogger

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.edge.LiveClassDataModel
import `in`.quaralix.prep.data.dto.edge.LiveClassDataModelResponse
import `in`.quaralix.prep.data.dto.edge.LiveClassSubscriptionData
import `in`.quaralix.prep.data.dto.edge.LiveCourseTabModel
import `in`.quaralix.prep.data.eventbus.EdgeRefresh
import `in`.quaralix.prep.data.manipulation.LargeDataHandler

import `in`.quaralix.regulatory.R

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

import events.AppDispatchers

class EdgeLiveClassNewActivity : EdgeLiveClassNewActivityBase() {

    /**
     * Created on each successful load and detached in onDestroy, so the TabLayout stops following
     * the pager when the screen goes away.
     */
    var tabMediator: TabLayoutMediator? = null
    /**
     * The same list instance is handed to every LiveCourseTabsAdapter, and whether it is empty
     * decides if Loading and DataError keep the current content on screen.
     */
    var tabs = mutableListOf<LiveCourseTabModel>()
    /**
     * Read by the EdgeRefresh collector in initViews, which reloads only when this is non-blank
     * and tabs is non-empty.
     */
    var query = ""
    var pagerAdapter: LiveCourseTabsAdapter? = null

    companion object {
        const val defaultTabIndex: Int = 0
    }

    /**
     * Looks up each required child in a fixed order and records the ID before each lookup, so the
     * first lookup that returns null ends the chain with that ID still set. Example: if appBar and
     * iv_refresh are found but no_internet_layout is absent, missingId is no_internet_layout and
     * the exception names that resource. The binding is returned only when all twelve children
     * exist.
     */
    public override fun inflateBinding(): ActivityLiveClassNativeBinding {
        // Inflated without a parent view, and the root must be a RelativeLayout for the cast in
        // the final constructor call to succeed.
        val rootView = layoutInflater.inflate(R.layout.activity_live_class_native, null, false)
        // Id of the required child view looked up last, reported if it is missing
        var missingId = R.id.appBar
        val appBar = ViewBindings.findChildViewById(rootView, R.id.appBar) as AppBarLayout?
        if (appBar != null) {
            missingId = R.id.iv_refresh
            val ivRefresh = ViewBindings.findChildViewById(rootView, R.id.iv_refresh) as AppCompatImageView?
            if (ivRefresh != null) {
                missingId = R.id.no_internet_layout
                val noInternetView = ViewBindings.findChildViewById<View>(rootView, R.id.no_internet_layout)
                if (noInternetView != null) {
                    // The included no-internet view is cast to LinearLayout and passed as both
                    // arguments to LinearPairBinding2, and initViews later attaches the reload
                    // listener to its firstLayout.
                    val noInternetLayout = noInternetView as LinearLayout
                    val noInternet = LinearPairBinding2(noInternetLayout, noInternetLayout)
                    missingId = R.id.rl_container
                    val rlContainer = ViewBindings.findChildViewById(rootView, R.id.rl_container) as RelativeLayout?
                    if (rlContainer != null) {
                        missingId = R.id.rl_content
                        val rlContent = ViewBindings.findChildViewById(rootView, R.id.rl_content) as RelativeLayout?
                        if (rlContent != null) {
                            missingId = R.id.rl_liveclass_parent
                            val rlLiveclassParent =
                                ViewBindings.findChildViewById(rootView, R.id.rl_liveclass_parent) as RelativeLayout?
                            if (rlLiveclassParent != null) {
                                missingId = R.id.rl_no_internet
                                val rlNoInternet =
                                    ViewBindings.findChildViewById(rootView, R.id.rl_no_internet) as RelativeLayout?
                                if (rlNoInternet != null) {
                                    missingId = R.id.rl_progress_layout
                                    val rlProgressLayout =
                                        ViewBindings.findChildViewById(rootView, R.id.rl_progress_layout) as RelativeLayout?
                                    if (rlProgressLayout != null) {
                                        missingId = R.id.tabs
                                        val tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabs) as TabLayout?
                                        if (tabLayout != null) {
                                            missingId = R.id.toolbar
                                            val toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar) as Toolbar?
                                            if (toolbar != null) {
                                                missingId = R.id.tv_toolbar_txt
                                                val tvToolbarTxt = ViewBindings.findChildViewById(
                                                    rootView,
                                                    R.id.tv_toolbar_txt
                                                ) as AppCompatTextView?
                                                if (tvToolbarTxt != null) {
                                                    missingId = R.id.viewpager
                                                    val viewpager = ViewBindings.findChildViewById(
                                                        rootView,
                                                        R.id.viewpager
                                                    ) as ViewPager2?
                                                    if (viewpager != null) {
                                                        return ActivityLiveClassNativeBinding(
                                                            rootView as RelativeLayout, appBar, ivRefresh,
                                                            noInternet, rlContainer, rlContent, rlLiveclassParent,
                                                            rlNoInternet, rlProgressLayout, tabLayout, toolbar,
                                                            tvToolbarTxt, viewpager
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
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the recorded ID into
        // a readable name for the exception message.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Tells the base class which view model type to create, and the viewModel used throughout this
     * class is of this type.
     */
    public override fun getViewModelClass(): Class<EdgeViewModel> {
        return EdgeViewModel::class.java
    }


    /**
     * Sets the toolbar text only when the com.feed.titles extra is present, wires the three click
     * listeners, starts the first load and then subscribes to refresh events.
     */
    public override fun initViews() {
        intent?.extras?.getString("com.feed.titles")?.let { textTitle ->
            binding.tvToolbarTxt.text = textTitle
        }

        binding.ivRefresh.setOnClickListener(EdgeLiveClassRefreshClickListener(this))
        binding.noInternet.firstLayout.setOnClickListener(
            EdgeLiveClassReloadClickListener(this))
        binding.rlNoInternet.setOnClickListener(
            EdgeLiveClassRetryClickListener(this))

        loadFromIntent()
        try {
            // lifecycleScope cancels this collector when the activity is destroyed, so the
            // subscription needs no manual teardown.
            val eventScope = this.lifecycleScope
            eventScope.launch {
                // Only EdgeRefresh events pass the filter, and collectLatest cancels an unfinished
                // handler block when a newer event arrives.
                AppDispatchers.eventFlow.filterIsInstance<EdgeRefresh>().collectLatest {
                    if (!query.isBlank() && tabs.isNotEmpty()) {
                        loadFromIntent()
                        // Called after the reload request has been issued; the ?. skips the call
                        // when getInstance returns null.
                        LargeDataHandler.getInstance()?.clearSingleDatainfo()
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun observeViewModel() {
        // Every emission of liveClassData goes to handleLiveClassDataResponse, and errorEvents are
        // passed to observeSnackbar with the root view.
        LiveDataObserver.observe(this, viewModel.liveClassData, ::handleLiveClassDataResponse)
        observeSnackbar(binding.root, this, viewModel.errorEvents, 0)
    }

    /**
     * Installs the toolbar as the support action bar with a white navigation icon and a fixed
     * title, and hands navigation clicks to EdgeLiveClassBackClickListener.
     */
    public override fun setupToolbar() {
        binding.toolbar.setNavigationIcon(R.drawable.icon_toolbar_white)
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.const_white))
        setSupportActionBar(binding.toolbar)
        // This replaces any text already in tvToolbarTxt, so whichever of this method and
        // initViews runs later decides the title that is shown.
        binding.tvToolbarTxt.text = "Edge"

        showBackButton(true)
        binding.toolbar.setNavigationOnClickListener(EdgeLiveClassBackClickListener(this, 0))
    }

    /**
     * Requests data only when the intent carries a url extra. With no intent, no extras or no url,
     * nothing is requested and the views keep their current state.
     */
    fun loadFromIntent() {
        intent?.let { intent ->
            intent.extras?.let { extras ->
                extras.getString("url")?.let { url ->
                    viewModel.getEdgeLiveClassData(url)
                }
            }
        }
    }

    /**
     * Keeps a yes/no flag in shared preferences. With null subscription data, the flag is set to
     * yes and an analytics pair is logged, but only when it is not already yes. With non-null
     * data, the flag is set to no unless it already reads yes, so once yes it never changes here.
     * Example: stored value empty and data non-null gives no; a later call with null data finds
     * no, writes yes and logs.
     */
    fun saveSubscriptionState(subscriptionData: LiveClassSubscriptionData?) {
        try {
            if (subscriptionData == null) {
                val preferences = getApplicationContext().getSharedPreferences("oliveboardpref", 0)
                preferences.edit()
                if (preferences.getString("is_pre_olive", "") != "yes") {
                    val editor =
                        getApplicationContext().getSharedPreferences("oliveboardpref", 0).edit()
                    editor.putString("is_pre_olive", "yes")
                    // commit writes the change synchronously before returning.
                    editor.commit()

                    AnalyticsLogger.log(
                        Pair(
                            "test",
                            "yes"
                        )
                    )

                }
            } else {
                val preferences = getApplicationContext().getSharedPreferences("oliveboardpref", 0)
                preferences.edit()
                if (preferences.getString("is_pre_olive", "") != "yes") {
                    val editor =
                        getApplicationContext().getSharedPreferences("oliveboardpref", 0).edit()
                    editor.putString("is_pre_olive", "no")
                    editor.commit()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When all three flags are false, no view changes visibility, so the catch in
     * showLiveClassData leaves the previous state on screen.
     */
    fun showState(showProgress: Boolean, showNoInternet: Boolean, hasData: Boolean) {
        try {
            if (showProgress) {
                // Show progress overlay
                binding.progressLayout.setVisibility(View.VISIBLE)

                // Show content as well if we have data
                if (hasData) {
                    binding.rlContainer.setVisibility(View.VISIBLE)
                    binding.viewpager.setVisibility(View.VISIBLE)
                } else {
                    // No data yet - keep content hidden while loading
                    binding.rlContainer.setVisibility(View.GONE)
                    binding.viewpager.setVisibility(View.GONE)
                }

                // The error view is always hidden while loading, even if an earlier failure had
                // shown it.
                binding.rlNoInternet.setVisibility(View.GONE)
            } else {
                // When hasData is true, showNoInternet is not consulted. Example: showState(false,
                // true, true) still shows the content and hides the error view.
                if (hasData) {
                    // We have data - show it
                    binding.rlContainer.setVisibility(View.VISIBLE)
                    binding.viewpager.setVisibility(View.VISIBLE)
                    binding.rlNoInternet.setVisibility(View.GONE)
                    binding.progressLayout.setVisibility(View.GONE)
                } else if (showNoInternet) {
                    // No data and error - show error state
                    binding.rlNoInternet.setVisibility(View.VISIBLE)
                    binding.rlContainer.setVisibility(View.GONE)
                    binding.progressLayout.setVisibility(View.GONE)
                    binding.viewpager.setVisibility(View.GONE)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Example: three courses give three pages with fixed tabs, five switch the tab strip to
     * scrollable, and one hides it. A null or empty course list goes to the retry state instead.
     * The subscription flag is saved before the course check, so it is written even when no
     * courses arrive.
     */
    fun showLiveClassData(model: LiveClassDataModel) {
        try {
            // Clears the value that the EdgeRefresh collector checks before reloading.
            query = ""
            saveSubscriptionState(model.subscriptionData)
            model.courses?.takeIf { it.isNotEmpty() }?.let { courses ->
                showState(false, false, true) // Show success with data
                // The whole model is stored in LargeDataHandler before the tabs are rebuilt.
                LargeDataHandler.getInstance()?.setLiveClassDataModel(model)

                // Cleared and refilled in place rather than replaced, so every holder of this list
                // sees the new courses.
                tabs.clear()
                tabs.addAll(courses)

                // A new adapter is built on every successful load and replaces the one the pager
                // had before.
                pagerAdapter = LiveCourseTabsAdapter(this, tabs)
                binding.viewpager.adapter = pagerAdapter

                // The true argument makes the mediator rebuild the tabs when the adapter's data
                // changes, and EdgeLiveClassTabConfigurator is called for each tab as it is
                // created.
                tabMediator = TabLayoutMediator(
                    binding.tabs,
                    binding.viewpager,
                    true,
                    EdgeLiveClassTabConfigurator(this)
                )
                tabMediator?.attach()

                // Two or three tabs leave the current tab mode and gravity unchanged.
                if (tabs.size > 3) {
                    binding.tabs.tabMode = TabLayout.MODE_SCROLLABLE
                } else if (tabs.size == 1) {
                    binding.tabs.visibility = View.GONE
                    binding.tabs.tabGravity = TabLayout.GRAVITY_CENTER
                }
            } ?: showState(false, true, false) // Success but no data - show retry state

        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
            showState(false, false, false) // Error state
        }
    }

    /**
     * Returns at once when the activity is finishing, so no view is touched during teardown.
     */
    private fun handleLiveClassDataResponse(resource: Resource<LiveClassDataModelResponse>) {
        try {
            if (isFinishing) return

            when (resource) {
                is Resource.Loading -> {
                    // Example: a refresh after five tabs have loaded calls showState(true, false,
                    // true), which keeps the pager visible under the progress overlay.
                    if (tabs.isEmpty()) {
                        // First time loading - show progress
                        showState(true, false, false)
                    } else {
                        // Refreshing with existing data - keep content visible
                        showState(true, false, true)
                    }
                }

                is Resource.Success -> {
                    // A Success with null data or a null inner model changes nothing on screen, so
                    // the views stay as the Loading state left them.
                    resource.data?.liveClassDataModelResponse?.let { model ->
                        showLiveClassData(model)
                    }
                }

                is Resource.DataError -> {
                    // When tabs already holds data, the visibility of every view is left as it
                    // was, and only the error is reported.
                    if (tabs.isEmpty()) {
                        // No data loaded yet - show error
                        showState(false, true, false)
                    }
                    // If we have existing data and refresh fails, keep showing existing data

                    val cm =
                        getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                    // With no active network, -1 is passed in place of the resource's error code;
                    // otherwise the code carried by the DataError is forwarded.
                    val activeNetwork = cm.getActiveNetworkInfo()
                    val isConnected =
                        activeNetwork != null && activeNetwork.isConnected
                    if (!isConnected) {
                        viewModel.showError(-1)
                    } else {
                        viewModel.showError(resource.errorCode)
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Gives the window a transparent status bar over a gradient background before super.onCreate
     * runs the base setup. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the statusBarColor
     * setting to take effect.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val activityWindow = window
        val drawable = getResources().getDrawable(R.drawable.gradient_theme)
        activityWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        activityWindow.statusBarColor = this@EdgeLiveClassNewActivity.getResources()
            .getColor(android.R.color.transparent)
        activityWindow.setBackgroundDrawable(drawable)

        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Unlinks the TabLayout from the pager before the activity is destroyed, and this is null
        // if no load ever succeeded.
        tabMediator?.detach()
        super.onDestroy()
    }

}
