/*
 * Binds chart Legends entries to IndicatorRowBinding rows, using the colour view as a swatch and
 * hiding the value text. A null list shows no rows.
 */
package analytics.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.IndicatorRowBinding
import `in`.quaralix.prep.data.dto.analytics.Legends

/**
 * The key of a chart: one row per legend entry, with its colour swatch and name.
 */
class LegendsAdapter(
    val context: Context,
    val legends: List<Legends>?
) : RecyclerView.Adapter<LegendsAdapter.LegendHolder>() {

    class LegendHolder(val binding: IndicatorRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = legends?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LegendHolder =
        LegendHolder(IndicatorRowBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: LegendHolder, position: Int) {
        // Reached only when the list is non-null, since getItemCount returns 0 otherwise.
        val legend = legends!![position]
        holder.binding.tvIndicatorName.text = legend.name
        holder.binding.tvIndicatorValue.visibility = View.GONE
        try {
            // Color.parseColor accepts forms like "#RRGGBB" and throws on a null or unknown
            // colour. The exception is printed and the swatch is left unchanged.
            holder.binding.viewIndicatorColor.setBackgroundColor(Color.parseColor(legend.color))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
