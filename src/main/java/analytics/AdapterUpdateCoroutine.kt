/*
 * Builds the blocks adapter for one analytics tab, attaches it to the fragment's RecyclerView and
 * hides the progress bar; ChartDataCoroutine runs it on the main looper.
 */
package analytics

import analytics.adapters.AnalyticsBlocksAdapter
import android.view.View
import app.ui.binding.ProgressRecyclerBinding2
import `in`.quaralix.prep.data.dto.analytics.Blocks

suspend fun AdapterUpdateCoroutine(fragment: AnalyticsFragment, blocks: List<Blocks>) {
    val recyclerView = (fragment.getBinding() as ProgressRecyclerBinding2).recyclerView
    val activity = fragment.activity
    // Without an activity or arguments the adapter is null, so the list is emptied but the
    // progress bar is still hidden.
    val adapter = if (activity != null) {
        val arguments = fragment.arguments
        if (arguments != null) {
            AnalyticsBlocksAdapter(fragment.requireContext(), blocks, activity, arguments.getInt("position"), fragment)
        } else {
            null
        }
    } else {
        null
    }
    recyclerView.adapter = adapter
    (fragment.getBinding() as ProgressRecyclerBinding2).progressBar.visibility = View.GONE
}
