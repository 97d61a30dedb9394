/*
 * Lists one row per indicator label, each row holding a vertical list of bars drawn by
 * ProgressBarAdapter. A "1 bar" graph reads each label's value as a Double. A "2 bar" graph reads
 * it as a map whose first two values are the user's and the topper's. Only the row at
 * selectedPosition receives the highlight index and popup content. The adapter passes itself as
 * the SizeChangeListener to every ProgressBarAdapter, so bar events come back through
 * onSizeChanged and move the selection.
 */
package analytics.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BarGraphYAxisItemBinding
import app.articles.holders.LoadingViewHolder
import app.callback2.SizeChangeListener
import app.util.collections.CollectionUtils
import `in`.quaralix.prep.data.dto.analytics.IndicatorData
import `in`.quaralix.regulatory.R

/**
 * indicatorsList supplies the row order and the keys into barValues; a key missing from the map
 * makes its row's cast throw, and the catch below leaves only the label bound.
 */
class IndicatorAdapter(
    private val context: Context,
    private val indicatorsList: List<String>,
    private val barValues: Map<String, Any>,
    private val graphType: String,
    private val maxValue: Int,
    private var selectedPosition: Int,
    private var highlightedPosition: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SizeChangeListener {

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = BarGraphYAxisItemBinding.inflate(LayoutInflater.from(context))
        return LoadingViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LoadingViewHolder
        try {
            viewHolder.binding.topDivider.visibility = View.GONE
            viewHolder.binding.yAxisValueText.text = indicatorsList[position]
            viewHolder.binding.progressBarsList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Exact string matches are used, so any other graph type, including longer "2 bar…"
            // names, binds the label with no bars.
            if(graphType == "1 bar") {
                if(position == selectedPosition){
                    viewHolder.binding.progressBarsList.adapter = ProgressBarAdapter(
                        context,
                        CollectionUtils.sectionValues(barValues[indicatorsList[position]] as Double),
                        maxValue,
                        position,
                        highlightedPosition,
                        this,
                        "${indicatorsList[position]} % users \nscored ${barValues[indicatorsList[position]] as Double}",
                        emptyList(),
                        "1 bar"
                    )
                }else
                    viewHolder.binding.progressBarsList.adapter = ProgressBarAdapter(
                        context,
                        CollectionUtils.sectionValues(barValues[indicatorsList[position]] as Double),
                        maxValue,
                        position,
                        -1,
                        this,
                        "",
                        emptyList(),
                        "1 bar"
                    )
            }else if(graphType == "2 bar"){
                // Values are taken in the map's iteration order, and index 0 is shown as "You" and
                // index 1 as "Topper". A map with fewer than two values throws on twoBars[1] when
                // the row is selected; the exception is printed and the row's bars are not set.
                val twoBars = (barValues[indicatorsList[position]] as Map<String, Double>)
                    .values.toList()
                // Non-selected rows get -1 as the highlight and empty popup content, so none of
                // their bars match a highlight index.
                if(position == selectedPosition){
                    val indicators = arrayOf(
                        IndicatorData(
                        "You",
                        R.color.progress_light_blue_gradient_start,
                        twoBars[0]
                    ) ,
                        IndicatorData(
                        "Topper",
                        R.color.progress_orange_gradient_start,
                        twoBars[1]
                    ))
                    val indicatorsData = CollectionUtils.toIndicatorList(indicators)
                    viewHolder.binding.progressBarsList.adapter = ProgressBarAdapter(
                        context,
                        twoBars,
                        maxValue,
                        position,
                        highlightedPosition,
                        this,
                        indicatorsList[position],
                        indicatorsData,
                        "2 bar"
                    )
                }else
                    viewHolder.binding.progressBarsList.adapter = ProgressBarAdapter(
                        context,
                        twoBars,
                        maxValue,
                        position,
                        -1,
                        this,
                        "",
                        emptyList(),
                        "2 bar"
                    )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun getItemCount(): Int {
        return if (indicatorsList.isEmpty()) 0 else indicatorsList.size
    }

    /**
     * Stores the new selection and rebinds the previously selected row, if there was one, and then
     * the new row. The old row redraws without its highlight and the new row redraws with the
     * highlighted bar. When both positions are the same, that row is simply notified twice.
     */
    override fun onSizeChanged(selectedItemPosition: Int, highlightedBarPosition: Int) {
        val oldPosition = selectedPosition
        this.highlightedPosition = highlightedBarPosition
        this.selectedPosition = selectedItemPosition
        if(oldPosition != -1)
            notifyItemChanged(oldPosition)
        notifyItemChanged(selectedItemPosition)
    }
}
