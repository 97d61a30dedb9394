/*
 * Binds GuageItemModel entries to IndicatorRowBinding rows. Title and value fill the two texts,
 * and the icon is a drawable looked up by name at bind time. The list is non-null, so the row
 * count is simply its size.
 */
package analytics.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.IndicatorRowBinding
import `in`.quaralix.prep.data.dto.analytics.GuageItemModel

/**
 * The gauge tiles under the performance arc: each shows its title, its value and its icon (a
 * drawable named by the item).
 */
class GaugeAdapter(
    val context: Context,
    val gauges: List<GuageItemModel>
) : RecyclerView.Adapter<GaugeAdapter.GaugeHolder>() {

    class GaugeHolder(val binding: IndicatorRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = gauges.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GaugeHolder =
        GaugeHolder(IndicatorRowBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: GaugeHolder, position: Int) {
        val gauge = gauges[position]
        holder.binding.tvIndicatorName.text = gauge.title
        holder.binding.tvIndicatorValue.text = gauge.value
        // A null icon is looked up as "". When getIdentifier finds no drawable, it returns 0 and
        // the background is left unchanged.
        val icon = context.resources.getIdentifier(gauge.icon ?: "", "drawable", context.packageName)
        if (icon != 0) holder.binding.viewIndicatorColor.setBackgroundResource(icon)
    }
}
