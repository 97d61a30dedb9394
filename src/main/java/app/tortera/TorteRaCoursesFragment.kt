/*
 * Shows one tab's course list. The fragment builds its binding by hand from its own layout.
 * setupListeners then gives the list a vertical layout manager and an adapter, which it feeds from
 * the shared LargeDataHandler data at the entry chosen by the tab_position argument.
 */
package app.tortera

import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.RecyclerContainerBinding
import app.tortera.adapters.CourseListAdapter
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.tortera.TorteRaViewModel
import `in`.quaralix.regulatory.R

class TorteRaCoursesFragment : BaseHiltFragment<TorteRaViewModel, RecyclerContainerBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    override fun inflateBinding(): RecyclerContainerBinding {
        val view = layoutInflater.inflate(R.layout.skv_fragment_courses_list_tab, null, false)
        val recyclerView = ViewBindings.findChildViewById(view, R.id.rv_course_list) as RecyclerView?
        if (recyclerView == null) {
            // A missing list view fails here with its resource name, rather than leaving a null
            // field in the binding.
            val resourceName = view.resources.getResourceName(R.id.rv_course_list)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        return RecyclerContainerBinding(view as RelativeLayout, recyclerView)
    }

    override fun getViewModelClass() = TorteRaViewModel::class.java

    override fun setupListeners() {
        try {
            binding.recyclerView.layoutManager =
                LinearLayoutManager(
                    getParentContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
            // If the shared instance, its data or the arguments are null, no adapter is set and
            // the list stays empty.
            val torteRaData = LargeDataHandler.instance?.torteRaData
            if (torteRaData != null) {
                val args = arguments
                if (args != null) {
                    // Bundle.getInt returns 0 when the key is absent, so a missing argument shows
                    // the first entry's courses. An index past the end throws, the catch below
                    // swallows it, and the list is left without an adapter.
                    val tabPosition = args.getInt("tab_position")
                    binding.recyclerView.adapter =
                        CourseListAdapter(
                            getParentContext(),
                            torteRaData.get(tabPosition).courseData
                        )
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun initViews() {
        // Not required

    }

    override fun onRefresh() {
        // Not required
    }

}
