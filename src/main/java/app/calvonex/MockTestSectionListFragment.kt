/*
 * Lists sections for the url argument. loadSections asks the ViewModel for them, and the
 * mockTestSection observer refills one shared list in place and tells the BanksAdapter that all
 * its data changed. The view is built in code rather than from a single layout.
 */
package app.calvonex

import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mock.ui.BanksAdapter
import app.ui.binding.ListHeaderBinding
import app.ui.binding.NestedListBinding
import app.ui.binding.NestedListFilterBinding
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.ui.component.mock.MockViewModel

/**
 * The mock section list page of the mock frame ("mocktest_section_list"): loads the sections of
 * the url and lists the banks with their exams.
 */
class MockTestSectionListFragment : MockTestSectionInjectedFragment<NestedListBinding, MockViewModel>() {

    /**
     * The same list object is handed to BanksAdapter, so it must be changed in place, never
     * replaced, for the adapter to see new data.
     */
    private val sections = ArrayList<Any>()

    companion object {
        const val UNSET_POSITION = -1

        @JvmStatic
        fun newInstance(
            url: String, type: String, title: String, bannerName: String,
            fromHome: Boolean, isEldeTo: Boolean
        ): MockTestSectionListFragment = MockTestSectionListFragment().apply {
            arguments = bundleOf(
                "mock_test_url" to url, "type" to type, "title" to title, "banner_name" to bannerName,
                "fromHome" to fromHome, "isEldeTo" to isEldeTo
            )
        }
    }

    override fun getViewModelClass(): Class<MockViewModel> = MockViewModel::class.java

    override fun inflateBinding(): NestedListBinding {
        val root = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // attachToParent true adds the header and then the filters to root, and the RecyclerView
        // is appended last, giving that top-to-bottom order.
        val header = ListHeaderBinding.inflate(layoutInflater, root, true)
        val filters = NestedListFilterBinding.inflate(layoutInflater, root, true)
        val list = RecyclerView(requireContext())
        root.addView(list)
        return NestedListBinding(root, header, filters, list)
    }

    override fun initViews() {
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = BanksAdapter(requireContext(), sections)
    }

    override fun setupObservers() {
        viewModel.mockTestSection.observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                // Only Success touches the list; a success with a null mockTestSectionList leaves
                // it empty. Other results leave the previous list on screen.
                sections.clear()
                resource.data?.mockTestSectionList?.let { sections.addAll(it) }
                binding.rvList.adapter?.notifyDataSetChanged()
            }
        }
        // The initial load runs without progress text.
        loadSections(false)
    }

    /** Reloads the sections; a filter change shows the progress text while loading. */
    fun loadSections(showProgress: Boolean) {
        val url = arguments?.getString("mock_test_url") ?: return
        // Without a url nothing loads; otherwise the flag only chooses which ViewModel call runs,
        // the one that shows progress text or the one that does not.
        if (showProgress) viewModel.loadSectionalInfoWithProgress(url, "Loading...")
        else viewModel.loadSectionalInfo(url)
    }
}
