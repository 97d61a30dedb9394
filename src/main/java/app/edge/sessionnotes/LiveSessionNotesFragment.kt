/*
 * Shows one entry of a live course's class list as either a mock-test list or a lesson list,
 * chosen by the third element of that entry's classinfo row. setupListeners reads the course
 * description and that row's type into sessionType, and only then calls loadData. loadData takes
 * the data from the LargeDataHandler cache or asks EdgeViewModel for it. Responses come back
 * through the two LiveData observers, are kept only when their instance id matches the last
 * request, and are bound into a RecyclerView adapter and cached. Row taps are routed by short code
 * strings to web, analytics, lesson or test-loader screens or to dialogs, and the dialog callbacks
 * come back through the listener methods.
 */
package app.edge.sessionnotes

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.analytics2.AnalyticsTracker
import app.courses.DashboardAdapter
import app.edge.loader.EdgeVideoLessonLoader
import app.courses.MockTestAdapter
import events.AppDispatchers
import app.ui.AppConstants as Constants
import app.ui.DialogUtils
import app.ui.ActionListener as ExamActionListener
import app.ui.RecyclerItemTouchListener
import app.ui.TestActionListener
import app.ui.binding.LinearPairBinding2
import app.ui.binding.SessionNotesBinding
import app.ads.LiveDataObserver.observe
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.edge.LiveCourseDescriptionModel
import `in`.quaralix.prep.data.dto.edge.MockSingleDataModel
import `in`.quaralix.prep.data.dto.edge.MockSingleDataModelResponse
import `in`.quaralix.prep.data.dto.edge.VideoLessonModel
import `in`.quaralix.prep.data.dto.edge.VideoLessonModelResponse
import `in`.quaralix.prep.data.eventbus.RefreshTestInfo
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.analytics.SummaryAnalyticsActivity
import `in`.quaralix.prep.ui.component.edge.EdgeViewModel
import `in`.quaralix.prep.ui.component.lesson.LessonWebViewActivity
import `in`.quaralix.prep.ui.component.testsection.test.TestLoaderActivity
import `in`.quaralix.prep.ui.component.testupgrade.TestUpgradeActivity
import `in`.quaralix.prep.ui.component.webview.WebActivity
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * Serves as its own swipe-refresh listener and as the listener for the upgrade and confirm
 * dialogs, so the dialog outcomes arrive in onReset and onClose below.
 */
class LiveSessionNotesFragment : VideoOverlayInjectedFragment(), SwipeRefreshLayout.OnRefreshListener, TestActionListener, ExamActionListener {

    /**
     * Created again on every bindMockData call, so it always holds the latest mock list,
     * description and banner.
     */
    private var bannerAdapter: MockTestAdapter? = null
    private var lessonAdapter: DashboardAdapter? = null
    /**
     * Index into the course's classinfo rows, read from the "_POSITION" argument, and also the
     * cache key, as a string, for the mock and notes data.
     */
    private var sessionPosition = 0
    /**
     * Snapshot of the course details taken once in setupListeners, so later changes in
     * LargeDataHandler are not seen here.
     */
    private var courseDescription: LiveCourseDescriptionModel? = null
    /**
     * Only when this is 0 do "AV" mock rows open WebActivity; any other value makes those rows
     * fall through to the later branches.
     */
    private var useNewApp = 0
    /**
     * Used by onReset only when buyUrl is blank.
     */
    private var paymentUrl = ""
    private var buyUrl = ""
    /**
     * When not blank, the adapters show it as an extra row above the items, so every tapped
     * position is shifted by one.
     */
    private var mockDescription = ""
    /**
     * Last requested ids, used to drop responses that belong to another instance.
     */
    private var mockInstanceId = ""
    private var notesInstanceId = ""
    /**
     * Row picked while a test is already running, kept so onClose can start the same test.
     */
    private var selectedIndex = -1
    private var examName = ""
    private var examId = ""
    /**
     * Stays -1.0 unless the classinfo lookup succeeds, and then neither loadData nor the click
     * handler does anything.
     */
    private var sessionType = -1.0
    /**
     * Each row is a list of strings whose last element is the URL or exam id and whose
     * second-to-last (or first) element holds the action code.
     */
    private var mockListData: MutableList<List<String>> = mutableListOf()
    private var bannerData: MutableList<Map<String, String>> = mutableListOf()
    /**
     * Each lesson row carries its title at index 0, its action code at index 2 and its URL at
     * index 3.
     */
    private var lessonsData: MutableList<List<String>> = mutableListOf()

    /**
     * The cast is valid only after the base class has stored the binding built by inflateBinding.
     */
    private val sessionBinding get() = getBinding() as SessionNotesBinding

    companion object {
        /** Read (and unused) by the Java listeners of this screen. */
        const val MAX_TYPE_ID = 0

        /**
         * Position and category go in through bundleOf, and type and course name as strings;
         * "cname" is later sent to LessonWebViewActivity as "main_type".
         */
        fun newInstance(position: Int, filterCategory: String, type: String, courseName: String) = LiveSessionNotesFragment().apply {
            arguments = bundleOf("_POSITION" to position, "_FILTERED_CATEGORY" to filterCategory).apply {
                putString("_type", type)
                putString("cname", courseName)
            }
        }
    }

    override fun getViewModelClass() = EdgeViewModel::class.java

    /**
     * Binds the layout by hand. Each required child is looked up in turn, and missingId is moved
     * to the next id before every lookup, so the thrown exception names the first view that is
     * absent.
     */
    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.fragment_all_session_mock_notes, null, false)
        var missingId = R.id.no_internet_layout
        val noInternetView: View? = ViewBindings.findChildViewById(view, R.id.no_internet_layout)
        if (noInternetView != null) {
            val noInternetLayout = noInternetView as LinearLayout
            // The no-internet LinearLayout is passed as both the root and the child of its pair
            // binding.
            val noInternetBinding = LinearPairBinding2(noInternetLayout, noInternetLayout)
            val rootLayout = view as RelativeLayout
            missingId = R.id.rl_data_container
            val dataContainer: RelativeLayout? = ViewBindings.findChildViewById(view, R.id.rl_data_container)
            if (dataContainer != null) {
                missingId = R.id.rl_no_internet
                val noInternet: RelativeLayout? = ViewBindings.findChildViewById(view, R.id.rl_no_internet)
                if (noInternet != null) {
                    missingId = R.id.rl_noitems
                    val noItems: RelativeLayout? = ViewBindings.findChildViewById(view, R.id.rl_noitems)
                    if (noItems != null) {
                        missingId = R.id.rl_progress_layout
                        val progressLayout: RelativeLayout? = ViewBindings.findChildViewById(view, R.id.rl_progress_layout)
                        if (progressLayout != null) {
                            missingId = R.id.rv_live_class
                            val recyclerView: RecyclerView? = ViewBindings.findChildViewById(view, R.id.rv_live_class)
                            if (recyclerView != null) {
                                missingId = R.id.swipe_container
                                val swipeContainer: SwipeRefreshLayout? = ViewBindings.findChildViewById(view, R.id.swipe_container)
                                if (swipeContainer != null) {
                                    return SessionNotesBinding(rootLayout, noInternetBinding, rootLayout, dataContainer, noInternet,
                                        noItems, progressLayout, recyclerView, swipeContainer)
                                }
                            }
                        }
                    }
                }
            }
        }
        // The id is turned into its resource name so the error message is readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupListeners() {
        courseDescription = LargeDataHandler.getInstance()?.liveCourseDetailsModel
        arguments?.let {
            sessionPosition = it.getInt("_POSITION")
            it.getString("_FILTERED_CATEGORY")
        }

        try {
            // sessionType comes from element 2 of the classinfo row at sessionPosition. If that
            // row is out of range or the value is not a Double, the exception is caught and
            // sessionType stays -1.0.
            if (courseDescription != null && courseDescription?.classinfo != null) {
                sessionType = courseDescription?.classinfo?.get(sessionPosition)?.get(2) as Double
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Uses the cache when it can; a swipe refresh passes true to force a network load instead.
        loadData(false)
        sessionBinding.rlNoInternet.setOnClickListener { onSelect(0) }

        // Every row tap comes through here, and what it does depends on sessionType; values other
        // than 1.0 and 2.0 do nothing.
        sessionBinding.rvLiveClass.addOnItemTouchListener(RecyclerItemTouchListener(activity, sessionBinding.rvLiveClass, object : RecyclerItemTouchListener.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                when (sessionType) {
                    1.0 -> {
                        // the banner and the description take the first rows of the list
                        val actualPosition = if (bannerData.isNotEmpty()) {
                            // Turns the list position into a mockListData index by skipping the
                            // header rows. With a banner and a description, positions 0 and 1 are
                            // ignored and position 5 maps to index 3. With only a banner, position
                            // 3 maps to 2. With only a description, position 0 is ignored and
                            // position 3 maps to 2. With neither, the position is used as it is.
                            if (position == 0) return else if (mockDescription.isNotBlank() && position == 1) return else if (mockDescription.isNotBlank()) position - 2 else position - 1
                        } else if (mockDescription.isNotBlank()) (if (position == 0) return else position - 1) else position

                        // The code can sit in the second-to-last element or in the first. When it
                        // is second-to-last, the title is element 0; when it is first, the title
                        // is element 1. The URL is always the last element.
                        if ("AV".equals(mockListData[actualPosition][mockListData[actualPosition].size - 2], ignoreCase = true) && useNewApp == 0) {
                            startActivity(Intent(requireActivity(), WebActivity::class.java)
                                .putExtra("web_url", mockListData[actualPosition][mockListData[actualPosition].size - 1])
                                .putExtra("ForceReload", true)
                                .putExtra("action_header", mockListData[actualPosition][0]))
                        } else if ("AV".equals(mockListData[actualPosition][0], ignoreCase = true) && useNewApp == 0) {
                            startActivity(Intent(requireActivity(), WebActivity::class.java)
                                .putExtra("web_url", mockListData[actualPosition][mockListData[actualPosition].size - 1])
                                .putExtra("ForceReload", true)
                                .putExtra("action_header", mockListData[actualPosition][1]))
                        } else if ("CO".equals(mockListData[actualPosition][0], ignoreCase = true) ||
                                    "CO".equals(mockListData[actualPosition][mockListData[actualPosition].size - 2], ignoreCase = true)) {

                            // Checks connectivity through activeNetworkInfo; with no connected
                            // network, showError(-1) is reported instead of opening the summary.
                            val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            val networkInfo = connectivityManager.activeNetworkInfo

                            if (networkInfo != null && networkInfo.isConnected) {
                                // Element 1 is sent as the exam name and the last element as the
                                // summary URL.
                                startActivity(Intent(requireActivity(), SummaryAnalyticsActivity::class.java)
                                    .putExtra("event_name", "A")
                                    .putExtra("exam_name", mockListData[actualPosition][1])
                                    .putExtra("summerUrl", mockListData[actualPosition][mockListData[actualPosition].size - 1]))
                            } else {
                                (getViewModel() as EdgeViewModel).showError(-1)
                            }

                        } else if ("UP".equals(mockListData[actualPosition][0], ignoreCase = true) ||
                                    "UP".equals(mockListData[actualPosition][mockListData[actualPosition].size - 2], ignoreCase = true)) {
                            try {
                                // The fragment is passed as both listener arguments of the upgrade
                                // dialog; of its callbacks, onReset is the one that opens the
                                // upgrade screen.
                                DialogUtils.getInstance()?.showUpgradeAlertDialog(this@LiveSessionNotesFragment, this@LiveSessionNotesFragment)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        else if ("CS".equals(mockListData[actualPosition][0], ignoreCase = true) ||
                                "CS".equals(mockListData[actualPosition][mockListData[actualPosition].size - 2], ignoreCase = true)) {
                        }
                        else {
                            // Any other code is treated as a test to start. If a test is already
                            // running, the index is stored and a confirm dialog is shown instead
                            // of starting it.
                            val instanceData = LargeDataHandler.getInstance()
                            if (instanceData != null && instanceData.examRunning) {
                                selectedIndex = actualPosition
                                DialogUtils.getInstance()?.showSimpleConfirmDialog(requireActivity(), this@LiveSessionNotesFragment, "Alert", "You are currently attending a test this action will clear the current test \n Are you sure to continue ?", "Yes", "No")
                            } else {
                                val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                val networkInfo = connectivityManager.activeNetworkInfo
                                if (networkInfo != null && networkInfo.isConnected) {
                                    // Empty rows are skipped without any feedback.
                                    if (mockListData[actualPosition].isNotEmpty()) {
                                        // Bundle.getBoolean returns false when the key is missing,
                                        // and newInstance never sets "isMockTest", so element 0 is
                                        // used as the name unless a caller adds that flag.
                                        if (arguments?.getBoolean("isMockTest") == true){
                                            examName = mockListData[actualPosition][1]
                                            AnalyticsTracker.getInstance()?.logEvent(activity, "click_$examName", "mock_test_section_click", "user_testlist_view_events")
                                        } else {
                                            examName = mockListData[actualPosition][0]
                                            AnalyticsTracker.getInstance()?.logEvent(activity, "click_$examName", "other_test_section_click", "user_testlist_view_events")
                                        }
                                        // The last element is passed as the test URL under
                                        // Constants.testUrlKey.
                                        examId = mockListData[actualPosition][mockListData[actualPosition].size - 1]
                                        try {
                                            val intent = Intent(requireContext(), TestLoaderActivity::class.java)
                                            intent.putExtra("com.bundle.exam.name", examName)
                                            intent.putExtra(Constants.testUrlKey, examId)
                                            intent.putExtra(Constants.isTestKey, true)
                                            requireContext().startActivity(intent)

                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                } else {
                                    (getViewModel() as EdgeViewModel).showError(-1)
                                }
                            }
                        }
                    }

                    2.0 -> {
                        var newPos = position
                        // the description takes the first row of the list
                        if(mockDescription.isBlank() || !(position == 0)) {
                            if(mockDescription.isNotBlank())
                                newPos -= 1

                            // "AV" and "CO" lessons both open the lesson web view, and only when a
                            // network is connected.
                            if ("AV".equals(lessonsData[newPos][2], ignoreCase = true) || "CO".equals(lessonsData[newPos][2], ignoreCase = true)) {
                                val connectivityManager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                val networkInfo = connectivityManager.activeNetworkInfo
                                if (networkInfo != null && networkInfo.isConnected) {
                                    AnalyticsTracker.getInstance()?.logEvent(activity, "click_${lessonsData[newPos][0]}", "click_text_lesson", "user_lesson_view_events")
                                    // The course name from the "cname" argument, the lesson URL at
                                    // index 3 and the title at index 0 are passed to the lesson
                                    // screen.
                                    startActivity(Intent(requireActivity(), LessonWebViewActivity::class.java)
                                        .putExtra("main_type", arguments?.getString("cname"))
                                        .putExtra("url", lessonsData[newPos][3])
                                        .putExtra("nameOfOtherText", lessonsData[newPos][0]))
                                } else {
                                    (getViewModel() as EdgeViewModel).showError(-1)
                                }
                            } else if ("UP".equals(lessonsData[newPos][2], ignoreCase = true)) {
                                DialogUtils.getInstance()?.showUpgradeAlertDialog(this@LiveSessionNotesFragment, this@LiveSessionNotesFragment)
                            } else if ("CS".equals(lessonsData[newPos][2], ignoreCase = true)) {
                            }
                        }
                    }
                }
            }

            override fun onItemLongClick(view: View, position: Int) {}
        }))

        // Listens to the app-wide event flow for RefreshTestInfo for as long as the fragment's
        // lifecycle scope lives. collectLatest cancels any handling still running when a newer
        // event arrives.
        try {
            lifecycleScope.launch {
                AppDispatchers.events.filterIsInstance<RefreshTestInfo>().collectLatest { _ ->
                    try {
                        // Only a mock screen that is added and resumed refetches, so screens in
                        // the background ignore the event.
                        if (sessionType == 1.0 && isAdded && isResumed) {
                            arguments?.getInt("_POSITION")?.let {
                                // Element 1 of the row is the instance id. It is stored before the
                                // request so the response filter accepts the result.
                                courseDescription?.classinfo?.get(it)?.get(1)?.let { instance ->
                                    mockInstanceId = instance as String
                                    (getViewModel() as EdgeViewModel).getEdgeMockSingleData(mockInstanceId)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both streams are observed whatever the type; each handler drops results whose instance id
     * differs from the one this fragment requested.
     */
    override fun setupObservers() {
        (getViewModel() as EdgeViewModel).apply {
            observe(this@LiveSessionNotesFragment, mockSingleData) { resource ->
                handleMockSingleDataResponse(resource)
            }
            observe(this@LiveSessionNotesFragment, videoLessonData) { resource ->
                handleVideoLessonDataResponse(resource)
            }
        }
    }

    /**
     * The fragment is its own refresh listener, and fixed size is set because rows do not change
     * the list's own dimensions.
     */
    override fun initViews() {
        sessionBinding.swipeContainer.setOnRefreshListener(this)
        sessionBinding.swipeContainer.setColorSchemeResources(
            R.color.primary_color_dark,
            android.R.color.holo_green_dark,
            android.R.color.holo_orange_dark,
            android.R.color.holo_blue_dark
        )

        sessionBinding.rvLiveClass.setHasFixedSize(true)
        sessionBinding.rvLiveClass.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * Reached from onRefresh. It keeps the list visible and forces a network load, skipping the
     * cache.
     */
    fun onRefresh5() {
        sessionBinding.swipeContainer.visibility = View.VISIBLE
        loadData(true)
    }

    /**
     * Without a refresh, the cache entry stored under the position string is used when the cache
     * map is not empty and holds that key. Otherwise the instance id is read from element 1 of the
     * row and a request is made.
     */
    fun loadData(isRefresh: Boolean) {
        try {
            if (sessionType == 1.0) {
                sessionPosition.let { pos ->
                    if (!isRefresh && LargeDataHandler.getInstance()?.liveClassMockDataMap1?.isNotEmpty() == true
                        && LargeDataHandler.getInstance()?.getLiveMockSingleData(pos.toString()) != null) {
                        LargeDataHandler.getInstance()?.getLiveMockSingleData(pos.toString())?.let { data -> bindMockData(data) }
                    } else {
                        // The id is stored before the request so handleMockSingleDataResponse can
                        // match the response to it.
                        mockInstanceId = courseDescription?.classinfo?.get(pos)?.get(1).toString()
                        (getViewModel() as EdgeViewModel).getEdgeMockSingleData(mockInstanceId)
                    }
                }
            } else if (sessionType == 2.0) {
                sessionPosition.let { pos ->
                    if (!isRefresh && LargeDataHandler.getInstance()?.liveClassNotesDataMap1?.isNotEmpty() == true
                        && LargeDataHandler.getInstance()?.getLiveNotesSingleData(pos.toString()) != null) {
                        LargeDataHandler.getInstance()?.getLiveNotesSingleData(pos.toString())?.let { data -> bindVideoLessonData(data) }
                    } else {
                        notesInstanceId = courseDescription?.classinfo?.get(pos)?.get(1).toString()
                        val model = getViewModel() as EdgeViewModel
                        val instanceId = notesInstanceId
                        // The notes load runs in the ViewModel's scope, so it is tied to the
                        // ViewModel's lifetime rather than this fragment's lifecycle.
                        model.viewModelScope.launch {
                            EdgeVideoLessonLoader(model, instanceId)
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Moves the screen into one of three states: data shown (both flags true or false as (true,
     * false)), an empty-items panel (true, true) or the no-internet panel (hasData false). In
     * every case it hides the progress overlay and stops the refresh spinner.
     */
    private fun updateVisibility(hasData: Boolean, hasError: Boolean) {
        try {
            if (hasData) {
                if (hasError) {
                    sessionBinding.swipeContainer.visibility = View.GONE
                    sessionBinding.rlDataContainer.visibility = View.GONE
                    sessionBinding.rlNoInternet.visibility = View.GONE
                    sessionBinding.rlNoitems.visibility = View.VISIBLE
                } else {
                    sessionBinding.swipeContainer.visibility = View.VISIBLE
                    sessionBinding.rlDataContainer.visibility = View.VISIBLE
                    sessionBinding.rlNoInternet.visibility = View.GONE
                    sessionBinding.rlNoitems.visibility = View.GONE
                }
            } else {
                sessionBinding.swipeContainer.visibility = View.GONE
                sessionBinding.rlDataContainer.visibility = View.GONE
                sessionBinding.rlNoInternet.visibility = View.VISIBLE
                sessionBinding.rlNoitems.visibility = View.GONE
            }

            sessionBinding.rlProgressLayout.visibility = View.GONE
            sessionBinding.swipeContainer.isRefreshing = false
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the data panel, stores the model in the cache under the position key, and rebuilds the
     * list only if the row type is still 1.0.
     */
    fun bindMockData(mockSingle: MockSingleDataModel) {
        updateVisibility(true, false)

        arguments?.let{
            val position = it.getInt("_POSITION")
            // Reads the type again from classinfo; a non-Double value throws here, because this
            // method has no catch of its own.
            val currentType = courseDescription?.classinfo?.get(position)?.get(2) as Double

            if (LargeDataHandler.getInstance() != null &&
                LargeDataHandler.getInstance()?.liveClassMockDataMap1 != null) {
                LargeDataHandler.getInstance()?.addLiveClassMockData(position.toString(), mockSingle)
            }
            if (currentType == 1.0) {
                // The mock rows are replaced, but the URLs and description are overwritten only by
                // non-null values, so earlier values are kept otherwise.
                mockListData.clear()
                mockSingle.mockListDataList?.let { mockListData.addAll(it) }
                useNewApp = mockSingle.usenewapp
                mockSingle.paymentUrl?.let { url -> paymentUrl = url }
                mockSingle.buyUrl?.let { url -> buyUrl = url }
                mockSingle.mockDescriptionText?.let { text -> mockDescription = text }
                mockSingle.bannerData?.let { datas ->
                    bannerAdapter?.bannerData = datas
                    bannerData.clear()
                    bannerData.addAll(datas)
                }
                bannerAdapter = MockTestAdapter(requireContext(), mockListData, mockDescription, bannerData)
                sessionBinding.rvLiveClass.adapter = bannerAdapter
            }
        }
    }

    /**
     * Shows the data panel, caches the model under the position key and, when the row type is 2.0,
     * builds the lesson list.
     */
    fun bindVideoLessonData(videoLesson: VideoLessonModel) {
        updateVisibility(true, false)
        arguments?.let {
            val position = it.getInt("_POSITION")
            val currentType = courseDescription?.classinfo?.get(position)?.get(2) as Double

            if (LargeDataHandler.getInstance() != null &&
                LargeDataHandler.getInstance()?.liveClassNotesDataMap1 != null) {
                LargeDataHandler.getInstance()?.addLiveClassNotesData(position.toString(), videoLesson)
            }
            if (currentType == 2.0) {
                videoLesson.paymentUrl?.let { url -> paymentUrl = url }
                videoLesson.buyUrl?.let { url -> buyUrl = url }
                videoLesson.mockDescriptionText?.let { text -> mockDescription = text }
                // Doubles the line breaks of descriptions longer than four characters; for
                // example, "a\nb\nc" (five characters) becomes "a\n\nb\n\nc".
                if (mockDescription.length > 4)
                    mockDescription = mockDescription.replace("\n", "\n\n")

                // The adapter is built on the shared lessonsData list before it is filled, and
                // notifyDataSetChanged then shows the added rows.
                lessonAdapter = DashboardAdapter(requireContext(), lessonsData, 2, mockDescription)
                sessionBinding.rvLiveClass.adapter = lessonAdapter
                // Lessons are added only while the list is empty, so a later bind keeps the first
                // list. The rows come from element 1 of baseLessonsDataList.
                if (lessonsData.size == 0) {
                    videoLesson.baseLessonsDataList?.let { list ->
                        lessonsData.addAll(list[1] as List<List<String>>)
                        lessonAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Ignores results once the fragment is detached. Loading and success are applied only for the
     * current mockInstanceId, while errors are shown whatever their id.
     */
    private fun handleMockSingleDataResponse(resStatus: Resource<*>) {
        try {
            if (!isAdded) return
            when (resStatus) {
                is Resource.LoadingInstance<*> -> {
                    if (resStatus.instanceIdentifier != null && resStatus.instanceIdentifier == mockInstanceId) {
                        sessionBinding.rlProgressLayout.visibility = View.VISIBLE
                    }
                }

                is Resource.SuccessInstance<*> -> {
                    if (resStatus.instanceIdentifier != null && resStatus.instanceIdentifier == mockInstanceId) {
                        (resStatus.data as MockSingleDataModelResponse?)
                            ?.mockSingleDataModelResponse?.let { mockSingleDataModel ->
                            bindMockData(mockSingleDataModel)
                        }
                    }
                }

                is Resource.DataError<*> -> {
                    // Any error switches to the no-internet panel. An offline device reports -1,
                    // and otherwise the response's own error code is shown.
                    updateVisibility(false, true)
                    val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connectivityManager.activeNetworkInfo
                    if (networkInfo == null || !networkInfo.isConnected) {
                        if (resStatus.errorCode != null) {
                            (getViewModel() as EdgeViewModel).showError(-1)
                        }
                    } else {
                        if (resStatus.errorCode != null) {
                            val err = resStatus.errorCode?.toInt() ?: 0
                            (getViewModel() as EdgeViewModel).showError(err)
                        }
                    }
                }
                else -> {}
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Works like the mock handler but matches notesInstanceId and binds lesson data.
     */
    private fun handleVideoLessonDataResponse(resStatus: Resource<*>) {
        try {
            if (!isAdded) return
            when (resStatus) {
                is Resource.LoadingInstance<*> -> {
                    if (resStatus.instanceIdentifier != null && resStatus.instanceIdentifier == notesInstanceId) {
                        sessionBinding.rlProgressLayout.visibility = View.VISIBLE
                    }
                }

                is Resource.SuccessInstance<*> -> {
                    if (resStatus.instanceIdentifier != null && resStatus.instanceIdentifier == notesInstanceId) {
                        (resStatus.data as VideoLessonModelResponse?)?.videoLessonModelResponse?.let { videoLessonModel ->
                            bindVideoLessonData(videoLessonModel)
                        }
                    }
                }

                is Resource.DataError<*> -> {
                    updateVisibility(false, true)
                    val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connectivityManager.activeNetworkInfo
                    if (networkInfo == null || !networkInfo.isConnected) {
                        if (resStatus.errorCode != null) {
                            (getViewModel() as EdgeViewModel).showError(-1)
                        }
                    } else {
                        if (resStatus.errorCode != null) {
                            val err = resStatus.errorCode?.toInt() ?: 0
                            (getViewModel() as EdgeViewModel).showError(err)
                        }
                    }
                }
                else -> {}
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onSelect(position: Int) {
    }

    override fun onResult(pPass: Boolean, comingFrom: String?) {
    }

    override fun onCancel() {
    }

    /**
     * A swipe gesture forces a reload from the network through onRefresh5.
     */
    override fun onRefresh() {
        onRefresh5()
    }

    override fun onToggle(state: Boolean) {
    }

    override fun onAction() {
    }

    /**
     * Opens the upgrade screen with buyUrl when it is set and with paymentUrl otherwise, both
     * under the "plan.type" extra.
     */
    override fun onReset() {
        if (buyUrl.isBlank()) {
            startActivity(Intent(requireActivity(), TestUpgradeActivity::class.java).putExtra("plan.type", paymentUrl))
        } else {
            startActivity(Intent(requireActivity(), TestUpgradeActivity::class.java).putExtra("plan.type", buyUrl))
        }
    }

    /**
     * Starts the test stored in selectedIndex by the click handler, with the same name and id
     * rules as a direct tap but without the analytics event or the connectivity check.
     */
    override fun onClose() {
        if (mockListData[selectedIndex].isNotEmpty()) {
            if (arguments?.getBoolean("isMockTest") == true){
                examName = mockListData[selectedIndex][1]
            } else {
                examName = mockListData[selectedIndex][0]
            }
            examId = mockListData[selectedIndex][mockListData[selectedIndex].size - 1]
            try {
                val intent = Intent(requireContext(), TestLoaderActivity::class.java)
                intent.putExtra("com.bundle.exam.name", examName)
                intent.putExtra(Constants.testUrlKey, examId)
                intent.putExtra(Constants.isTestKey, true)
                requireContext().startActivity(intent)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onProgress(progress: Int) {
    }
}
