/*
 * Shows one analytics block's section-wise comparison rows, or a no-data image when there are
 * none. setupListeners takes the "block_key" entry of that block's dynamicData, found by the tab
 * and block position arguments, and hands the rows with the key to a SectionRowAdapter.
 */
package analytics

import analytics.adapters.SectionRowAdapter
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.StrengthAnalyticsBinding
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.analytics.AnalyticsViewModel
import `in`.quaralix.regulatory.R

@AndroidEntryPoint
class StrengthAnalyticsFragment : HiltLessonFragment() {

    override fun getViewModelClass() = AnalyticsViewModel::class.java

    override fun inflateBinding(): StrengthAnalyticsBinding {
        val view = layoutInflater.inflate(R.layout.fragment_strenght_analytics_rv, null, false)
        // Tracks the view that is looked up, so a missing one can be named in the error
        var id = R.id.no_data_img
        val noDataImg = ViewBindings.findChildViewById<ImageView>(view, R.id.no_data_img)
        if (noDataImg != null) {
            id = R.id.no_data_layer
            val noDataLayer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.no_data_layer)
            if (noDataLayer != null) {
                id = R.id.rv_analytics_view
                val rvAnalyticsView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_analytics_view)
                if (rvAnalyticsView != null) {
                    return StrengthAnalyticsBinding(view as RelativeLayout, noDataImg, noDataLayer, rvAnalyticsView)
                }
            }
        }
        // This is reached only when a lookup failed; for example, a layout without
        // rv_analytics_view is reported by that name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupObservers() {}

    override fun setupListeners() {
        LargeDataHandler.instance?.analyticsModel?.let {
            // A null arguments bundle or a missing block_key makes the !! throw, and nothing in
            // this method catches it.
            val sectionWiseComparison=it.tabs?.get(arguments?.getInt("tab_position")!!)?.blocks?.get(arguments?.getInt("block_position")!!)?.dynamicData?.get(arguments?.getString(
                                "block_key"
                            )!!)

            // Both branches set both visibilities, so the list and the no-data layer never show
            // together.
            if(!sectionWiseComparison.isNullOrEmpty()) {
                getBinding().rvAnalyticsView.visibility = View.VISIBLE
                getBinding().noDataLayer.visibility = View.GONE
                getBinding().rvAnalyticsView.layoutManager = LinearLayoutManager(activity)
                getBinding().rvAnalyticsView.adapter = SectionRowAdapter(
                    requireActivity(), arguments?.getString(
                        "block_key"
                    )!!, sectionWiseComparison
                )
            } else {
                getBinding().rvAnalyticsView.visibility = View.GONE
                getBinding().noDataLayer.visibility = View.VISIBLE

                // Glide shows the square placeholder while the no-data drawable loads.
                Glide.with(this)
                    .load(R.drawable.no_strengthdata)
                    .placeholder(R.drawable.ic_placeholder_square)
                    .into(getBinding().noDataImg)
            }

        }
    }

}
