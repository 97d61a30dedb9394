/*
 * Shows one day's live classes, fetched from a URL passed in the launching intent, with a subject
 * filter and an optional purchase bar. observeActivity starts the fetch and fetches again whenever
 * an EdgeRefresh event arrives. The view model's result reaches handleTodayClassDataResponse,
 * which passes a successful payload to bindTodayClassData. That method stores the payload in
 * todayModel, rebuilds subjectList, fills the purchase bar and runs filterList, which builds the
 * rows on an IO coroutine and hands them to passFilteredListToMain for the main thread. A row tap
 * goes through the adapter callback into openClassAction, which picks a screen, a download or an
 * external link from the row's class type, and picking a subject calls onResult, which filters the
 * stored todayModel again.
 */
package `in`.quaralix.prep.ui.component.edge

import app.courses.LiveClassCalendarAdapter
import app.analytics2.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.edge.loader.EdgeLiveTodayBaseActivity
import app.edge.loader.LiveClassTodayClickHandler
import app.edge.loader.TodayClassBackClickListener
import app.edge.loader.TodayClassCategoryClickListener
import app.edge.loader.TodayClassRefreshClickListener
import events.AppDispatchers as EventBus
import callbacks.ResultCallback
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import app.ui.AppConstants
import app.ui.DialogUtils
import app.ui.FileDownloader
import app.ui.ViewCallback
import databinding.ActivityLiveTodayClassListBinding
import `in`.quaralix.prep.App
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.edge.LiveClassTodayModel
import `in`.quaralix.prep.data.dto.edge.LiveClassTodayModelResponse
import `in`.quaralix.prep.data.dto.edge.TodayAllClassModel
import `in`.quaralix.prep.data.eventbus.EdgeRefresh
import `in`.quaralix.prep.data.eventbus.LiveClassData
import `in`.quaralix.prep.data.eventbus.Navigater
import `in`.quaralix.prep.ui.component.analytics.SummaryAnalyticsActivity
import `in`.quaralix.prep.ui.component.discuss.DiscussCustomCategoryActivity
import `in`.quaralix.prep.ui.component.mock.MockFrameActivity
import `in`.quaralix.prep.ui.component.testsection.solution.SolutionModuleActivity
import `in`.quaralix.prep.ui.component.testsection.test.TestLoaderActivity
import `in`.quaralix.prep.ui.component.testupgrade.TestUpgradeActivity
import `in`.quaralix.prep.ui.component.webview.NormalWebViewActivity
import `in`.quaralix.regulatory.R
import java.net.URLDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notification.PushNavigator
import org.json.JSONObject
import app.ads.LiveDataObserver.observe

class EdgeLiveTodayClassListActivity :
    EdgeLiveTodayBaseActivity<ActivityLiveTodayClassListBinding, EdgeViewModel>(), ResultCallback,
    ViewCallback {
    /**
     * Created on the first download request and reused for every later one.
     */
    private var downloader: FileDownloader? = null
    /**
     * Payload from the most recent successful bind. Filtering, subject changes and row taps all
     * read it, and each of them does nothing while it is null.
     */
    var todayModel: LiveClassTodayModel? = null
    /**
     * Index into subjectList of the subject last picked through onResult.
     */
    @JvmField var selectedIndex = 0
    /**
     * Dropdown entries, with "All Subjects" always first, followed by the payload's filter values
     * in their given order. The list is rebuilt on every bind.
     */
    @JvmField var subjectList: MutableList<String> = mutableListOf()
    private var classAdapter: LiveClassCalendarAdapter? = null
    /**
     * Taken from the fourth paymentinfo entry. A non-blank value enables the subscribe dialog for
     * locked rows and the upgrade screen in onReset.
     */
    var planType = ""
    /**
     * Subject the list is filtered by, with "All Subjects" stored as "all". It is written from the
     * IO coroutine in filterList and appended to the mock type in the "E" action.
     */
    var selectedSubject = ""
    /**
     * Lets the adapter be built inside withContext, where `this` names the coroutine scope instead
     * of the activity.
     */
    private val activityRef: EdgeLiveTodayClassListActivity = this
    /**
     * Last URL and filename handed to downloadClassFile. They stay on the activity after the call.
     */
    var classUrl: String? = ""
    var classFileName: String? = ""

    override fun setupToolbarAndList() {
        binding.toolbar.setNavigationIcon(R.drawable.icon_toolbar_white)

        setSupportActionBar(binding.toolbar)

        binding.toolbar.setNavigationOnClickListener(
            TodayClassBackClickListener(
                this,
                0
            )
        )

        // The list's own size does not change with its contents, so RecyclerView can skip relayout
        // when rows change.
        binding.rvTodayList.setHasFixedSize(true)
        binding.rvTodayList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    override fun observeViewModel() {
        // Each Resource posted on liveClassTodayData is routed to handleTodayClassDataResponse.
        observe(this, viewModel.liveClassTodayData, ::handleTodayClassDataResponse)
        binding.rlNoInternet.setOnClickListener(
            TodayClassRefreshClickListener(
                this
            )
        )
    }

    override fun observeActivity() {
        // The optional "title" extra replaces the toolbar text. Without it, the layout's own text
        // stays.
        intent?.extras?.let {
            val title = it.getString("title")
            title?.let { t -> binding.tvToolbarTxt.text = t }
        }
        // First load. The "url" extra is read again on every later refresh.
        fetchClassesFromUrl()

        binding.rlCategoryName.setOnClickListener(
            TodayClassCategoryClickListener(
                this
            )
        )
        try {
            // Every EdgeRefresh event on the shared bus triggers a new fetch for as long as the
            // lifecycle scope lives. The try only guards the launch call, so an exception thrown
            // later inside the collector is not caught by it.
            lifecycleScope.launch {
                EventBus.events.filterIsInstance<EdgeRefresh>().collectLatest {
                    fetchClassesFromUrl()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.btnBuyNow.setOnClickListener(
            LiveClassTodayClickHandler(
                this,
                0
            )
        )
    }

    /**
     * Requests the class list for the intent's "url" extra. With no intent, no extras or no such
     * key it does nothing, and the screen keeps its current state.
     */
    fun fetchClassesFromUrl() {
        intent.let {
            if (it != null) {
                val url = it.extras?.getString("url")
                if (url != null) {
                    viewModel.fetchTodayClassList(url)
                }
            }
        }
    }

    private fun handleTodayClassDataResponse(resourceResponse: Resource<LiveClassTodayModelResponse>) {
        try {

            // Results that arrive while the activity is finishing are ignored, so no views of a
            // closing screen are touched.
            if (!isFinishing) {
                when (resourceResponse) {
                    is Resource.Loading -> {
                        // A new load hides any earlier no-internet panel before showing the
                        // progress overlay.
                        binding.rlNoInternet.visibility = View.GONE
                        binding.rlProgressLayout.visibility = View.VISIBLE
                    }
                    is Resource.Success -> {
                        binding.rlProgressLayout.visibility = View.GONE

                        val data = resourceResponse.data

                        // Only a payload whose inner liveClassTodayModelResponse is non-null is
                        // bound. Otherwise the progress overlay is hidden and the old rows remain.
                        data?.liveClassTodayModelResponse?.let { it1 ->
                            bindTodayClassData(
                                it1
                            )
                        }
                    }
                    is Resource.DataError -> {
                        binding.rlProgressLayout.visibility = View.GONE
                        // Connectivity decides the message. With a connected active network the
                        // server's code is shown; without one, the generic -1 error is used and
                        // the retry panel appears. In both branches no message is posted when
                        // errorCode is null.
                        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val isNotThroughNoInternet = cm.activeNetworkInfo

                        if (isNotThroughNoInternet != null && isNotThroughNoInternet.isConnected) {
                            val errorCode = resourceResponse.errorCode?.toInt()
                            errorCode?.let {
                                viewModel.showError(it)
                            }
                        } else {
                            val errorCode = resourceResponse.errorCode?.toInt()
                            errorCode?.let {
                                viewModel.showError(-1)
                            }
                            // The retry panel is shown even when errorCode is null and no message
                            // was posted.
                            binding.rlNoInternet.visibility = View.VISIBLE
                        }

                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the requested URL and filename on the activity, then starts a download only when the
     * URL is non-blank and a connected network exists. Offline it posts error -1 instead. A null
     * or blank filename is passed on to FileDownloader as an empty string.
     */
    private fun downloadClassFile(data: LiveClassData) {
        try {

            this.classUrl = data.url
            this.classFileName = data.filename
            if (!classUrl.isNullOrBlank()) {

                if (downloader == null) {
                    downloader = FileDownloader(this)
                }
                // The application context is used for this connectivity check, while the response
                // handler uses the activity.
                val cm = App.getAppContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val isNotThroughNoInternet = cm.activeNetworkInfo

                if (isNotThroughNoInternet != null && isNotThroughNoInternet.isConnected) {

                    if (!classFileName.isNullOrBlank()) {
                        downloader?.setDownloadTarget(classUrl!!, classFileName!!)
                    } else {
                        downloader?.setDownloadTarget(classUrl!!, "")
                    }
                    downloader?.startDownloadWithUrl(this, false, classUrl!!)

                } else {
                    viewModel.showError(-1)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Runs on a new IO coroutine that is not bound to the activity lifecycle and builds copies of
     * the matching classes. It ends in passFilteredListToMain either way: with the list and true
     * on success, or with an empty list and false if anything throws.
     */
    private fun filterList(todayData: LiveClassTodayModel, subject: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                selectedSubject = subject
                // The dropdown label "All Subjects" is stored as "all" so that it matches the
                // shortcut in the condition below.
                if (selectedSubject == "All Subjects") selectedSubject = "all"
                val classesList = todayData.allClassesList
                val dateList = ArrayList<Any>()

                val filteredList = arrayListOf<TodayAllClassModel>()
                // A class is kept when its subject equals the chosen one ignoring case, when its
                // subject is "common", or when "all" is selected. Example: with "Physics" chosen,
                // classes tagged "physics" and "Common" stay and one tagged "Chemistry" is
                // dropped.
                classesList?.forEach {
                    if (selectedSubject.lowercase() == it.classSubject.lowercase() || it.classSubject.lowercase() == "common" || selectedSubject == "all") {

                        // Only the first class of each date keeps its date, so the date header shows once
                        val modifyClass = TodayAllClassModel()
                        // dateList records dates in the order they are first seen, so dates [d1,
                        // d1, d2] become [d1, "", d2]. Only kept classes are recorded, so when the
                        // day's first class is filtered out, a later class of the same day carries
                        // the date.
                        if (dateList.contains(it.classDate)) {
                            modifyClass.classtitle = it.classtitle
                            modifyClass.classButtonType = it.classButtonType
                            modifyClass.classInfo = it.classInfo
                            modifyClass.classSubject = it.classSubject
                            modifyClass.classType = it.classType
                            modifyClass.classIcon = it.classIcon
                            modifyClass.classUrl = it.classUrl
                            // The repeated date is cleared while every other field is copied
                            // unchanged, which leaves the original objects in todayModel
                            // untouched.
                            modifyClass.classDate = ""
                            modifyClass.classHeader = it.classHeader
                            modifyClass.classDuration = it.classDuration
                            modifyClass.classDescription = it.classDescription
                            modifyClass.uagent = it.uagent
                            modifyClass.classButtonText = it.classButtonText
                            modifyClass.testObject = it.testObject
                            modifyClass.videoId = it.videoId
                            modifyClass.courseId = it.courseId

                        } else {
                            dateList.add(it.classDate)
                            // First sighting of this date, so the row keeps it. Any field added to
                            // TodayAllClassModel has to be copied in both branches, or it is lost
                            // from the shown rows.
                            modifyClass.classtitle = it.classtitle
                            modifyClass.classButtonType = it.classButtonType
                            modifyClass.classInfo = it.classInfo
                            modifyClass.classSubject = it.classSubject
                            modifyClass.classType = it.classType
                            modifyClass.classIcon = it.classIcon
                            modifyClass.classUrl = it.classUrl
                            modifyClass.classDate = it.classDate
                            modifyClass.classHeader = it.classHeader
                            modifyClass.classDuration = it.classDuration
                            modifyClass.classDescription = it.classDescription
                            modifyClass.uagent = it.uagent
                            modifyClass.classButtonText = it.classButtonText
                            modifyClass.testObject = it.testObject
                            modifyClass.videoId = it.videoId
                            modifyClass.courseId = it.courseId
                        }

                        filteredList.add(modifyClass)
                    }
                }

                // The original label is passed, not selectedSubject, so the adapter receives "All
                // Subjects" rather than "all".
                passFilteredListToMain(filteredList, true, subject)
            } catch (err: Exception) {
                err.printStackTrace()
                passFilteredListToMain(listOf(), false, subject)
            }
        }

    }

    /**
     * Turns a tapped row into an action chosen by its class type. The title is URL-decoded and
     * then HTML-decoded into plain text for screen headers, and if that fails nothing happens at
     * all. Analytics events carry "click_" plus the row's title, except for "I", which uses the
     * URL.
     */
    private fun openClassAction(
        type: String,
        url: String?,
        title: String,
        agent: String?,
        tests: List<String>?,
        model: TodayAllClassModel
    ) {
        var encodedTitle = title

        try {
            // Both branches produce the same plain text; the flag form is used from API 24 on.
            // Example: "A%20%26amp%3B%20B" decodes to "A &amp; B" and then to "A & B".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                encodedTitle =
                    Html.fromHtml(
                        URLDecoder.decode(title, "UTF-8")
                        , Html.FROM_HTML_MODE_LEGACY
                    ).toString()
            } else {
                encodedTitle =
                    Html.fromHtml(URLDecoder.decode(title, "UTF-8")).toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A title that URLDecoder rejects, such as one with a malformed % escape, ends the tap
            // with no screen and no analytics event.
            return
        }

        when (type) {
            "W" -> {
                try {
                    // The "useragent" extra is added only when agent is non-blank. Otherwise the
                    // web view receives the same extras without that key.
                    if (!agent.isNullOrBlank()) {
                        val intent = Intent(this, NormalWebViewActivity::class.java)
                        intent.putExtra("web_url", url)
                        intent.putExtra("action_header", encodedTitle)
                        intent.putExtra("useragent", agent)
                        intent.putExtra("from_liveclass", true)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    } else {
                        val intent = Intent(
                            this,
                            NormalWebViewActivity::class.java
                        )
                        intent.putExtra("web_url", url)
                        intent.putExtra("action_header", encodedTitle)
                        intent.putExtra("from_liveclass", true)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }

                    AnalyticsTracker.getInstance()?.logEvent(
                        this,
                        "click_" + model.classtitle,
                        "click_calender_webview",
                        "live_class_events"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "Q" -> {
                try {
                    // Opens the test loader with the URL under AppConstants.testUrlKey and
                    // isTestKey set to false. No analytics event is logged for this type.
                    val intent = Intent(this, TestLoaderActivity::class.java)
                    intent.putExtra("_EXTRA_isFromHome", true)
                    intent.putExtra("from_edge", true)
                    intent.putExtra("com.bundle.exam.name", encodedTitle)
                    intent.putExtra(AppConstants.testUrlKey, url)
                    intent.putExtra(AppConstants.isTestKey, false)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "D" -> {
                try {
                    // The row's URL is used as the discussion category id. With a blank value
                    // nothing opens and nothing is logged.
                    if (!url.isNullOrBlank()) {
                        val intent = Intent(
                            this,
                            DiscussCustomCategoryActivity::class.java
                        )
                        intent.putExtra("_EXTRA_TITLE", encodedTitle)
                        intent.putExtra("_EXTRA_CATEGORY_ID", url)
                        startActivity(intent)

                        AnalyticsTracker.getInstance()?.logEvent(
                            this,
                            "click_" + model.classtitle,
                            "click_calender_discuss_view",
                            "live_class_events"
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "T" -> {
                try {

                    // This type only records the click; no screen is opened.
                    AnalyticsTracker.getInstance()?.logEvent(
                        this,
                        "click_" + model.classtitle,
                        "click_calender_olive_video",
                        "live_class_events"
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "S" -> {
                try {
                    // Opens the solution screen only for a non-blank URL. The event is logged
                    // after startActivity, so a failed start logs nothing.
                    if (!url.isNullOrBlank()) {
                        val intent = Intent(
                            this,
                            SolutionModuleActivity::class.java
                        )
                        intent.putExtra("url", url)
                        intent.putExtra("from_liveclass", true)
                        intent.putExtra("action_header", encodedTitle)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)

                        AnalyticsTracker.getInstance()?.logEvent(
                            this,
                            "click_" + model.classtitle,
                            "click_calender_solution_view",
                            "live_class_events"
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "A" -> {
                try {
                    // Opens the summary screen with the URL under "summerUrl" and the event name
                    // "A". No analytics event is logged.
                    val intent = Intent(this, SummaryAnalyticsActivity::class.java)
                    intent.putExtra("exam_name", encodedTitle)
                    intent.putExtra("event_name", "A")
                    intent.putExtra("summerUrl", url)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "P" -> {
                try {
                    // Downloads the URL with no filename. downloadClassFile skips blank URLs,
                    // posts -1 when offline and catches its own errors, so the event below is
                    // logged whether or not a download began.
                    downloadClassFile(LiveClassData(url.orEmpty(), ""))

                    AnalyticsTracker.getInstance()?.logEvent(
                        this,
                        "click_" + model.classtitle,
                        "click_calender_download",
                        "live_class_events"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "I" -> {
                try {

                    // Only logs the click, and here the event name is built from the URL rather
                    // than the title.
                    AnalyticsTracker.getInstance()?.logEvent(
                        this,
                        "click_" + url,
                        "click_impartus_video",
                        "live_class_events"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "Y" -> {
                try {
                    // The log carries the decoded title under "c" and the URL, HTML-encoded by
                    // Html.toHtml, under "v". It is submitted before the link is opened, so it is
                    // sent even when no app can handle the link.
                    val hashMap = mapOf(
                        "c" to encodedTitle,
                        "v" to Html.toHtml(SpannableStringBuilder(url))
                    )
                    viewModel.submitLiveClassLog(hashMap)
                    try {
                        // Opens the video link outside the app
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)

                        AnalyticsTracker.getInstance()?.logEvent(
                            this,
                            "click_" + model.classtitle,
                            "click_calender_youtube",
                            "live_class_events"
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()

                        // The same event is logged when startActivity fails, so the count covers
                        // attempts rather than successful opens.
                        AnalyticsTracker.getInstance()?.logEvent(
                            this,
                            "click_" + model.classtitle,
                            "click_calender_youtube",
                            "live_class_events"
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "E" -> {
                try {
                    // tests is read by position. Entry [0] is the mock test URL, and "0" at [1]
                    // selects the free path. Entry [2] is sent as the language and joined with
                    // selectedSubject into the mock type, e.g. "abc" and "all" give "abc_all". A
                    // list with fewer than three entries throws inside this try, and nothing
                    // opens.
                    if (!tests.isNullOrEmpty() && !tests[0].isBlank()) {
                        val isFree = tests[1] == "0"
                        if (isFree) {
                            val intent = Intent(
                                this,
                                MockFrameActivity::class.java
                            )
                            intent.putExtra("mock_test_url", tests[0])
                            intent.putExtra(
                                "bundle.mock.type",
                                tests[2] + "_" + selectedSubject
                            )
                            intent.putExtra("com.title.bundle.language", tests[2])
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.putExtra("from_liveclass", true)
                            intent.putExtra("com.title.bundle.frame", "mock_test")
                            startActivity(intent)

                            AnalyticsTracker.getInstance()?.logEvent(
                                this,
                                "click_" + model.classtitle,
                                "click_calender_mock_test",
                                "live_class_events"
                            )
                        } else {
                            // This path adds "otherTest" and "nameOfOtherText" on top of the
                            // extras the free path sends.
                            val intent = Intent(
                                this,
                                MockFrameActivity::class.java
                            )
                            intent.putExtra("mock_test_url", tests[0])
                            intent.putExtra("otherTest", true)
                            intent.putExtra("nameOfOtherText", tests[2])
                            intent.putExtra(
                                "bundle.mock.type",
                                tests[2] + "_" + selectedSubject
                            )
                            intent.putExtra("com.title.bundle.language", tests[2])
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.putExtra("from_liveclass", true)
                            intent.putExtra("com.title.bundle.frame", "mock_test")
                            startActivity(intent)

                            AnalyticsTracker.getInstance()?.logEvent(
                                this,
                                "click_" + model.classtitle,
                                "click_calender_mock_test",
                                "live_class_events"
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                try {
                    // Any other type is treated as a navigation key. Navigater turns it into a
                    // JSON string that is parsed and handed to PushNavigator, and any error there
                    // is printed and ignored.
                    val nav = Navigater(type).json
                    val jo = JSONObject(nav)
                    PushNavigator().navigate(jo, this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * Switches to the main thread before touching views. On success a non-empty list gets a new
     * adapter once todayModel is loaded, and an empty list clears the shown rows. On failure the
     * current list is left unchanged.
     */
    private suspend fun passFilteredListToMain(
        mList: List<TodayAllClassModel>,
        success: Boolean,
        type: String
    ) {
        withContext(Dispatchers.Main) {
            if (success) {
                if (mList.isNotEmpty()) {
                    if (todayModel != null) {
                        // Every successful non-empty filter builds a new adapter that replaces the
                        // old one. The type argument is the subject label passed by filterList.
                        classAdapter = LiveClassCalendarAdapter(
                            activityRef,
                            mList,
                            type,
                            todayModel!!.premium
                        ) {
                            // Taps are handled by the payload's premium flag at tap time. With 0,
                            // a row with a URL or a test object opens, and a row with neither
                            // shows the subscribe dialog only when planType is non-blank. With 1,
                            // only rows with content open, and any other value opens nothing.
                            try {
                                val clickedModel = todayModel
                                if (clickedModel != null) {
                                    when (clickedModel.premium) {
                                        0 -> {
                                            if (!it.classUrl.isBlank() || it.testObject != null) {
                                                openClassAction(
                                                    it.classType,
                                                    it.classUrl,
                                                    it.classtitle,
                                                    it.uagent,
                                                    it.testObject,
                                                    it
                                                )
                                            } else if (it.classUrl.isBlank() && it.testObject == null && !planType.isBlank()) {
                                                DialogUtils.getInstance()
                                                    ?.showBuyVideoCourseDialog(
                                                        this@EdgeLiveTodayClassListActivity,
                                                        this@EdgeLiveTodayClassListActivity,
                                                        "Please subscribe to unlock it"
                                                    )
                                            }
                                        }
                                        1 -> {
                                            if (!it.classUrl.isBlank() || it.testObject != null) {
                                                openClassAction(
                                                    it.classType,
                                                    it.classUrl,
                                                    it.classtitle,
                                                    it.uagent,
                                                    it.testObject,
                                                    it
                                                )
                                            }
                                        }
                                    }

                                    // A flag in the private "record_event" preferences makes the
                                    // custom event fire only on the first tap that reaches here,
                                    // as long as app data is kept, even if that tap opened
                                    // nothing. commit writes the flag synchronously.
                                    val settings1 =
                                        applicationContext.getSharedPreferences("record_event", 0)
                                    val editor1 = settings1.edit()
                                    val firstTime1 = settings1.getBoolean("entry_liveclass", true)
                                    if (firstTime1) {

                                        AnalyticsTracker.getInstance()!!.logCustomEvent(
                                            applicationContext,
                                            "LIVE CLASS CLICK",
                                            "selected_course",
                                            "LiveClassStart"
                                        )
                                        editor1.putBoolean("entry_liveclass", false)
                                        editor1.commit()
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        binding.rvTodayList.adapter = classAdapter
                    }
                } else {
                    binding.rvTodayList.adapter = null
                }
            }
        }
    }

    /**
     * Stores the payload, rebuilds the subject dropdown, sets up the purchase bar and finally
     * shows all subjects. Any exception, including one from the casts of paymentinfo entries, is
     * caught by the surrounding try, and every step after the throwing one is skipped, filterList
     * included.
     */
    fun bindTodayClassData(z: LiveClassTodayModel) = try {

        todayModel = z

        // When filter is null, subjectList holds only "All Subjects" and the category row keeps
        // its previous visibility.
        subjectList.clear()
        subjectList.add("All Subjects")
        z.filter?.let {
            subjectList.addAll(it)
            if (it.isNotEmpty()) {
                binding.rlCategoryName.visibility = View.VISIBLE

                // The label resets to "All Subjects", matching the filterList call at the end.
                binding.tvCategoryName.text =
                    subjectList[0]
            } else {
                binding.rlCategoryName.visibility = View.GONE
            }

        }
        // paymentinfo is a mixed list read by position. Entry [0] is the start date, [1] the seats
        // left, and [2] a list of price strings with the real price at [0] and the offer price at
        // [1]. Entry [3] is the plan type string.
        planType = z.paymentinfo?.get(3) as String
        if (z.premium == 0) {
            // The bar appears only when premium is 0 and all of these hold: more than two entries,
            // a non-empty seat value, an offer price other than "-1" or "-1.0", and a plan type of
            // at least four characters.
            if (!z.paymentinfo.isNullOrEmpty() && z.paymentinfo?.size!! > 2
                && z.paymentinfo?.get(1).toString() != ""
                && (z.paymentinfo?.get(2) as List<String>)[1] != "-1.0"
                && (z.paymentinfo?.get(2) as List<String>)[1] != "-1"
                && z.paymentinfo?.get(3).toString().length >= 4
            ) {

                z.paymentinfo?.get(0)?.also { it ->
                    binding.tvStartDate.text = it.toString()
                }
                z.paymentinfo?.get(1)?.also { it ->
                    binding.tvSeatLeft.text = it.toString()
                }
                (z.paymentinfo?.get(2) as List<String>)[0]?.let {
                    // Only the part before the first dot is shown, e.g. "499.0" becomes "499" and
                    // "1200" stays "1200".
                    binding.tvRealPrice.text = it.split(".")[0]
                }
                (z.paymentinfo?.get(2) as List<String>)[1]?.let {
                    binding.tvOfferPrice.text = it.split(".")[0]
                }

                try {
                    if (
                        (z.paymentinfo?.get(2) as List<String>)[1] == "-1.0"
                        ||
                        (z.paymentinfo?.get(2) as List<String>)[1] == "-1"
                    ) {
                        binding.tvRealPrice.visibility = View.GONE
                        binding.flActualPrice.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Bottom padding of 82 dp converted to pixels by screen density, e.g. 164 px at
                // density 2.0. It is set only on the branch that shows the purchase bar.
                binding.rvTodayList.setPadding(
                    0,
                    0,
                    0,
                    (82 * (resources.displayMetrics.density)).toInt()
                )
                binding.rlBuyLayout.visibility = View.VISIBLE
            } else {
                binding.rlBuyLayout.visibility = View.GONE
            }
        } else {
            binding.rlBuyLayout.visibility = View.GONE
        }

        // A new bind always starts from all subjects, whatever was selected before.
        filterList(z, "All Subjects")

    } catch (e: Exception) {
        e.printStackTrace()
    }

    /**
     * Opens the upgrade screen with the "liveclass" flag and the current plan type. With a blank
     * planType, including before any bind, nothing happens.
     */
    override fun onReset() {
        if (!planType.isBlank()) {
            val intent =
                Intent(this, TestUpgradeActivity::class.java)
            intent.putExtra("liveclass", true)
            intent.putExtra("plan.type", planType)
            startActivity(intent)
        }
    }

    /**
     * x indexes subjectList, and an out-of-range index is ignored; categoryNames is not read.
     * Example: with ["All Subjects", "Physics"], x = 1 shows and filters by "Physics", and x = 0
     * goes back to all subjects.
     */
    override fun onResult(x: Int, categoryNames: Array<String>) {
        if (subjectList.size > x) {
            binding.tvCategoryName.text = subjectList[x]
            selectedIndex = x
            if (todayModel != null) filterList(todayModel!!, subjectList[x])
        }
    }

    override fun createBinding(): ActivityLiveTodayClassListBinding {
        // Inflates the layout with no parent; each view is then looked up by id and the binding is
        // assembled by hand.
        val view = layoutInflater.inflate(R.layout.activity_live_today_class_list, null, false)

        // Looks up a required child view and fails with its resource name when it is missing
        fun <T : View> requireChildView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(id))
                )

        val appbar = requireChildView<AppBarLayout>(R.id.appbar)
        val btnBuyNow = requireChildView<AppCompatButton>(R.id.btn_buy_now)
        val flActualPrice = requireChildView<FrameLayout>(R.id.fl_actual_price)
        val llSeat = requireChildView<LinearLayout>(R.id.ll_seat)
        val llStartDate = requireChildView<LinearLayout>(R.id.ll_start_date)
        // The layout's root has to be a RelativeLayout, or this cast throws ClassCastException.
        val root = view as RelativeLayout
        val rlBuyLayout = requireChildView<RelativeLayout>(R.id.rl_buy_layout)
        val rlCategoryName = requireChildView<RelativeLayout>(R.id.rl_category_name)
        val rlContainer = requireChildView<RelativeLayout>(R.id.rl_container)
        val rlNoInternet = requireChildView<RelativeLayout>(R.id.rl_no_internet)
        val rlProgressLayout = requireChildView<RelativeLayout>(R.id.rl_progress_layout)
        val rlRateLayout = requireChildView<RelativeLayout>(R.id.rl_rate_layout)
        val rlViewContainer = requireChildView<RelativeLayout>(R.id.rl_view_container)
        val rvTodayList = requireChildView<RecyclerView>(R.id.rv_today_list)
        val tabsLiveToday = requireChildView<TabLayout>(R.id.tabs_live_today)
        val toolbar = requireChildView<Toolbar>(R.id.toolbar)
        val tvCategoryName = requireChildView<AppCompatTextView>(R.id.tv_category_name)
        val tvOfferPrice = requireChildView<AppCompatTextView>(R.id.tv_offer_price)
        val tvRealPrice = requireChildView<AppCompatTextView>(R.id.tv_real_price)
        val tvSeatLeft = requireChildView<AppCompatTextView>(R.id.tv_seat_left)
        val tvStartDate = requireChildView<AppCompatTextView>(R.id.tv_start_date)
        val tvToolbarTxt = requireChildView<AppCompatTextView>(R.id.tv_toolbar_txt)

        // The arguments are positional, so they must stay in the constructor's parameter order.
        // root is passed twice: as the binding root and as the field after llStartDate.
        return ActivityLiveTodayClassListBinding(
            root, appbar, btnBuyNow, flActualPrice,
            llSeat, llStartDate, root, rlBuyLayout,
            rlCategoryName, rlContainer, rlNoInternet, rlProgressLayout,
            rlRateLayout, rlViewContainer, rvTodayList, tabsLiveToday,
            toolbar, tvCategoryName, tvOfferPrice, tvRealPrice, tvSeatLeft,
            tvStartDate, tvToolbarTxt
        )
    }

    override fun getViewModelClass(): Class<EdgeViewModel> = EdgeViewModel::class.java

    /**
     * Window flags, the transparent status bar and the gradient background are set before
     * super.onCreate runs.
     */
    override fun onCreate(state: Bundle?) {
        val window = this.window
        val background = this.resources.getDrawable(R.drawable.gradient_theme)
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window draw behind the status bar, so the
        // transparent color shows the gradient.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = this.resources.getColor(android.R.color.transparent)
        window.setBackgroundDrawable(background)
        super.onCreate(state)
    }

    /**
     * The remaining interface callbacks are implemented with no behavior.
     */
    override fun onToggle(z: Boolean) = Unit
    override fun onResult(z: Boolean, comingFrom: String?) = Unit
    override fun onSelect(i: Int) = Unit

    override fun onRefresh() = Unit

}
