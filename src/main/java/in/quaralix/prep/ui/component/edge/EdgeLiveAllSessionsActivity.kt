/*
 * Loads a live course's details from the URL in the launching intent and shows them in a tab
 * pager, with a category label, a buy bar, and progress and no-internet panels. observeActivity
 * calls loadCourseFromIntent, which asks EdgeViewModel for the details. The result comes back
 * through the observer set in observeViewModel to handleLiveCourseDetailsResponse.
 * useLiveCourseDetailsResponse then stores the model, resets sectionNames and categoryNames, and
 * launches loadCourseDetailsBlocks on an IO coroutine, which refills those lists and hands off to
 * the main thread through loadSessionData. The two lists, selectedTabIndex, isReloading and
 * pendingFilter are shared by that load path, the PaymentRefresh and EdgeRefresh collectors, and
 * the category callbacks onResult and pendingEvents.
 */
package `in`.quaralix.prep.ui.component.edge

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.ads.LiveDataObserver
import app.ui.FileDownloader
import app.ui.binding.CategoryBinding
import app.ui.binding.LinearPairBinding2
import app.ui.mentor.ClickHandler
import app.edge.loader.BaseInjectableActivity
import app.edge.loader.EdgeLiveAllSessionsReloadClickListener
import app.edge.loader.EdgeLiveClickHandler
import app.edge.loader.PassListsToMainThreadLambda
import app.addphone.SubmitClickListener
import app.courses.CoursePagerAdapter
import callbacks.ResultCallback
import events.EventObserver
import events.AppDispatchers
import `in`.quaralix.prep.App
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.edge.LiveCourseDescriptionModel
import `in`.quaralix.prep.data.dto.edge.LiveCourseDescriptionModelResponse
import `in`.quaralix.prep.data.eventbus.EdgeRefresh
import `in`.quaralix.prep.data.eventbus.LiveClassData
import `in`.quaralix.prep.data.eventbus.LiveDetailSelectedCategory
import `in`.quaralix.prep.data.eventbus.OrientationChecker
import `in`.quaralix.prep.data.eventbus.PaymentRefresh
import `in`.quaralix.prep.data.eventbus.YoutubeOrientation
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements ResultCallback, whose onResult receives an index into categoryNames when a category
 * is chosen.
 */
class EdgeLiveAllSessionsActivity : BaseInjectableActivity(), ResultCallback {

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Casts the base class's viewBinding to the CategoryBinding built in inflateViewBinding,
         * and throws ClassCastException if it holds anything else. Being static, it also serves
         * code whose `this` is a coroutine scope rather than the activity.
         */
        @JvmStatic
        fun getBinding(activity: EdgeLiveAllSessionsActivity): CategoryBinding =
            activity.viewBinding as CategoryBinding

        // Hands the parsed course details over to the main thread.
        suspend fun loadSessionData(
            activity: EdgeLiveAllSessionsActivity,
            hasClassInfo: Boolean,
            hasOverview: Boolean,
            model: LiveCourseDescriptionModel,
            subjects: List<Any>?,
            sessions: List<Any>?
        ) {
            // Any exception from the main-thread block is printed and swallowed, so the IO caller
            // sees no failure. The subjects and sessions arguments are not forwarded to the
            // lambda.
            try {
                // Switching to Dispatchers.Main lets the extension touch views after the lists
                // were built on an IO thread.
                withContext(
                    Dispatchers.Main
                ) { model.PassListsToMainThreadLambda(hasClassInfo, activity, hasOverview) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Stays null until assigned elsewhere, so every use here goes through a safe call.
     */
    var coursePagerAdapter: CoursePagerAdapter? = null
    /**
     * Detached in onDestroy, before super.onDestroy runs.
     */
    var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Holds the filename from the latest LiveClassData event; null or blank means an empty
     * filename is passed to the downloader.
     */
    var liveVideoFilename: String? = ""
    /**
     * Holds the URL from the latest LiveClassData event; a blank value makes that event do
     * nothing.
     */
    var liveVideoUrl: String? = ""
    /**
     * Created on the first event with a non-blank URL and reused for later events.
     */
    var videoPlayerHelper: FileDownloader? = null
    /**
     * True while a reload started by PaymentRefresh is in flight. While set, the Loading state
     * does not show the progress overlay, and useLiveCourseDetailsResponse applies the response
     * only when the course is premium.
     */
    var isReloading = false
    /**
     * Cleared to an empty string when a premium reload arrives.
     */
    var pendingFilter = ""
    /**
     * Index into categoryNames of the chosen category; set by onResult and the pendingEvents
     * observer, and reset to 0 on a premium reload.
     */
    var selectedTabIndex = 0
    @JvmField var sectionNames: MutableList<String> = mutableListOf()
    /**
     * Category labels. "All Subjects" comes first when there are any subjects or sessions,
     * followed by each distinct subject name in block order.
     */
    var categoryNames: MutableList<String> = mutableListOf()

    /**
     * Builds CategoryBinding by hand. Each lookup throws the exception from missingView when an id
     * is absent, so a layout mismatch fails here at inflation rather than on first use.
     */
    override fun inflateViewBinding(): ViewBinding {

        // Inflating with a null root means no parent layout params are applied to the root view.
        val layoutView = this.layoutInflater.inflate(R.layout.activity_live_all_sessions, null, false)

        val appbar = ViewBindings.findChildViewById<AppBarLayout>(layoutView, R.id.appbar)
            ?: throw missingView(layoutView, R.id.appbar)
        val btn_buy_now = ViewBindings.findChildViewById<AppCompatButton>(layoutView, R.id.btn_buy_now)
            ?: throw missingView(layoutView, R.id.btn_buy_now)
        val fl_actual_price = ViewBindings.findChildViewById<FrameLayout>(layoutView, R.id.fl_actual_price)
            ?: throw missingView(layoutView, R.id.fl_actual_price)
        val noInternetView = ViewBindings.findChildViewById<View>(layoutView, R.id.no_internet_layout)
            ?: throw missingView(layoutView, R.id.no_internet_layout)
        // The no_internet_layout view must be a LinearLayout, or this cast throws
        // ClassCastException.
        val lnInternet = noInternetView as LinearLayout
        // The same LinearLayout fills both slots of the pair binding.
        val rlNoInt = LinearPairBinding2(
            lnInternet,
            lnInternet
        )

        val rl_buy_layout = ViewBindings.findChildViewById<RelativeLayout>(layoutView, R.id.rl_buy_layout)
            ?: throw missingView(layoutView, R.id.rl_buy_layout)
        val rl_category_name = ViewBindings.findChildViewById<RelativeLayout>(layoutView, R.id.rl_category_name)
            ?: throw missingView(layoutView, R.id.rl_category_name)
        val rl_container = ViewBindings.findChildViewById<RelativeLayout>(layoutView, R.id.rl_container)
            ?: throw missingView(layoutView, R.id.rl_container)
        val rl_no_internet = ViewBindings.findChildViewById<RelativeLayout>(layoutView, R.id.rl_no_internet)
            ?: throw missingView(layoutView, R.id.rl_no_internet)
        val rl_progress_layout = ViewBindings.findChildViewById<RelativeLayout>(layoutView, R.id.rl_progress_layout)
            ?: throw missingView(layoutView, R.id.rl_progress_layout)
        val rl_rate_layout = ViewBindings.findChildViewById<RelativeLayout>(layoutView, R.id.rl_rate_layout)
            ?: throw missingView(layoutView, R.id.rl_rate_layout)
        val rl_seat = ViewBindings.findChildViewById<LinearLayout>(layoutView, R.id.rl_seat)
            ?: throw missingView(layoutView, R.id.rl_seat)
        val rl_start_date = ViewBindings.findChildViewById<LinearLayout>(layoutView, R.id.rl_start_date)
            ?: throw missingView(layoutView, R.id.rl_start_date)
        val rlViewContainer = ViewBindings.findChildViewById<RelativeLayout>(layoutView, R.id.rl_view_container)
            ?: throw missingView(layoutView, R.id.rl_view_container)
        val tab = ViewBindings.findChildViewById<TabLayout>(layoutView, R.id.tabs_live_all_session)
            ?: throw missingView(layoutView, R.id.tabs_live_all_session)
        val toolbar = ViewBindings.findChildViewById<Toolbar>(layoutView, R.id.toolbar)
            ?: throw missingView(layoutView, R.id.toolbar)
        val tv_category_name = ViewBindings.findChildViewById<AppCompatTextView>(layoutView, R.id.tv_category_name)
            ?: throw missingView(layoutView, R.id.tv_category_name)
        val tv_offer_price = ViewBindings.findChildViewById<AppCompatTextView>(layoutView, R.id.tv_offer_price)
            ?: throw missingView(layoutView, R.id.tv_offer_price)
        val tv_real_price = ViewBindings.findChildViewById<AppCompatTextView>(layoutView, R.id.tv_real_price)
            ?: throw missingView(layoutView, R.id.tv_real_price)
        val tv_seat_left = ViewBindings.findChildViewById<AppCompatTextView>(layoutView, R.id.tv_seat_left)
            ?: throw missingView(layoutView, R.id.tv_seat_left)
        val tv_start_date = ViewBindings.findChildViewById<AppCompatTextView>(layoutView, R.id.tv_start_date)
            ?: throw missingView(layoutView, R.id.tv_start_date)
        val txtToolbarName = ViewBindings.findChildViewById<AppCompatTextView>(layoutView, R.id.tv_toolbar_txt)
            ?: throw missingView(layoutView, R.id.tv_toolbar_txt)
        val pager = ViewBindings.findChildViewById<ViewPager2>(layoutView, R.id.vp_live_all_sessions)
            ?: throw missingView(layoutView, R.id.vp_live_all_sessions)

        // Arguments must follow CategoryBinding's constructor order. The root cast requires
        // activity_live_all_sessions to have a RelativeLayout root.
        return CategoryBinding(
            layoutView as RelativeLayout,
            appbar,
            btn_buy_now,
            fl_actual_price,
            rlNoInt,
            rl_buy_layout,
            rl_category_name,
            rl_container,
            rl_no_internet,
            rl_progress_layout,
            rl_rate_layout,
            rl_seat,
            rl_start_date,
            rlViewContainer,
            tab,
            toolbar,
            tv_category_name,
            tv_offer_price,
            tv_real_price,
            tv_seat_left,
            tv_start_date,
            txtToolbarName,
            pager
        )
    }

    // Error raised when a view required by the layout is missing.
    private fun missingView(view: View, id: Int): NullPointerException {
        // getResourceName throws Resources.NotFoundException for an id unknown to the resources.
        val resourceName = view.resources.getResourceName(id)
        // The exception is returned rather than thrown, so each call site can use it with `?:
        // throw`.
        return NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Starts the first load, wires the category row, then starts two event collectors in
     * lifecycleScope, which are cancelled when the activity is destroyed.
     */
    override fun observeActivity() {
        loadCourseFromIntent()


        (viewBinding as CategoryBinding).rlCategoryName.setOnClickListener(
            ClickHandler(this, 1)
        )

        // This try covers only launching the coroutines. An exception inside a collector is raised
        // within its coroutine, not caught here.
        try {
            lifecycleScope.launch {
                // collectLatest cancels an unfinished block when a newer PaymentRefresh arrives.
                AppDispatchers.events.filterIsInstance<PaymentRefresh>().collectLatest {
                    val context: Context = this@EdgeLiveAllSessionsActivity
                    val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val netInfo = connectivityManager.activeNetworkInfo
                    // When offline nothing happens, and the no-internet panel keeps its current
                    // visibility.
                    if (netInfo != null && netInfo.isConnected) {
                        getBinding(this@EdgeLiveAllSessionsActivity).rlNoInternet.visibility = View.GONE
                        val intent = this@EdgeLiveAllSessionsActivity.intent
                        val url = intent?.extras?.getString("_LIVE_COURSE_DETAIL_URL")
                        if (url != null) {
                            // Set before the request, so the Loading state keeps the progress
                            // overlay hidden and the result passes the premium check in
                            // useLiveCourseDetailsResponse.
                            isReloading = true
                            (getViewModel() as EdgeViewModel).getEdgeLiveCourseDetails(url)
                        }
                    }
                }
            }
            lifecycleScope.launch {
                // Unlike the payment path, this shows the progress overlay and leaves isReloading
                // untouched, so the response is applied as a fresh load.
                AppDispatchers.events.filterIsInstance<EdgeRefresh>().collectLatest {
                    val intent = this@EdgeLiveAllSessionsActivity.intent
                    val url = intent?.extras?.getString("_LIVE_COURSE_DETAIL_URL")
                    if (url != null) {
                        getBinding(this@EdgeLiveAllSessionsActivity).rlProgressLayout.visibility = View.VISIBLE
                        (getViewModel() as EdgeViewModel).getEdgeLiveCourseDetails(url)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val activityRef: EdgeLiveAllSessionsActivity = this
    /**
     * getViewModel's result is cast to EdgeViewModel throughout, which relies on the base class
     * creating an instance of this class.
     */
    override fun getViewModelClass(): Class<EdgeViewModel>
        = EdgeViewModel::class.java

    /**
     * Registers three observers: course details go to handleLiveCourseDetailsResponse,
     * LiveClassData starts a download, and LiveDetailSelectedCategory switches the category.
     */
    override fun observeViewModel() {

        LiveDataObserver.observe(
            this,
            (getViewModel() as EdgeViewModel).liveCourseDetails,
            ::handleLiveCourseDetailsResponse
        )


        this@EdgeLiveAllSessionsActivity.let {
            (getViewModel() as EdgeViewModel).getLiveClassEvents().observe(it, EventObserver { result: LiveClassData ->
                try {
                    liveVideoUrl = result.url
                    liveVideoFilename = result.filename

                    // A null or blank URL leaves the event without effect, though the URL and
                    // filename fields are still overwritten.
                    if (!liveVideoUrl.isNullOrBlank()) {

                        if (videoPlayerHelper == null)
                            videoPlayerHelper = FileDownloader(this@EdgeLiveAllSessionsActivity)

                        // App.appContext must be set, or the `!!` throws; the surrounding catch
                        // then prints it.
                        val connectivityManager =
                            App.appContext!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val netInfo = connectivityManager.getActiveNetworkInfo()
                        // Offline, no download starts and the view model is asked to show error
                        // -1.
                        if (netInfo != null && netInfo.isConnected) {
                            if (!liveVideoFilename.isNullOrBlank())
                                videoPlayerHelper?.setDownloadTarget(liveVideoUrl!!, liveVideoFilename!!)
                            else
                                videoPlayerHelper?.setDownloadTarget(liveVideoUrl!!, "")

                            // Runs right after setDownloadTarget on the same helper with the same
                            // URL.
                            videoPlayerHelper?.startDownloadWithUrl(
                                this@EdgeLiveAllSessionsActivity,
                                false,
                                liveVideoUrl!!
                            )

                        } else {
                            (getViewModel() as EdgeViewModel).showError(-1)
                        }

                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })}

         (getViewModel() as EdgeViewModel).pendingEvents.observe(this, EventObserver { result: LiveDetailSelectedCategory ->
             try {
                 // Finds the category by value. With categoryNames ["All Subjects", "Physics"] and
                 // event category "Physics", index is 1, the label becomes "Physics" and
                 // selectedTabIndex becomes 1. An unknown name changes nothing, but the pager
                 // still moves to page 1 afterwards.
                 if (categoryNames.size > 0) {
                     val index = categoryNames.indexOf(result.category)
                     if (index >= 0) {
                         (viewBinding as CategoryBinding).tvCategoryName.text = categoryNames[index]
                         selectedTabIndex = index
                         // The adapter is refreshed only when sections beyond "Overview" exist,
                         // that is, when sectionNames has more than one entry.
                         if (sectionNames.size > 1) {
                             coursePagerAdapter?.let { adapter ->
                                 adapter.categoryName = categoryNames[index]
                             }
                             coursePagerAdapter?.notifyDataSetChanged()
                         }
                     }
                 }
                 (viewBinding as CategoryBinding).vpLiveAllSessions.setCurrentItem(1, true)
             } catch (e: Exception) {
                 e.printStackTrace()
             }

         })
    }

    /**
     * Does nothing once the activity is finishing, so late results do not touch views of a closing
     * screen.
     */
    private fun handleLiveCourseDetailsResponse(resource: Resource<LiveCourseDescriptionModelResponse>) {
        try {
            if (!this.isFinishing) {
                if (resource is Resource.Loading) {
                    // A first load shows the overlay; a payment reload keeps the current content
                    // visible instead.
                    if (!isReloading) {
                        (viewBinding as CategoryBinding).rlProgressLayout.visibility = View.VISIBLE
                    }
                } else {
                    if (resource is Resource.Success) {
                        // A Success with null data or a null inner model still hides the overlay
                        // without updating anything.
                        resource.data
                            ?.liveCourseDescriptionModelResponse
                            ?.let { model -> useLiveCourseDetailsResponse(model) }
                        (viewBinding as CategoryBinding).rlProgressLayout.visibility = View.GONE
                    } else if (resource is Resource.DataError) {
                        (viewBinding as CategoryBinding).rlProgressLayout.visibility = View.GONE
                        // Clears the reload flag so the next Loading shows the overlay again.
                        // setLoadingState(false) then swaps the content for the no-internet panel.
                        isReloading = false
                        setLoadingState(false)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Styles the toolbar and installs it as the action bar. It then sets the title from the intent
     * and attaches the reload and navigation click handlers.
     */
    override fun setupToolbar() {
        (viewBinding as CategoryBinding).toolbar.apply {
            setNavigationIcon(R.drawable.icon_toolbar_white)
            setTitleTextColor(this@EdgeLiveAllSessionsActivity.resources.getColor(R.color.const_white))
        }
        setSupportActionBar((viewBinding as CategoryBinding).toolbar)
        showBackButton(true)
        // Without the "_ACTION_HEADER" extra, the toolbar text keeps the layout's value.
        getIntent()?.extras?.getString("_ACTION_HEADER")?.let { header ->
            (viewBinding as CategoryBinding).tvToolbarTxt.text = header
        }
        (viewBinding as CategoryBinding).rlNoInternet.setOnClickListener(
            EdgeLiveAllSessionsReloadClickListener(this@EdgeLiveAllSessionsActivity)
        )
        (viewBinding as CategoryBinding).toolbar.setNavigationOnClickListener(
            SubmitClickListener(
                this@EdgeLiveAllSessionsActivity,1
            )
        )

    }

    /**
     * If other activities lie below in the task, it just finishes. As task root, it opens
     * HomeActivity first when the intent carries the "com.from" key, so leaving this screen lands
     * on home instead of exiting. Any exception still ends in finish.
     */
    fun finishOrReturnHome() {
        try {
            if (!isTaskRoot) {
                finish()
            } else {
                val hasFrom = intent?.extras?.containsKey("com.from") == true
                if (hasFrom) {
                    startActivity(Intent(this, HomeActivity::class.java))
                    finish()
                } else {
                    finish()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    /**
     * Issues no request when the intent or the "_LIVE_COURSE_DETAIL_URL" extra is missing.
     */
    fun loadCourseFromIntent() {
        val intent = getIntent()
        if (intent != null) {
            val url = intent.extras?.getString("_LIVE_COURSE_DETAIL_URL")


            url?.let { (getViewModel() as EdgeViewModel).getEdgeLiveCourseDetails(it) }
        }
    }

    /**
     * False shows the no-internet panel and hides the content, tabs and category row. True
     * restores the content and tabs, but not the category row. The progress overlay is hidden
     * either way.
     */
    fun setLoadingState(state: Boolean) {
        if (!state) {
            (viewBinding as CategoryBinding).rlNoInternet.visibility = View.VISIBLE
            (viewBinding as CategoryBinding).rlContainer.visibility = View.GONE
            (viewBinding as CategoryBinding).tabsLiveAllSession.visibility = View.GONE
            (viewBinding as CategoryBinding).rlCategoryName.visibility = View.GONE
        } else {
            (viewBinding as CategoryBinding).rlNoInternet.visibility = View.GONE
            (viewBinding as CategoryBinding).rlContainer.visibility = View.VISIBLE
            (viewBinding as CategoryBinding).tabsLiveAllSession.visibility = View.VISIBLE
        }
        (viewBinding as CategoryBinding).rlProgressLayout.visibility = View.GONE
    }

    /**
     * Stores the model for other screens, resets the section and category lists, and hands list
     * building to an IO coroutine.
     */
    fun useLiveCourseDetailsResponse(model: LiveCourseDescriptionModel) {
        try {
            // During a payment reload, a non-premium response returns here and leaves the current
            // screen as it is. A premium one clears the filter and selects category 0 before the
            // full rebuild.
            if (isReloading) {
                isReloading = false
                if (model.premium == 1) {
                    pendingFilter = ""
                    selectedTabIndex = 0
                } else {
                    return
                }
            }

            // With a null LargeDataHandler instance, both calls are skipped and the rest still
            // runs.
            LargeDataHandler.instance?.setLiveCourseDetailsModel(model)
            LargeDataHandler.instance?.clearSingleMockNotesData()
            (viewBinding as CategoryBinding).btnBuyNow.setOnClickListener(
                EdgeLiveClickHandler(this, 0)
            )
            // Both lists are rebuilt from scratch on every applied response, so "Overview" is
            // always sectionNames[0].
            sectionNames.clear()
            sectionNames.add("Overview")
            categoryNames.clear()

            // A standalone scope on Dispatchers.IO, not bound to the activity's lifecycle.
            CoroutineScope(Dispatchers.IO).launch {
                loadCourseDetailsBlocks(model)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills sectionNames from classinfo and categoryNames from the overview blocks, then passes
     * the results to loadSessionData.
     */
    private suspend fun loadCourseDetailsBlocks(model: LiveCourseDescriptionModel) {
        var hasCategories: Boolean
        try {
            // Each classinfo entry's first element must be a String. A failure sets hasCategories
            // to false but keeps names already added, and a null classinfo still counts as true.
            model.classinfo?.let { classList ->
                classList.forEach { classInfo ->
                    sectionNames.add(classInfo[0] as String)
                }
            }
            hasCategories = true
        } catch (e: Exception) {
            e.printStackTrace()
            hasCategories = false
        }

        try {
            // allSessions starts as this same empty list, so a missing "allsessions" block leaves
            // it empty.
            var allSubjects: List<Any> = emptyList()
            val overviewBlocks = model.overview?.blocks
            if (overviewBlocks != null) {
                var allSessions: List<Any> = allSubjects
                // If two blocks share a type, the later one wins.
                for (block in overviewBlocks) {
                    if (block.type == "subjects") {
                        allSubjects = block.data as List<Any>
                    } else if (block.type == "allsessions") {
                        allSessions = block.data as List<Any>
                    }
                }
                // "All Subjects" is added when either list is non-empty. For example, 0 sessions
                // and 3 subjects adds it, while 0 of each adds nothing.
                if (allSessions.isEmpty()) {
                    if (allSubjects.isNotEmpty()) {
                        categoryNames.add("All Subjects")
                    }
                } else {
                    categoryNames.add("All Subjects")
                }

                if (allSubjects.isNotEmpty()) {
                    for (item in allSubjects) {
                        // Each subject item must be a list whose first element is the name.
                        // Repeated names, including one equal to "All Subjects", are skipped.
                        val pair = item as List<String>
                        if (!categoryNames.contains(pair[0])) {
                            categoryNames.add(pair[0])
                        }
                    }
                }
                // Reached only when overview blocks exist; a null overview hands nothing to the
                // main thread.
                loadSessionData(this@EdgeLiveAllSessionsActivity, hasCategories, true, model, allSubjects, allSessions)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure in the block parsing still updates the screen, with hasOverview false
            // and no lists.
            loadSessionData(this@EdgeLiveAllSessionsActivity, hasCategories, false, model, null, null)
        }
    }

    /**
     * Uses the activity's categoryNames field, not the array parameter that shadows it. With two
     * categories, result 1 is applied and result 2 is ignored.
     */
    override fun onResult(result: Int, categoryNames: Array<String>) {
        try {
            if (!this.categoryNames.isNullOrEmpty() && this.categoryNames.size > result) {
                (viewBinding as CategoryBinding).tvCategoryName.text = this.categoryNames[result]
                selectedTabIndex = result
                // Unlike the pendingEvents path, this refreshes the adapter whenever sectionNames
                // is non-empty, which after a load always holds "Overview".
                if (!sectionNames.isNullOrEmpty()) {
                    coursePagerAdapter?.apply {
                        categoryName = this@EdgeLiveAllSessionsActivity.categoryNames[result]
                        notifyDataSetChanged()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * From a later page, back returns to page 0 without animation. On page 0 it leaves the screen
     * in portrait, but in landscape it emits YoutubeOrientation and stays. Any exception falls
     * back to leaving.
     */
    override fun onBackPressed() {
        try {
            val currentOrientation = resources?.configuration?.orientation
            val pager = (viewBinding as CategoryBinding).vpLiveAllSessions
            if (pager != null) {
                if (pager.currentItem == 0) {
                    if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                        finishOrReturnHome()
                    } else {
                        // GlobalScope keeps the emit from being tied to this activity's lifecycle.
                        GlobalScope.launch {
                            AppDispatchers.mutableEvents.emit(
                                YoutubeOrientation()
                            )
                        }
                    }
                } else {
                    pager.setCurrentItem(0, false)
                }
            } else {
                finishOrReturnHome()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            finishOrReturnHome()
        }
    }

    /**
     * Android calls this only for configuration changes the activity declares it handles. It
     * broadcasts OrientationChecker for listeners of AppDispatchers.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        try {
            GlobalScope.launch {
                AppDispatchers.mutableEvents.emit(OrientationChecker())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Window styling runs before super.onCreate. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for
     * statusBarColor to take effect, and it lets the gradient background show through the
     * transparent status bar.
     */
    override fun onCreate(savedInstanceoState: Bundle?) {
        val drawable = this.getResources().getDrawable(R.drawable.gradient_theme)
        getWindow().addFlags(
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        )
        getWindow().statusBarColor =
            this.getResources().getColor(android.R.color.transparent)
        getWindow().setBackgroundDrawable(drawable)
        super.onCreate(savedInstanceoState)
    }

    override fun onDestroy() {
        // Unlinks the tabs from the pager before the activity's teardown continues.
        tabLayoutMediator?.detach()
        super.onDestroy()
    }
}
