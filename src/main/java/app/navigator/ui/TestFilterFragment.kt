/*
 * Shows filter sections in a RecyclerView within a test screen. newInstance stores a view type and
 * a screen type as arguments. initViews reads those arguments together with state held by the
 * LargeDataHandler singleton: the current pager item, the language type and the filter model data.
 * It passes all of this, along with the TestModuleViewModel, to a FilterSectionAdapter. The list's
 * scroll position comes from two places: the saved scrollPosition in the filter model data when
 * views are set up, and each value the view model later posts through lazySecondary.
 */
package app.navigator.ui

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import databinding.FragmentTestFilterListBinding
import androidx.lifecycle.Observer
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.testsection.TestModuleViewModel
import `in`.quaralix.regulatory.R

class TestFilterFragment : HiltBaseFragment() {

    /**
     * Reads backEnabled at call time, so setting it to false only affects calls made after the
     * change; it starts true.
     */
    override fun shouldShareActivityViewModel(): Boolean = backEnabled

    var backEnabled = true

    companion object {
        @JvmStatic
        fun newInstance(viewType: Int, screenType: Int): TestFilterFragment =
            TestFilterFragment().apply {
                // These keys must match the ones initViews reads; a missing key reads as 0 there.
                arguments = Bundle().also {
                    it.putInt("Filter_View_Type", viewType)
                    it.putInt("Filter_Screen_Type", screenType)
                }
            }
    }

    override fun getViewModelClass() = TestModuleViewModel::class.java

    override fun inflateBinding(): FragmentTestFilterListBinding {
        val view = layoutInflater.inflate(R.layout.fragment_test_filter_list, null, false)
        // The layout is inflated without a parent. A missing list view throws with the id's
        // resource name, and the root must be a RelativeLayout or the cast below fails.
        val recyclerView = ViewBindings.findChildViewById(view, R.id.rv_test_filter_section) as RecyclerView?
        if (recyclerView == null) {
            val resourceName = view.resources.getResourceName(R.id.rv_test_filter_section)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        return FragmentTestFilterListBinding(view as RelativeLayout, recyclerView)
    }


    var adapter: FilterSectionAdapter? = null

    override fun initViews() {

        (binding as FragmentTestFilterListBinding).rvTestFilterSection.setLayoutManager(LinearLayoutManager(context))

        // The filter model data is read once here; when present, its filterWithKeyMap keys are
        // copied into a new list handed to the adapter alongside the model.
        val filterModelData = LargeDataHandler.getInstance()!!.filterModelData
        if (filterModelData != null) {
            adapter = FilterSectionAdapter(
                context,
                activity,
                LargeDataHandler.getInstance()!!.testVpCurrentItem,
                requireArguments().getInt("Filter_View_Type"),
                requireArguments().getInt("Filter_Screen_Type"),
                LargeDataHandler.getInstance()!!.languageType,
                LargeDataHandler.getInstance()!!.filterModelData,
                ArrayList(filterModelData.filterWithKeyMap.keys),
                viewModel as TestModuleViewModel
            )

            (binding as FragmentTestFilterListBinding).rvTestFilterSection.setAdapter(adapter)

            // Scroll to restored position
            if (LargeDataHandler.getInstance()!!.filterModelData != null) {
                (binding as FragmentTestFilterListBinding).rvTestFilterSection.scrollToPosition(
                    LargeDataHandler.getInstance()!!.filterModelData!!.scrollPosition
                )
            }

        } else {
            // With no filter data, the adapter gets null for both the model and the key list.
            adapter = FilterSectionAdapter(
                context,
                activity,
                LargeDataHandler.getInstance()!!.testVpCurrentItem,
                requireArguments().getInt("Filter_View_Type"),
                requireArguments().getInt("Filter_Screen_Type"),
                LargeDataHandler.getInstance()!!.languageType,
                null,
                null,
                viewModel as TestModuleViewModel
            )

            (binding as FragmentTestFilterListBinding).rvTestFilterSection.setAdapter(adapter)

            // Scroll to restored position
            if (LargeDataHandler.getInstance()!!.filterModelData != null) {
                (binding as FragmentTestFilterListBinding).rvTestFilterSection.scrollToPosition(
                    LargeDataHandler.getInstance()!!.filterModelData!!.scrollPosition
                )
            }
        }
    }


    override fun setupObservers() {

        // Scrolls the section list to each position the view model posts
        ((viewModel as TestModuleViewModel).lazySecondary.value as LiveData<Any?>).observe(this, Observer<Any?> { pos ->
            val intValue = (pos as Number).toInt()
            // Any exception from reaching the binding or scrolling is caught and dropped, so a
            // position that can't be applied is ignored; the Number cast runs before the try.
            try {
                (binding as FragmentTestFilterListBinding).rvTestFilterSection.scrollToPosition(intValue)
            } catch (e: Exception) {
            }
        })

    }
}
