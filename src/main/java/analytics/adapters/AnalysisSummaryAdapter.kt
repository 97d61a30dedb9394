/*
 * Binds AnalyticsSummaryItem tiles to IndicatorRowBinding rows, reusing the row layout's name,
 * value and colour views. A null list shows no tiles. The icon is looked up at bind time by the
 * drawable name the item carries.
 */
package analytics.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.IndicatorRowBinding
import `in`.quaralix.prep.data.dto.analytics.AnalyticsSummaryItem

/**
 * The summary tiles of an analytics block: each shows its two titles, its subtitle and its icon
 * (a drawable named by the item).
 */
class AnalysisSummaryAdapter(
    val context: Context,
    val items: List<AnalyticsSummaryItem>?
) : RecyclerView.Adapter<AnalysisSummaryAdapter.SummaryHolder>() {

    class SummaryHolder(val binding: IndicatorRowBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A null list gives zero rows, so the non-null assertion in onBindViewHolder is reached only
     * with a list.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryHolder =
        SummaryHolder(IndicatorRowBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: SummaryHolder, position: Int) {
        val item = items!![position]
        // Null titles are dropped before joining: title1 "Accuracy" with title2 null shows
        // "Accuracy".
        holder.binding.tvIndicatorName.text = listOfNotNull(item.title1, item.title2).joinToString(" ")
        holder.binding.tvIndicatorValue.text = item.subtitle
        // getIdentifier returns 0 when no drawable has that name; a null icon is looked up as "",
        // and the background is not set.
        val icon = context.resources.getIdentifier(item.icon ?: "", "drawable", context.packageName)
        if (icon != 0) holder.binding.viewIndicatorColor.setBackgroundResource(icon)
    }
}
