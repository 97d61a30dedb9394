/*
 * Shows either a mock list or an other-test list for the url argument as tabbed pages.
 * loadTestData picks the loader by the otherTest flag. The result arrives through the mockData or
 * otherTestData observer, and each observer passes it through handle to set the error layout and,
 * on success, on to showPages. A RefreshMock event reloads with isSwipe set and marks isRefreshing
 * until the next success or error.
 */
package app.calvonex

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import app.edge.loader.TodayClassBackClickListener
import app.mock.loader.MockCallDataLoader
import app.mock.loader.MockOtherTestLoader
import app.mock.ui.MockPagerAdapter
import app.ui.binding.FragmentMockTestBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import events.AppDispatchers
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.eventbus.RefreshFragment
import `in`.quaralix.prep.data.eventbus.RefreshMock
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.mock.MockViewModel
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * The mock test page of the mock frame ("mock_test"): loads the mock (or other-test) list of the
 * url and pages its exams into MockFragment tabs.
 */
class MockTestFragment : MockTestInjectedFragment<FragmentMockTestBinding, MockViewModel>() {

    /** True while a reload started by retry or swipe is running. */
    @JvmField
    var isRefreshing = false

    companion object {
        @JvmStatic
        fun newInstance(
            url: String, isOtherTest: Boolean, nameOfOtherText: String, type: String,
            title: String, bannerName: String, fromHome: Boolean, isEldeTo: Boolean
        ): MockTestFragment = MockTestFragment().apply {
            // The otherTest key is written only when isOtherTest is true, so its presence alone
            // carries the flag that isOtherTest reads back.
            arguments = bundleOf(
                "mock_test_url" to url, "nameOfOtherText" to nameOfOtherText, "type" to type,
                "title" to title, "banner_name" to bannerName, "fromHome" to fromHome, "isEldeTo" to isEldeTo
            ).apply { if (isOtherTest) putBoolean("otherTest", true) }
        }
    }

    override fun getViewModelClass(): Class<MockViewModel> = MockViewModel::class.java

    override fun inflateBinding(): FragmentMockTestBinding = FragmentMockTestBinding.inflate(layoutInflater)

    private val isOtherTest get() = arguments?.containsKey("otherTest") == true

    override fun setupListeners() {
        binding.errorLayout.setOnClickListener(TodayClassBackClickListener(this, 1))
        lifecycleScope.launch {
            // Collected in lifecycleScope for the fragment's life; each RefreshMock reloads the
            // same kind of list with isSwipe true.
            AppDispatchers.events.filterIsInstance<RefreshMock>().collect {
                isRefreshing = true
                loadTestData(isOtherTest, true)
            }
        }
    }

    override fun setupObservers() {
        viewModel.mockData.observe(viewLifecycleOwner) { resource ->
            val model = if (resource is Resource.Success) resource.data?.mockDataModelResponse else null
            // handle runs before the null check, so a success without mockDataModelResponse still
            // hides the error layout but shows no pages.
            if (handle(resource) && model != null) {
                // Each tab title is the first element of the matching examsList entry.
                showPages(MockPagerAdapter(requireActivity(), model, arguments?.getString("title") ?: ""),
                    model.examsList?.map { it[0] } ?: emptyList())
            }
        }
        viewModel.otherTestData.observe(viewLifecycleOwner) { resource ->
            val model = if (resource is Resource.Success) resource.data?.otherTestDataModelResponse else null
            if (handle(resource) && model != null) {
                // The other-test model is also kept in LargeDataHandler before the pages are
                // built.
                LargeDataHandler.getInstance().setOtherTestModel1(model)
                val exams = model.examsList ?: emptyList<Any>()
                // Titles come from the even positions of examsList: for [t0, x0, t1, x1] the tabs
                // read t0 and t1, while the pager adapter still gets the whole model.
                showPages(MockPagerAdapter(requireActivity(), model, arguments?.getString("nameOfOtherText") ?: ""),
                    exams.filterIndexed { i, _ -> i % 2 == 0 }.map { it.toString() })
            }
        }
        // The first load runs as soon as the observers exist, with isSwipe false.
        loadTestData(isOtherTest, false)
    }

    /** Shows or hides the error layout; true when the resource is a success to show. */
    private fun handle(resource: Resource<*>): Boolean = when (resource) {
        is Resource.Loading -> false
        is Resource.Success -> { isRefreshing = false; binding.errorLayout.visibility = View.GONE; true }
        is Resource.DataError -> { isRefreshing = false; binding.errorLayout.visibility = View.VISIBLE; false }
        else -> false
    }

    private fun showPages(adapter: MockPagerAdapter, titles: List<String>) {
        val pager = binding.root.findViewById<ViewPager2>(R.id.view_pager)!!
        val tabs = binding.root.findViewById<TabLayout>(R.id.tab_layout)!!
        pager.adapter = adapter
        // getOrNull leaves a tab without text when the adapter has more pages than there are
        // titles.
        TabLayoutMediator(tabs, pager) { tab, i -> tab.text = titles.getOrNull(i) }.attach()
        // RefreshFragment is emitted after every successful rebuild, as on the lessons page.
        lifecycleScope.launch { AppDispatchers.mutableEvents.emit(RefreshFragment()) }
    }

    fun loadTestData(otherTest: Boolean, isSwipe: Boolean) {
        // No url argument means no load and no change on screen.
        val url = arguments?.getString("mock_test_url") ?: return
        viewModel.viewModelScope.launch {
            if (otherTest) MockOtherTestLoader(isSwipe, viewModel, url)
            else MockCallDataLoader(isSwipe, viewModel, url)
        }
    }
}
