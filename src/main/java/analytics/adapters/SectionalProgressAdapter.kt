/*
 * Turns the sectional score data into a list of labelled progress bars: each row reads the
 * obtained value, the maximum value and the legend at the same index, sets the bar and its text
 * from them, then tints the bar with the legend's colour.
 */
package analytics.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ProgressBarItemBinding
import `in`.quaralix.prep.data.dto.analytics.BlocksData
import `in`.quaralix.prep.data.dto.analytics.Legends

/**
 * The sectional score bars: one bar per legend entry, filled to obtainedValue out of
 * progressMaxValue at the same index, in the entry's colour.
 */
class SectionalProgressAdapter(
    val context: Context,
    val data: BlocksData?,
    val legends: List<Legends>?
) : RecyclerView.Adapter<SectionalProgressAdapter.BarHolder>() {

    class BarHolder(val binding: ProgressBarItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Rows stop at the shortest of the three lists, so every index bound later exists in all of
     * them; a null list counts as 0 rows.
     */
    override fun getItemCount(): Int = minOf(
        legends?.size ?: 0, data?.obtainedValue?.size ?: 0, data?.progressMaxValue?.size ?: 0
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BarHolder =
        BarHolder(ProgressBarItemBinding.inflate(LayoutInflater.from(context)))

    override fun onBindViewHolder(holder: BarHolder, position: Int) {
        val obtained = data!!.obtainedValue[position]
        val max = data.progressMaxValue[position]
        holder.binding.progressBar.max = max
        holder.binding.progressBar.progress = obtained.toInt()
        holder.binding.progressText.text = "${legends!![position].name}: ${obtained.toInt()}/$max"
        try {
            // A colour string that Color.parseColor rejects throws; it is caught so the row still
            // binds, keeping the bar's default tint.
            holder.binding.progressBar.progressTintList = ColorStateList.valueOf(Color.parseColor(legends[position].color))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
