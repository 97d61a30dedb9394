/*
 * Draws one bar per section inside a nested progress row. Each bar takes its value from the
 * section's list at valueIndex and its tint from the colour list at the same position. Values are
 * written as text next to the bar, with a "%" suffix when showPercent is set.
 */
package analytics.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import app.articles.holders.FooterViewHolder
import app.ui.binding.ProgressBarItemBinding
import `in`.quaralix.regulatory.R

class SectionProgressAdapter(
    private val context: Context,
    private val sectionColourList: List<String> ,
    private val sectionList: List<String>,
    private val progressData: Map<String, List<Int>>,
    private val valueIndex: Int,
    private val maxValue: Int,
    private val showPercent : Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = ProgressBarItemBinding.inflate(LayoutInflater.from(context))
        return FooterViewHolder(view)
    }

    /**
     * sectionColourList must have at least as many entries as sectionList, and each entry must be
     * a colour string Color.parseColor accepts; otherwise the catch leaves that bar without its
     * tint.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FooterViewHolder
        try {

            viewHolder.binding.progressBar.max = maxValue

            if(progressData[sectionList[position]] != null){
                // The list must reach valueIndex, or get throws and the catch skips the drawable
                // and tint for this bar as well.
                val progressValue = progressData[sectionList[position]]?.get(valueIndex)
                if (progressValue != null) {
                    viewHolder.binding.progressBar.progress = progressValue
                    viewHolder.binding.progressText.visibility = View.VISIBLE
                    if(showPercent)
                        viewHolder.binding.progressText.text = "$progressValue" + "%"
                    else
                        viewHolder.binding.progressText.text = "$progressValue"
                }
            }

            // mutate gives this bar its own drawable state, so the tint below does not change
            // other bars built from the same resource.
            viewHolder.binding.progressBar.progressDrawable = ContextCompat.getDrawable(
                context, R.drawable.custom_progress_drawable_progress_tracker
            )?.mutate()
            val sectionColor = sectionColourList[position]
            val setActiveColor = viewHolder.binding.progressBar.progressDrawable as LayerDrawable
            // The tint goes on layer 1 of the layer list, the layer this code uses for the bar's
            // filled part.
            val progressLayer = setActiveColor.getDrawable(1)
            DrawableCompat.setTint(progressLayer, Color.parseColor(sectionColor))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return if (sectionList.isEmpty()) 0 else sectionList.size
    }

}
