/*
 * Draws the bars of one indicator row, scaling each value against the shared maxValue. Bar 0 is
 * blue and bar 1 is orange, and each switches to a highlighted drawable when its index matches
 * highlightPosition. A highlighted bar also opens a popup through DialogUtils, anchored on its
 * indicator view. Every bar gets a PopupItemClickListener built from this adapter and the bar
 * index; the row position and listener are public fields.
 */
package analytics.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.articles.holders.FooterViewHolder
import app.callback2.SizeChangeListener
import app.ui.DialogUtils
import app.ui.binding.ProgressBarItemBinding
import `in`.quaralix.prep.data.dto.analytics.IndicatorData
import `in`.quaralix.regulatory.R

/**
 * position is the index of the parent indicator row, which is separate from the bar index in
 * onBindViewHolder.
 */
class ProgressBarAdapter(
    private val context: Context,
    private val values: List<Double>,
    private val maxValue: Int,
    @JvmField val position: Int,
    private val highlightPosition: Int,
    @JvmField val listener: SizeChangeListener,
    private val indicatorHeading: String,
    private val indicators: List<IndicatorData>,
    private val type: String
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = ProgressBarItemBinding.inflate(LayoutInflater.from(context))
        return FooterViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FooterViewHolder
        try {
            viewHolder.binding.progressBar.max = maxValue
            // Progress bars take whole numbers, so values are truncated; for example, 37.8 becomes
            // 37 on a scale of maxValue.
            viewHolder.binding.progressBar.progress = values[position].toInt()
            // A highlightPosition of -1, which non-selected rows receive, matches no bar.
            if(position == highlightPosition){
                // Only bars 0 and 1 get a drawable here; a bar at index 2 or higher keeps whatever
                // drawable the layout or a recycled view already has.
                when (position) {
                    0 -> {
                        viewHolder.binding.progressBar.progressDrawable = ContextCompat.getDrawable(
                            context, R.drawable.custom_progress_drawable_blue_gradient_highlight
                        )
                    }
                    1 -> {
                        viewHolder.binding.progressBar.progressDrawable = ContextCompat.getDrawable(
                            context, R.drawable.custom_progress_drawable_orange_gradient_highlight
                        )
                    }
                }
                // The popup is shown during binding, so it opens again each time the highlighted
                // bar is rebound.
                DialogUtils.getInstance().showIndicatorPopup(context, viewHolder.binding.indicatorAnchor, indicatorHeading, indicators, type)
            }else{
                when (position) {
                    0 -> {
                        viewHolder.binding.progressBar.progressDrawable = ContextCompat.getDrawable(
                            context, R.drawable.custom_progress_drawable_blue_gradient
                        )
                    }
                    1 -> {
                        viewHolder.binding.progressBar.progressDrawable = ContextCompat.getDrawable(
                            context, R.drawable.custom_progress_drawable_orange_gradient
                        )
                    }
                }
            }
            viewHolder.binding.progressBar.setOnClickListener(PopupItemClickListener(this, position))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return if (values.isEmpty()) 0 else values.size
    }

}
