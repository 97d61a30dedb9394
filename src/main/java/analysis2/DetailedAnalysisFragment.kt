/*
 * Shows a vertical list built from the summary data held by the shared LargeDataHandler singleton,
 * and reports a screen view to analytics. newInstance passes a page string in the fragment
 * arguments. initViews sets up the list and sends the tracking event; listeners and observers are
 * left empty.
 */
package analysis2

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import analysis.AnalysisAdapter
import app.analytics2.AnalyticsTracker
import app.ui.binding.RecyclerRetryBinding
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.summary.SummaryViewModel

class DetailedAnalysisFragment : BaseViewBindingFragmentAlt<RecyclerRetryBinding, SummaryViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(pageInfo: String?): DetailedAnalysisFragment =
            DetailedAnalysisFragment().apply {
                // The value is stored under the key "pageInfo"; a null value is stored as null.
                arguments = Bundle().apply { putString("pageInfo", pageInfo) }
            }
    }

    override fun inflateBinding(): RecyclerRetryBinding =
        RecyclerRetryBinding.inflate(layoutInflater)

    override fun initViews() {
        getBinding().recyclerView.layoutManager = LinearLayoutManager(activity)
        getBinding().recyclerView.visibility = View.VISIBLE

        // The adapter stays null when the fragment has no activity or there is no summary data, so
        // the visible list is then empty.
        getBinding().recyclerView.adapter = activity?.let { ctx ->
            LargeDataHandler.instance?.summaryData?.let { summaryData ->
                AnalysisAdapter(ctx, summaryData)
            }
        }

        activity?.let { ctx ->
            AnalyticsTracker.instance?.trackScreen(ctx, "Detailed Analysis Screen", "view_page")
        }
    }

    override fun setupListeners() = Unit

    override fun setupObservers() = Unit

    override fun getViewModelClass(): Class<SummaryViewModel> = SummaryViewModel::class.java
}
