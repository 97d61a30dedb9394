/*
 * Loads live-class data for a URL taken from the fragment arguments and shows one ViewPager tab
 * per returned course. The view model's liveClassData stream drives the screen state: loading
 * shows a progress overlay, success builds the tabs, and error shows a no-internet panel only if
 * nothing has loaded yet. The EdgeRefresh event, pull-to-refresh and the no-internet panel all
 * request the data again. The TabLayoutMediator created on success is detached in onDestroyView.
 */
package app.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.ads.observe
import app.analytics2.AnalyticsTracker
import events.AppDispatchers
import app.liveclass.LiveCourseTabsAdapter
import app.ui.binding.FragmentEdgeBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.edge.LiveClassDataModel
import `in`.quaralix.prep.data.dto.edge.LiveCourseTabModel
import `in`.quaralix.prep.data.eventbus.EdgeRefresh
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.edge.EdgeViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EdgeFragment : HiltBaseFragment<FragmentEdgeBinding, EdgeViewModel>(),
    SwipeRefreshLayout.OnRefreshListener {
    private var adapter: LiveCourseTabsAdapter? = null
    /**
     * The adapter is given this same list, which is cleared and refilled on each successful load;
     * refresh events refetch only while it is non-empty.
     */
    @JvmField var courses: MutableList<LiveCourseTabModel> = ArrayList()

    /**
     * Set on the first success that carries a response; once true, later errors keep the current
     * tabs instead of swapping to the no-internet panel.
     */
    private var dataLoaded = false
    private var pendingUrl = ""
    /**
     * Kept so onDestroyView can detach it.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun getViewModelClass(): Class<EdgeViewModel> = EdgeViewModel::class.java

    override fun inflateBinding(): FragmentEdgeBinding = FragmentEdgeBinding.inflate(layoutInflater)

    override fun setupListeners() {
        // The content area is shown before any response, so the no-internet panel stays hidden
        // until an error arrives with nothing loaded.
        setLoadingState(true)
        fireApi()
        try {
            // Reload the live classes when an EdgeRefresh event is posted
            lifecycleScope.launch {
                AppDispatchers.events
                    .collectLatest {
                        if(it is EdgeRefresh){
                            // Without a usable url there is nothing to reload, matching the early
                            // return in fireApi.
                            if(arguments?.getString("url").isNullOrBlank()) return@collectLatest

                            // Refetch only after courses have been shown; the cached single-item
                            // data in LargeDataHandler is cleared as well. collectLatest cancels
                            // an unfinished handler when a newer event arrives.
                            if (courses.isNotEmpty()) {
                                fireApi()
                                val largeDataHandler = LargeDataHandler.getInstance()
                                if (largeDataHandler != null) {
                                    largeDataHandler.clearSingleDatainfo()
                                }
                            }
                        }
                    }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun setupObservers() {
        observe(getViewModel().liveClassData) {
            try {
                // Once the fragment is detached, binding and requireContext are not usable, so
                // late emissions are dropped.
                if (!isAdded) return@observe
                when (it) {
                    is Resource.Loading<*> -> {
                        // During pull-to-refresh the swipe spinner already signals progress, so
                        // the full overlay is not shown on top of it.
                        if (!binding.swipeContainerEdge.isRefreshing)
                            binding.rlProgressLayout.visibility = View.VISIBLE
                    }
                    is Resource.Success<*> -> {
                        binding.swipeContainerEdge.isRefreshing = false
                        // A success with a null response only stops the spinners; the tabs stay
                        // unchanged and dataLoaded is not set.
                        it.data?.liveClassDataModelResponse?.let { model ->
                            dataLoaded = true
                            showCourses(model)
                        }
                        binding.rlProgressLayout.visibility = View.GONE
                    }
                    is Resource.DataError<*> -> {
                        binding.rlProgressLayout.visibility = View.GONE
                        binding.swipeContainerEdge.isRefreshing = false
                        // An error after a successful load only stops the spinners and leaves the
                        // existing tabs on screen.
                        if (!dataLoaded) {
                            setLoadingState(false)
                            val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            val netInfo: NetworkInfo? = cm.activeNetworkInfo
                            // With no connected network the error is reported as -1 instead of its
                            // own code, but only when errorCode is non-null.
                            if (netInfo?.isConnected != true) {
                                it.errorCode?.let { getViewModel().showError(-1) }
                            } else {
                                it.errorCode?.let { err -> getViewModel().showError(err) }
                            }
                        }
                    }
                    else -> {
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun initViews() {
        binding.swipeContainerEdge.setOnRefreshListener(this)
        // Tapping the panel retries. The panel stays visible until a success calls
        // setLoadingState(true).
        binding.rlNoInternet.setOnClickListener { fireApi() }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.getInstance()?.trackScreen(activity, activity, "LiveClass Tab", null, null)
    }

    override fun onRefresh() {
        fireApi()
    }

    override fun onDestroyView() {
        // The mediator is detached before the view is destroyed, so it no longer holds the tab
        // layout and pager.
        if (tabMediator != null) {
            if (tabMediator!!.isAttached) {
                tabMediator!!.detach()
            }
            tabMediator = null
        }
        super.onDestroyView()
    }

    private fun fireApi() {
        val url = arguments?.getString("url")

        // A null or blank url sends no request and leaves the visible state as it is.
        if (url == null || url.isBlank()) return

        getViewModel()
            .getEdgeLiveClassData(url)
    }

    /**
     * true shows the content and false shows the no-internet panel; both hide the progress
     * overlay.
     */
    fun setLoadingState(isData: Boolean) {
        if (isData) {
            binding.swipeContainerEdge.visibility = View.VISIBLE
            binding.rlNoInternet.visibility = View.GONE
        } else {
            binding.swipeContainerEdge.visibility = View.GONE
            binding.rlNoInternet.visibility = View.VISIBLE
        }
        binding.rlProgressLayout.visibility = View.GONE
    }

    fun showCourses(model: LiveClassDataModel) {

        pendingUrl = ""
        try {
            // "is_pre_olive" is written as "no" when subscription data is present and as "yes"
            // when it is absent. Each write happens only if the stored value differs; for example,
            // a stored "yes" with no subscription causes no write.
            if (model.subscriptionData != null) {
                val prefs = requireActivity().getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                prefs.edit()
                if (prefs.getString("is_pre_olive", "") == "yes") {
                    val editor = requireActivity().getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE).edit()
                    editor.putString("is_pre_olive", "no")
                    editor.commit()
                }
            }
            if (model.subscriptionData == null) {
                val prefs = requireActivity().getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                prefs.edit()
                if (prefs.getString("is_pre_olive", "") != "yes") {
                    val editor = requireActivity().getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE).edit()
                    editor.putString("is_pre_olive", "yes")
                    editor.commit()

                    val eventMap = hashMapOf<String, String>()
                    eventMap["test"] = "yes"
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        val modelCourses = model.courses
        // A null or empty course list leaves any existing tabs and adapter as they are, but the
        // content area is still shown below.
        if (!modelCourses.isNullOrEmpty()) {
            val largeDataHandler = LargeDataHandler.getInstance()
            if (largeDataHandler != null) {
                largeDataHandler.setLiveClassDataModel(model)
            }
            courses.clear()
            courses.addAll(modelCourses)
            // Each success builds a new adapter and a new mediator over the refilled list.
            adapter = LiveCourseTabsAdapter(requireActivity(), courses)
            binding.viewpagerEdge.adapter = adapter

            tabMediator = TabLayoutMediator(
                binding.tabsEdge,
                binding.viewpagerEdge, true, MockTabConfigurer(this))

            tabMediator!!.attach()

            // Swiping is disabled, so pages change only when a tab is selected.
            binding.viewpagerEdge.isUserInputEnabled = false

            // With four or more courses the tab strip scrolls; with three or fewer it keeps its
            // default mode.
            if (courses.size > 3) {
                binding.tabsEdge.tabMode = TabLayout.MODE_SCROLLABLE
            }
            // A single course needs no tab strip, so it is hidden.
            if (courses.size == 1) {
                binding.tabsEdge.visibility = View.GONE
            }
        }

        // Reached even when the list was empty, so the no-internet panel is hidden after any
        // successful response.
        setLoadingState(true)
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
