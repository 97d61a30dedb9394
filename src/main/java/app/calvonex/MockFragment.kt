/*
 * Lists mock tests or other tests in a RecyclerView and sends each tap to a web page, an analytics
 * summary, an upgrade dialog or the test loader, depending on a code in the row's first or
 * second-to-last entry. When the arguments hold "examUrl", rows come from LargeDataHandler's
 * cached single data, keyed by the "title" argument, and are refreshed through MockViewModel;
 * applyMockModel writes the result into the shared mockList and MockTestAdapter. Without
 * "examUrl", rows come from otherTestModel1 and are shown by DashboardAdapter. mockList,
 * mockDescription and bannerData are shared by the loaders and the click handler, which turns list
 * positions into list indices. Swipe-to-refresh and filtered event-bus flows trigger reloads.
 */
package app.calvonex

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ads.observe
import app.analytics2.AnalyticsTracker
import events.AppDispatchers
import app.courses.DashboardAdapter
import app.courses.MockTestAdapter
import app.events.StatusEvent
import app.ui.AppConstants
import app.ui.BannerUtils
import app.ui.DialogUtils
import app.ui.ActionListener as ExamActionListener
import app.ui.RecyclerItemTouchListener
import app.ui.TestActionListener
import app.ui.binding.FragmentMockBinding
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.edge.MockSingleDataModel
import `in`.quaralix.prep.data.dto.edge.MockSingleDataModelResponse
import `in`.quaralix.prep.data.eventbus.RefreshMock
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.analytics.SummaryAnalyticsActivity
import `in`.quaralix.prep.ui.component.mock.MockViewModel
import `in`.quaralix.prep.ui.component.testsection.test.TestLoaderActivity
import `in`.quaralix.prep.ui.component.testupgrade.TestUpgradeActivity
import `in`.quaralix.prep.ui.component.webview.WebActivity
import `in`.quaralix.regulatory.R
import java.util.regex.Pattern
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MockFragment : BaseFragment<MockViewModel, FragmentMockBinding>(), SwipeRefreshLayout.OnRefreshListener, TestActionListener, ExamActionListener {

    /**
     * Index into mockList that is stored when the confirm dialog opens during a running exam;
     * onClose reads it to start that row's test.
     */
    private var selectedIndex: Int = 0
    private var mockAdapter: MockTestAdapter? = null
    private var otherTestAdapter: DashboardAdapter? = null
    /**
     * Copied from the loaded model's usenewapp; "AV" rows open the web page only while this is 0.
     */
    private var useNewApp = 0
    /**
     * onReset passes buyUrl to TestUpgradeActivity, or paymentUrl when buyUrl is null.
     */
    private var paymentUrl: String? = null
    private var buyUrl: String? = null
    /**
     * When not blank, the adapter shows it as a header row, so every tapped position after it
     * moves by one.
     */
    private var mockDescription: String? = null
    private var examName = ""
    /**
     * When non-empty, the list has a banner row at position 0.
     */
    private var bannerData = ArrayList<Map<String, String>>()
    /**
     * Each row is a list of strings: entries 0 and 1 hold a code or a name, the second-to-last
     * entry may hold a code and the last is a URL. Both adapters get this same instance, so
     * changing it and notifying the adapter changes what is shown.
     */
    private var mockList = ArrayList<List<String>>()

    private var examUrl: String = ""

    override fun getViewModelClass() = MockViewModel::class.java

    override fun inflateBinding() = FragmentMockBinding.inflate(layoutInflater)

    override fun setupObservers() {
        // Every Resource published on mockSingleData goes to handleMockSingleResponse.
        observe(viewModel.mockSingleData, ::handleMockSingleResponse)
    }

    /**
     * Ignores responses once the fragment is detached. Loading does nothing, success applies the
     * payload when it is present, and an error with a non-null code stops the swipe spinner. Any
     * exception is printed and not rethrown.
     */
    private fun handleMockSingleResponse(response: Resource<MockSingleDataModelResponse>) {
        try {
            if (isAdded) {
                when (response) {
                    is Resource.Loading -> return
                    is Resource.SuccessInstance -> {
                        dismissProgressDialog()
                        val single = response.data?.mockSingleDataModelResponse
                        if (single != null) applyMockModel(single)
                    }
                    is Resource.DataError -> {
                        dismissProgressDialog()
                        if (response.errorCode != null) {
                            binding.swipeContainer?.isRefreshing = false
                            dismissProgressDialog()
                        }
                    }
                    else -> {}
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initViews() {

        binding.recyclerViewMock.setHasFixedSize(true)
        binding.recyclerViewMock.layoutManager = LinearLayoutManager(context)
        // The fragment is its own refresh listener, so a pull-down calls onRefresh.
        binding.swipeContainer?.setOnRefreshListener(this)
        binding.swipeContainer?.setColorSchemeResources(
            R.color.primary_color_dark,
            android.R.color.holo_green_dark,
            android.R.color.holo_orange_dark,
            android.R.color.holo_blue_dark
        )
    }

    /**
     * Sets up three event-bus collectors tied to the view lifecycle. It also fills the list once
     * and attaches the row click handler.
     */
    override fun observeData() {
        // Reload the mock data when a status event with code 100 arrives
        lifecycleScope.launch {
            // ObserveDataFlowCollector lets only StatusEvent values through, so the cast holds.
            // collectLatest cancels a handler that is still running when a newer event arrives.
            ObserveDataFlowCollector(AppDispatchers.events).collectLatest { event ->
                if ((event as StatusEvent).code == 100) {
                    val ctx = context
                    if (ctx != null) {
                        if ((ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true) {
                            // Reloads only while the fragment is attached and visible and was
                            // opened with an exam URL.
                            if (isAdded && userVisibleHint && arguments?.containsKey("examUrl") == true) {
                                requireArguments().getString("examUrl")?.let {
                                    viewModel.loadMockSingleData(it)
                                }
                            }
                        } else {
                            // When offline, stops the spinner instead of loading.
                            binding.swipeContainer?.isRefreshing = false
                        }
                    }
                }
            }
        }

        // Fills mockList and sets the adapter before the click listener is attached.
        loadMockFromBundle()

        binding.recyclerViewMock.addOnItemTouchListener(
            RecyclerItemTouchListener(
                context,
                binding.recyclerViewMock,
                object : RecyclerItemTouchListener.ItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        // Turns the list position into a mockList index by skipping header rows.
                        // With a banner and a description, position 3 becomes index 1. With only a
                        // description, 3 becomes 2. With only a banner, 3 becomes 2. With neither,
                        // the position is used as is.
                        var actualPosition = position

                        // Skip the banner and description rows at the top of the list
                        if (bannerData.size > 0) {
                            if (position == 0) return
                            if (!mockDescription.isNullOrBlank() && position == 1) return
                            actualPosition -= if (!mockDescription.isNullOrBlank()) 2 else 1
                        } else {
                            if (!mockDescription.isNullOrBlank() && position == 0) return
                            if (!mockDescription.isNullOrBlank()) actualPosition--
                        }

                        // The row's code is read from entry 0 or from the second-to-last entry. If
                        // useNewApp is not 0, an "AV" row falls through to the later branches, and
                        // unless it has another code it reaches the test loader.
                        if ((mockList[actualPosition][0].equals("AV", true) && useNewApp == 0) ||
                            (mockList[actualPosition][mockList[actualPosition].size - 2].equals("AV", true) && useNewApp == 0)
                        ) {

                            val cm = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            if (cm.activeNetworkInfo?.isConnected == true) {
                                // If the code is in the second-to-last entry, entry 0 is the
                                // header. Otherwise entry 0 holds the code and entry 1 is the
                                // header. The last entry is the URL in both cases.
                                if (mockList[actualPosition][mockList[actualPosition].size - 2].equals("AV", ignoreCase = true)) {
                                    startActivity(
                                        Intent(context, WebActivity::class.java)
                                            .putExtra("web_url", mockList[actualPosition][mockList[actualPosition].size - 1])
                                            .putExtra("ForceReload", true)
                                            .putExtra("action_header", mockList[actualPosition][0])
                                    )
                                } else {
                                    startActivity(
                                        Intent(context, WebActivity::class.java)
                                            .putExtra("web_url", mockList[actualPosition][mockList[actualPosition].size - 1])
                                            .putExtra("ForceReload", true)
                                            .putExtra("action_header", mockList[actualPosition][1])
                                    )
                                }
                            }
                        } else if (mockList[actualPosition][0].equals("CO", true) ||
                            mockList[actualPosition][mockList[actualPosition].size - 2].equals("CO", true)
                        ) {

                            val cm = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            if (cm.activeNetworkInfo?.isConnected == true) {
                                // isMockTest picks the entry that holds the exam name: entry 1 for
                                // mock tests, entry 0 otherwise.
                                if (requireArguments().getBoolean("isMockTest")) {
                                    startActivity(
                                        Intent(context, SummaryAnalyticsActivity::class.java)
                                            .putExtra("exam_name", mockList[actualPosition][1])
                                            .putExtra("summerUrl", mockList[actualPosition][mockList[actualPosition].size - 1])
                                    )
                                } else {
                                    startActivity(
                                        Intent(context, SummaryAnalyticsActivity::class.java)
                                            .putExtra("exam_name", mockList[actualPosition][0])
                                            .putExtra("summerUrl", mockList[actualPosition][mockList[actualPosition].size - 1])
                                    )
                                }
                            }
                        } else if (mockList[actualPosition][0].equals("UP", true) ||
                            mockList[actualPosition][mockList[actualPosition].size - 2].equals("UP", true)
                        ) {

                            try {
                                // This fragment is passed as both listeners. Any exception from
                                // showing the dialog is ignored.
                                DialogUtils.getInstance().showUpgradeAlertDialog(this@MockFragment, this@MockFragment)
                            } catch (_: Exception) {
                            }
                        } else if (mockList[actualPosition][0].equals("CS", true) ||
                            mockList[actualPosition][mockList[actualPosition].size - 2].equals("CS", true)
                        ) {
                            // No action for this item type
                        } else {
                            val cm = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            if (cm.activeNetworkInfo?.isConnected == true) {
                                // While an exam is running, the index is stored and a confirmation
                                // is shown instead of starting the test. onClose later uses
                                // selectedIndex to start that row.
                                if (LargeDataHandler.getInstance()?.examRunning == true) {
                                    selectedIndex = actualPosition
                                    DialogUtils.getInstance().showSimpleConfirmDialog(
                                        requireActivity(),
                                        this@MockFragment,
                                        "Alert",
                                        "You are currently attending a test this action will clear the current test \n Are you sure to continue ?",
                                        "Yes",
                                        "No"
                                    )
                                } else if (mockList[actualPosition].size > 0) {
                                    if (requireArguments().getBoolean("isMockTest")) {
                                        examName = mockList[actualPosition][1]
                                        // The event name is built from the exam name, so "Set 1"
                                        // is logged as "click_Set 1".
                                        AnalyticsTracker.getInstance()?.track(requireActivity(), "click_$examName", "mock_test_section_click", "user_testlist_view_events")
                                    } else {
                                        examName = mockList[actualPosition][0]
                                        AnalyticsTracker.getInstance()?.track(requireActivity(), "click_$examName", "other_test_section_click", "user_testlist_view_events")
                                    }
                                    // Takes the last entry of the row as the test URL for
                                    // TestLoaderActivity.
                                    examUrl = mockList[actualPosition][mockList[actualPosition].size - 1]
                                    try {
                                        requireContext().startActivity(
                                            Intent(requireContext(), TestLoaderActivity::class.java)
                                                .putExtra("com.bundle.exam.name", examName)
                                                .putExtra(AppConstants.testUrlKey, examUrl)
                                                .putExtra(AppConstants.isTestKey, true)
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }

                    override fun onItemLongClick(view: View, position: Int) {
                    }
                })
        )

        try {
            // Refresh test/fragment
            lifecycleScope.launch {
                // RefreshTestInfo events reload the single data under the same attached, visible
                // and "examUrl" conditions, but without a network check.
                RefreshTestFlow(AppDispatchers.events).collectLatest {
                    if (requireArguments().containsKey("examUrl")) {
                        if (isAdded) {
                            if (userVisibleHint) {
                                requireArguments().getString("examUrl")?.let {
                                    viewModel.loadMockSingleData(it)
                                }
                            }
                        }
                    }
                }
            }
            lifecycleScope.launch {
                // RefreshFragment events reload the other-test data only while mockList is empty.
                // loadOtherTestData appends only to an empty list, so rows are not added twice.
                RefreshFragmentFlow(AppDispatchers.events).collectLatest {
                    if (mockList.size == 0)
                        loadOtherTestData()
                }
            }
        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

    /**
     * Opens the upgrade screen with buyUrl, or with paymentUrl when buyUrl is null.
     */
    override fun onReset() {
        val act = requireActivity()
        act.startActivity(
            Intent(context, TestUpgradeActivity::class.java)
                .putExtra("plan.type", buyUrl ?: paymentUrl)
        )
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

    }

    override fun onAction() {}

    override fun onCancel() {}

    override fun onDismiss() {}

    /**
     * Repeats the click handler's test-start path for the row stored in selectedIndex. The exam
     * name comes from entry 1 or entry 0, depending on isMockTest.
     */
    override fun onClose() {
        if (mockList[selectedIndex].size > 0) {
            examName = if (requireArguments().getBoolean("isMockTest")) {
                mockList[selectedIndex][1]
            } else {
                mockList[selectedIndex][0]
            }
            examUrl = mockList[selectedIndex][mockList[selectedIndex].size - 1]
            try {
                requireContext().startActivity(
                    Intent(requireContext(), TestLoaderActivity::class.java)
                        .putExtra("com.bundle.exam.name", examName)
                        .putExtra(AppConstants.testUrlKey, examUrl)
                        .putExtra(AppConstants.isTestKey, true)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onToggle(flag: Boolean) {}

    override fun onResult(flag: Boolean, comingFrom: String?) {
    }

    override fun onSelect(position: Int) {}

    /**
     * Reloads through the view model when an exam URL is present. Otherwise it emits RefreshMock
     * on the shared event bus. The GlobalScope launch is not cancelled together with this
     * fragment. When offline, only the spinner is stopped.
     */
    override fun onRefresh() {
        val ctx = context
        if (ctx != null) {
            val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (cm.activeNetworkInfo?.isConnected == true) {
                if (isAdded && userVisibleHint) {
                    if (arguments?.containsKey("examUrl") == true) {
                        requireArguments().getString("examUrl")?.let {
                            viewModel.loadMockSingleData(it)
                        }
                    } else {
                        GlobalScope.launch {
                            AppDispatchers.mutableEvents.emit(RefreshMock())
                        }
                    }
                }
            } else {
                binding.swipeContainer?.isRefreshing = false
            }
        }
    }

    /**
     * Logs the "title" argument when the fragment starts. An isMockTest of true logs
     * "other_test_section" and false logs "mock_test_section". Exceptions, such as those from
     * missing arguments, are swallowed.
     */
    override fun onStart() {
        super.onStart()
        try {
            if (requireArguments().getBoolean("isMockTest")) {
                requireArguments().getString("title")?.let {
                    AnalyticsTracker.getInstance()?.track(
                        requireActivity(),
                        it,
                        "other_test_section",
                        "user_testlist_view_events"
                    )
                }
            } else {
                requireArguments().getString("title")?.let {
                    AnalyticsTracker.getInstance()?.track(
                        requireActivity(),
                        it,
                        "mock_test_section",
                        "user_testlist_view_events"
                    )
                }
            }
        } catch (_: Exception) {
        }
    }

    override fun onProgress(corner: Int) {}

    /**
     * With "examUrl", fills the list from the cache for "title", builds MockTestAdapter, and loads
     * from the network when online with an empty list. Without "examUrl", it hands off to
     * loadOtherTestData.
     */
    fun loadMockFromBundle() {
        if (requireArguments().containsKey("examUrl")) {
            AnalyticsTracker.getInstance()?.trackScreen(requireActivity(), "MockTestScreen", "view_page")
            binding.titleHead.text = requireArguments().getString("title")

            // If nothing is cached for the title, mockList, mockDescription and the other fields
            // keep their previous values.
            if (requireArguments().getString("title")?.let { LargeDataHandler.getInstance()?.getSingleData(it) } != null) {
                mockList.clear()
                mockList.addAll(requireArguments().getString("title")?.let { LargeDataHandler.getInstance()?.getSingleData(it)?.mockListDataList } ?: ArrayList())
                mockDescription = requireArguments().getString("title")?.let { LargeDataHandler.getInstance()?.getSingleData(it)?.mockDescriptionText }
                requireArguments().getString("title")?.let { title -> LargeDataHandler.getInstance()?.getSingleData(title) }?.let {
                    useNewApp = it.usenewapp
                    paymentUrl = it.paymentUrl
                    buyUrl = it.buyUrl
                    // bannerData is reset first, so a model with no banner list leaves it empty.
                    bannerData = ArrayList()
                    it.bannerData?.let { list -> bannerData = list as ArrayList<Map<String, String>> }
                }
                // For descriptions longer than four characters, each newline is doubled, so "A\nB"
                // becomes "A\n\nB".
                if (mockDescription != null && mockDescription!!.length > 4) {
                    val p = Pattern.compile("\n")
                    mockDescription = p.matcher(mockDescription!!).replaceAll("\n\n")
                }
            }

            mockAdapter = MockTestAdapter(requireActivity(), mockList, mockDescription, bannerData)
            binding.recyclerViewMock.adapter = mockAdapter

            val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (cm.activeNetworkInfo?.isConnected == true) {
                if (mockList.size == 0) {
                    if (isAdded) {
                        // The posted onRefresh runs later on the view's queue. loadMockSingleData
                        // is also called directly here.
                        binding.swipeContainer?.post { onRefresh() }
                    }
                    requireArguments().getString("examUrl")?.let {
                        viewModel.loadMockSingleData(it)
                    }
                } else {
                    // The header shows the row count, so 12 rows read "12 Mock Tests".
                    binding.descHead.text = "${mockList.size} Mock Tests"
                }
            } else {
                BannerUtils.showToast(context, "No internet connection")
            }
        } else {
            AnalyticsTracker.getInstance()?.trackScreen(requireActivity(), "PracticeTestScreen", "view_page")
            loadOtherTestData()
        }
    }

    /**
     * Fills the fields from otherTestModel1 and shows DashboardAdapter over mockList. Rows are
     * added only when mockList is empty. Exceptions are printed.
     */
    fun loadOtherTestData() {
        try {
            LargeDataHandler.getInstance()?.otherTestModel1?.let { otm ->
                useNewApp = otm.usenewapp
                paymentUrl = otm.paymentUrl
                mockDescription = otm.mockDescriptionText
                bannerData = ArrayList()
                otm.bannerData?.let { bannerData = it as ArrayList<Map<String, String>> }
                buyUrl = otm.buyUrl
                if (mockDescription != null && mockDescription!!.length > 4) {
                    val p = Pattern.compile("\n")
                    mockDescription = p.matcher(mockDescription!!).replaceAll("\n\n")
                }
            }

            // A DashboardAdapter is built only when mockDescription is non-null. Otherwise the
            // RecyclerView gets a null adapter.
            otherTestAdapter = mockDescription?.let {
                DashboardAdapter(
                    requireActivity(),
                    mockList,
                    0,
                    it,
                    bannerData
                )
            }
            binding.recyclerViewMock.adapter = otherTestAdapter
            binding.endImage.visibility = View.GONE

            if (mockList.size == 0) {
                if (LargeDataHandler.getInstance()?.otherTestModel1 != null) {
                    // Reads examsList at index 2 × position + 1, so position 0 reads entry 1 and
                    // position 3 reads entry 7.
                    mockList.addAll(
                        LargeDataHandler.getInstance()?.otherTestModel1?.examsList?.get(requireArguments().getInt("position") + 1 + requireArguments().getInt("position")) as ArrayList<ArrayList<String>>
                    )
                    // The adapter holds this same list, so notifying it shows the added rows.
                    otherTestAdapter?.notifyDataSetChanged()
                    if (binding.swipeContainer != null && binding.swipeContainer!!.isRefreshing) {
                        binding.swipeContainer?.isRefreshing = false
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Caches the model under the title, replaces mockList and copies the URLs and flag. Banners
     * are replaced only when the model has them. The description is replaced or cleared and the
     * adapter is notified. The spinner is stopped at the end.
     */
    fun applyMockModel(single: MockSingleDataModel) {
        try {
            if (isAdded) {
                requireArguments().getString("title")?.let { title ->
                    LargeDataHandler.getInstance()?.addSingleMockData(title, single)
                }

                mockList.clear()
                single.mockListDataList?.let { mockList.addAll(it) }
                binding.descHead.text = "${single.mockListDataList?.size} Mock Tests"

                useNewApp = single.usenewapp
                paymentUrl = single.paymentUrl
                buyUrl = single.buyUrl

                if (single.bannerData != null) {
                    mockAdapter?.bannerData = single.bannerData
                    bannerData.clear()
                    single.bannerData?.let { bannerData.addAll(it) }
                }
                if (single.mockDescriptionText != null) {
                    mockDescription = single.mockDescriptionText
                    // The adapter gets the description with every newline doubled, whatever its
                    // length. The field keeps the raw text.
                    mockAdapter?.mockDescription = single.mockDescriptionText!!.replace("\n", "\n\n")
                    mockAdapter?.notifyDataSetChanged()
                } else {
                    mockDescription = null
                    mockAdapter?.mockDescription = null
                    mockAdapter?.notifyDataSetChanged()
                }
                binding.swipeContainer?.isRefreshing = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val defaultCode = 0
    }
}
