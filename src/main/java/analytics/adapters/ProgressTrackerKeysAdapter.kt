package analytics.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.IndicatorRowBinding

/**
 * The key of the progress tracker graph: one row per section, with the section's colour (the
 * entry at the same index of colours) and its name.
 */
class ProgressTrackerKeysAdapter(
    val context: Context,
    val colours: List<String>?,
    val sections: List<String>?
) : RecyclerView.Adapter<ProgressTrackerKeysAdapter.KeyHolder>() {

    class KeyHolder(val binding: IndicatorRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = sections?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyHolder =
        KeyHolder(IndicatorRowBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: KeyHolder, position: Int) {
        holder.binding.tvIndicatorName.text = sections!![position]
        holder.binding.tvIndicatorValue.visibility = View.GONE
        try {
            holder.binding.viewIndicatorColor.setBackgroundColor(Color.parseColor(colours!![position]))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
