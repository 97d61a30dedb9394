/*
 * Shows one labelled row per title, each with a nested SectionProgressAdapter list of one bar per
 * section. Each title's value comes from the inner map at valueIndex, and all bars use the shared
 * maxValue. Every row after the first shows a top divider to separate it from the row above.
 * Titles that start with "Accuracy" display their values with a percent sign.
 */
package analytics.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.articles.holders.LoadingViewHolder
import app.ui.binding.BarGraphYAxisItemBinding

class NestedProgressAdapter(
    private val context: Context,
    private val sectionList: List<String> ,
    private val titles: List<String>,
    private val progressData: Map<String, Map<String, List<Int>>>,
    private val maxValue: Int,
    private val colourList: List<String>,
    private val valueIndex: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = BarGraphYAxisItemBinding.inflate(LayoutInflater.from(context))
        return LoadingViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LoadingViewHolder
        try {
            // The divider is set on every bind, both ways, because recycled views may carry the
            // other state.
            if(position == 0)
                viewHolder.binding.topDivider.visibility = View.GONE
            else
                viewHolder.binding.topDivider.visibility = View.VISIBLE
            viewHolder.binding.yAxisValueText.text = titles[position]
            viewHolder.binding.progressBarsList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // A title with no entry in progressData shows only its label, and any earlier bar
            // adapter on the recycled view stays in place.
            if(progressData[titles[position]] != null){
                if(titles[position].startsWith("Accuracy"))
                    viewHolder.binding.progressBarsList.adapter = SectionProgressAdapter(context, colourList, sectionList, progressData[titles[position]]!!, valueIndex, maxValue,true)
                else
                    viewHolder.binding.progressBarsList.adapter = SectionProgressAdapter(context, colourList, sectionList, progressData[titles[position]]!!, valueIndex, maxValue,false)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return if (titles.isEmpty()) 0 else titles.size
    }

}
