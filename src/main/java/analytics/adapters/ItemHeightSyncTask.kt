/*
 * A Runnable that re-measures a section row at its current width with unbounded height, then sets
 * the holder's inner container height to the measured height plus 10dp of padding.
 */
package analytics.adapters

import android.view.View
import android.widget.RelativeLayout
import app.utils.DimensionUtils
import androidx.recyclerview.widget.RecyclerView
import app.articles.holders.SectionViewHolder

class ItemHeightSyncTask(
    private val itemView: View,
    private val holder: RecyclerView.ViewHolder,
    private val owner: AnalyticsBlocksAdapter
) : Runnable {
    override fun run() {
        itemView.measure(
            View.MeasureSpec.makeMeasureSpec(itemView.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val currentInnerHeight =
            (holder as SectionViewHolder).binding.container.layoutParams.height
        val measuredHeight = itemView.measuredHeight
        // New params are written only when the target differs. For example, a measured height of
        // 200px plus 10dp at density 2 gives 220px, and a container already at 220px skips the
        // relayout. If the dp conversion throws, the bare measured height is compared instead.
        if (currentInnerHeight != runCatching { measuredHeight + DimensionUtils.dpToPx(owner.context, 10f) }.getOrDefault(measuredHeight)) {
            val params =
                holder.binding.container.layoutParams as RelativeLayout.LayoutParams
            try {
                params.height = measuredHeight + DimensionUtils.dpToPx(owner.context, 10f)
            } catch (e: Exception) {
            }
            holder.binding.container.layoutParams = params
        }
    }
}
