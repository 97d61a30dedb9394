package wordcloud

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.IndexListener
import app.holder.DateCellViewHolder
import app.holder.DateSelectCellViewHolder
import app.holder.DummyItemViewHolder
import app.ui.binding.CaDateCellBinding
import app.ui.binding.CaDateSelectCellBinding
import app.ui.binding.CaDummyItemBinding
import `in`.quaralix.regulatory.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The word cloud's horizontal month strip: one cell per "yyyy-MM" month (month name over the year),
 * five cells to the screen width, plus one trailing empty cell so the last month can reach the
 * snap position. With highlightSelected the month at selectedPosition uses the selected cell.
 * A tap reports the cell's position through IndexListener.onIndex.
 */
class MonthYearAdapter(
    private val context: Context,
    var listener: IndexListener,
    private val months: ArrayList<String?>,
    private val width: Int,
    private val highlightSelected: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField var selectedPosition: Int = 0

    private val monthParser = SimpleDateFormat("yyyy-MM", Locale.ENGLISH)
    private val cellHeight = context.resources.getDimension(R.dimen.ca_cell_size_height).toInt()

    // 0 trailing empty cell, 1 month cell, 2 selected month cell
    override fun getItemViewType(position: Int): Int = when {
        position == months.size -> 0
        highlightSelected && position == selectedPosition -> 2
        else -> 1
    }

    override fun getItemCount(): Int = months.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            1 -> DateCellViewHolder(CaDateCellBinding.inflate(inflater))
            2 -> DateSelectCellViewHolder(CaDateSelectCellBinding.inflate(inflater))
            else -> DummyItemViewHolder(CaDummyItemBinding.inflate(inflater))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val params = if (width != 0)
            RelativeLayout.LayoutParams(width / 5, cellHeight) else null
        when (holder) {
            is DateCellViewHolder -> {
                holder.binding.dateText.text = monthName(position)
                holder.binding.monthNameText.text = year(position)
                holder.binding.container.setOnClickListener { listener.onIndex(position) }
                if (params != null) holder.binding.container.layoutParams = params
            }
            is DateSelectCellViewHolder -> {
                holder.binding.dateText.text = monthName(position)
                holder.binding.monthNameText.text = year(position)
                holder.binding.container.setOnClickListener { listener.onIndex(position) }
                if (params != null) holder.binding.container.layoutParams = params
            }
            is DummyItemViewHolder -> holder.binding.container.layoutParams = LinearLayout.LayoutParams(width / 5, 0)
        }
    }

    private fun monthName(position: Int): String = format(position, "MMM")

    private fun year(position: Int): String = format(position, "yyyy")

    /** The month text as given when it is not "yyyy-MM" (for the month name; the year is then empty). */
    private fun format(position: Int, pattern: String): String {
        val month = months[position] ?: return ""
        return try {
            val date = monthParser.parse(month) ?: return ""
            SimpleDateFormat(pattern, Locale.ENGLISH).format(date)
        } catch (e: ParseException) {
            if (pattern == "MMM") month else ""
        }
    }
}
