/*
 * Shows a swipe-to-refresh list of either lessons or tests, chosen by the "type" integer in the
 * fragment's arguments, through a HomeTabsAdapter that reads the shared LargeDataHandler home
 * model. observeData builds the adapter at once when that model is already cached; otherwise it
 * waits for NormalRefresh or ReloadHomeData events on AppDispatchers.events. The dataLoaded flag,
 * shared by those collectors, decides between building a new adapter and refreshing the existing
 * one. A pull to refresh emits HomeRefresh when a network is connected, and taps on items go
 * through BannerRouter to lesson or mock screens.
 */
package app.fragment.base

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui.BannerRouter
import app.ui.binding.SwipeRefreshListBinding
import home.tabs.HomeTabsAdapter
import `in`.quaralix.prep.data.eventbus.HomeRefresh
import `in`.quaralix.prep.data.eventbus.NormalRefresh
import `in`.quaralix.prep.data.eventbus.RefreshBannerTest
import `in`.quaralix.prep.data.eventbus.ReloadHomeData
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.data.manipulation.SelectedModule
import `in`.quaralix.prep.ui.component.mock.MockViewModel
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import events.AppDispatchers
import app.analytics2.AnalyticsTracker

class LessonAndTestTabFragment : InjectableFragment<SwipeRefreshListBinding>(), SwipeRefreshLayout.OnRefreshListener {

    private var adapter: HomeTabsAdapter? = null
    /**
     * Set to true once an adapter has been built against a non-null home model; the event
     * collectors read it to choose between rebuilding and notifying.
     */
    private var dataLoaded = false

    override fun inflateBinding(): SwipeRefreshListBinding {
        // The binding is built by hand with a null parent; the layout's root must itself be a
        // SwipeRefreshLayout, or the cast below throws ClassCastException.
        val view = layoutInflater.inflate(R.layout.fragment_tabs_lesson_test, null, false)
        // A missing list view fails here with a NullPointerException that names the expected
        // resource id.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_lesson_and_test)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.rv_lesson_and_test)
            )
        val layout = view as SwipeRefreshLayout
        // The same SwipeRefreshLayout is passed both as the root and as the refresh layout.
        return SwipeRefreshListBinding(layout, recyclerView, layout)
    }

    override fun initViews() {
        // Pulls are handled by onRefresh below, which either emits HomeRefresh or stops the
        // spinner.
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setColorSchemeResources(
            R.color.primary_color_dark,
            android.R.color.holo_green_dark,
            android.R.color.holo_orange_dark,
            android.R.color.holo_blue_dark
        )
        
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    fun setupViewModels() {
    }

    override fun observeData() {
        // Fast path: when the home model is already cached, the spinner stops and the adapter is
        // built straight away.
        if (LargeDataHandler.getInstance() != null && LargeDataHandler.getInstance()!!.homeModel != null) {
             dataLoaded = true
             if (binding.refreshLayout != null) {
                binding.refreshLayout.isRefreshing = false
            }
            val args = arguments
            if (args != null) {
                // getInt returns 0 when the key is absent; onResume treats 1 as lessons and every
                // other value as tests.
                val type = args.getInt("type")
                adapter = HomeTabsAdapter(requireContext(), type) { module -> handleModuleSelected(module) }
                binding.recyclerView.adapter = adapter
            }
        }
        
        // Leaves the flag false so that a later NormalRefresh or ReloadHomeData event builds the
        // adapter.
        if (LargeDataHandler.getInstance() == null || LargeDataHandler.getInstance()!!.homeModel == null) {
            dataLoaded = false
        }

        try {
            // Each collector runs in lifecycleScope, so it is cancelled with the fragment's
            // lifecycle; collectLatest abandons an unfinished handler when a newer event of the
            // same type arrives.
            lifecycleScope.launch {
                AppDispatchers.events.filterIsInstance<NormalRefresh>().collectLatest {
                    try {
                        binding.refreshLayout.isRefreshing = false
                        // This branch builds a new adapter but does not set dataLoaded, so every
                        // NormalRefresh that arrives before a ReloadHomeData builds another
                        // adapter; once loaded, it only notifies the current one.
                        if (!dataLoaded) {
                            binding.recyclerView.setHasFixedSize(true)
                            resources.getDimensionPixelSize(R.dimen.tile_padding)
                            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                            val args = arguments
                            if (args != null) {
                                val type = args.getInt("type")
                                adapter = HomeTabsAdapter(requireContext(), type) { module -> handleModuleSelected(module) }
                                binding.recyclerView.adapter = adapter
                            }
                        } else {
                            adapter?.notifyDataSetChanged()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            lifecycleScope.launch {
                // Refreshes only the nested tests adapter, and only when both it and the outer
                // adapter exist.
                AppDispatchers.events.filterIsInstance<RefreshBannerTest>().collectLatest {
                    if (adapter != null && adapter!!.testsAdapter != null) {
                        adapter!!.testsAdapter?.notifyDataSetChanged()
                    }
                }
            }

            lifecycleScope.launch {
                AppDispatchers.events.filterIsInstance<ReloadHomeData>().collectLatest {
                    // Builds the adapter only when nothing is loaded and arguments exist, then
                    // sets dataLoaded so that later NormalRefresh events only notify.
                    if (!dataLoaded) {
                        binding.recyclerView.setHasFixedSize(true)
                        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                        val args = arguments
                        if (args != null) {
                            val type = args.getInt("type")
                            adapter = HomeTabsAdapter(requireContext(), type) { module -> handleModuleSelected(module) }
                            binding.recyclerView.adapter = adapter
                            dataLoaded = true
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleModuleSelected(module: SelectedModule) {
        try {
            // Taps are ignored while the fragment is detached or the home model is missing.
            if (!isAdded || LargeDataHandler.getInstance() == null || LargeDataHandler.getInstance()!!.homeModel == null) return
            
            // Type 1 opens lessons through openBannerItem and any other type opens mocks through
            // openMockItem; mode 0 uses the grid list and mode 1 the plain list, and any other
            // mode does nothing. For example, type 2, mode 1, position 3 opens item 3 of testList.
            if (module.type == 1) { // Lesson
                if (module.mode == 0) {
                    BannerRouter.getInstance()?.openBannerItem(requireActivity(), module.position, LargeDataHandler.getInstance()?.homeModel?.lessonsGrid, null)
                } else if (module.mode == 1) {
                    BannerRouter.getInstance()?.openBannerItem(requireActivity(), module.position, LargeDataHandler.getInstance()?.homeModel?.lessonList, null)
                }
            } else { // Mock
                 if (module.mode == 0) {
                     BannerRouter.getInstance()?.openMockItem(requireActivity(), module.position, LargeDataHandler.getInstance()?.homeModel?.testsGrid, null)
                 } else if (module.mode == 1) {
                     BannerRouter.getInstance()?.openMockItem(requireActivity(), module.position, LargeDataHandler.getInstance()?.homeModel?.testList, null)
                 }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getViewModelClass(): Class<MockViewModel> {
        return MockViewModel::class.java
    }

    override fun onRefresh() {
        // activeNetworkInfo is null when no network is active, which counts as offline.
        val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        val isConnected = activeNetwork != null && activeNetwork.isConnected
        
        if (isConnected) {
            try {
                // The emit runs in GlobalScope, so it is not cancelled with this fragment; in this
                // fragment the spinner is cleared only by the NormalRefresh collector.
                GlobalScope.launch {
                    AppDispatchers.mutableEvents.emit(HomeRefresh())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
             // Offline: nothing is emitted and the spinner stops at once.
             if (binding.refreshLayout != null) {
                 binding.refreshLayout.isRefreshing = false
             }
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            val args = arguments
            if (args != null) {
                val type = args.getInt("type")
                // Checks isAdded before requireActivity and requireContext, which throw when the
                // fragment is detached; type 1 is logged as "Lesson Tab" and any other type as
                // "Test Tab".
                if (isAdded) {
                    if (type == 1) {
                        AnalyticsTracker.getInstance()?.logScreenView(requireActivity(), requireContext(), "Lesson Tab", "", "")
                    } else {
                        AnalyticsTracker.getInstance()?.logScreenView(requireActivity(), requireContext(), "Test Tab", "", "")
                    }
                }
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }
}
