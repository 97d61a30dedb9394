/*
 * Renders a block of analysis data as a vertical list of cards: one card per table row, then one
 * summary card. Each card holds a colored header label, an optional circular score indicator and a
 * nested RecyclerView. onBindViewHolder colors the card from its label, fills the score from
 * obtainedValue and progressMaxValue when showprogress is set, and passes the row's cells to an
 * AnalysisInfoAdapter with the shared titlerow, lastrow and cellType. The summary card passes null
 * values, so the nested adapter shows lastrow instead.
 */
package analytics.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.AnalysisTableCardRowBinding
import app.articles.holders.AdViewHolder
import androidx.viewbinding.ViewBindings

import `in`.quaralix.prep.data.dto.analytics.BlocksData
import `in`.quaralix.prep.views.CircularIndicatorProgressBar
import `in`.quaralix.regulatory.R

import androidx.core.content.ContextCompat

class AnalysisTableAdapter(var context: Context,
                           var blockData: BlocksData):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read once when the adapter is built; each label picks its color by reducing its hash modulo
     * this array's length.
     */
    var progressColors: IntArray = context.resources.getIntArray(R.array.progress_analytics)

    /**
     * One card per table row plus the summary card at position tableRowList.size, e.g. 4 rows give
     * 5 cards.
     */
    override fun getItemCount(): Int = blockData.tableRowList.size + 1

    /**
     * Every card is bound in full on each call: visibility is set both ways and the nested adapter
     * is replaced, because a recycled holder keeps whatever the previous card left in it.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AdViewHolder) {
            val binding = holder.binding

            // obtainedValue and progressMaxValue are indexed by card position, including the
            // summary card, so with showprogress set they need tableRowList.size + 1 entries.
            if (blockData.showprogress) {
                binding.pro.visibility = View.VISIBLE
                binding.progressBaseLayout.visibility = View.VISIBLE
                binding.scoreTxt.visibility = View.VISIBLE
                binding.scoreValueTxt.visibility = View.VISIBLE
                binding.pro.indicatorEnabled = true
                binding.pro.invalidate()
                binding.pro.setProgressWidth(20)

                // The score is multiplied by 100 before the integer division so the fraction is
                // not lost, e.g. 30 of 40 gives 3000 / 40 = 75. A zero maximum makes that division
                // throw, and the catch shows 0 instead.
                if (blockData.obtainedValue[position] > 0) {
                    try {
                        holder.binding.pro.setProgress(
                            (Math.round(blockData.obtainedValue[position]) * 100
                                    / blockData.progressMaxValue[position].toLong()).toInt()
                        )
                    } catch (e: Exception) {
                        binding.pro.setProgress(0)
                    }
                } else {
                    // Scores of zero or below show an empty indicator without dividing.
                    binding.pro.setProgress(0)
                }
                binding.scoreTxt.setText(blockData.progressHeadingText)
                // The score is shown as its own text, followed by the maximum truncated by toInt,
                // so a maximum of 40.0 shows as 40.
                binding.scoreValueTxt.setText(
                    blockData.obtainedValue[position].toString() + "/" +
                            blockData.progressMaxValue[position].toInt()
                )


            } else {

                binding.pro.visibility = View.GONE
                binding.scoreTxt.visibility = View.GONE
                binding.scoreValueTxt.visibility = View.GONE
                binding.progressBaseLayout.visibility = View.GONE
            }


            // The row after the table rows shows the summary taken from lastrow
            if (position < blockData.tableRowList.size) {

                // Element 0 of the row is its label; it becomes the header text and the key for
                // the color.
                binding.sectionTxt.text = blockData.tableRowList?.get(position)?.get(0)?.toString()

                var key = blockData.tableRowList?.get(position)?.get(0)?.toString()
                // A label always hashes to the same color, so a section keeps its color across
                // binds and the indicator matches the header. A null label uses hash 0 and so gets
                // the first color.
                binding.pro.setColors(
                    progressColors[(Math.abs(key?.hashCode() ?: 0)) % progressColors.size],
                    ContextCompat.getColor(context, R.color.progress_base_color)
                )
                binding.sectionTxt.setBackgroundColor(
                    progressColors[(Math.abs(key?.hashCode() ?: 0)) % progressColors.size]
                )

                // The nested list gets a fresh layout manager and adapter on each bind. The row is
                // passed as values, so its cell i pairs with titlerow[i].
                binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                binding.recyclerView.adapter = AnalysisInfoAdapter(
                    context,
                    blockData.tableRowList?.get(position)!!,
                    blockData.titlerow,
                    blockData.lastrow,
                    blockData.cellType,
                    binding.sectionTxt.text.toString()
                )


            } else {
                // The label goes through a safe call and then toString, so a null lastrow gives
                // the header the text "null".
                binding.sectionTxt.text = blockData.lastrow?.get(0).toString()

                binding.pro.setColors(
                    progressColors[(Math.abs(blockData.lastrow?.get(0).toString().hashCode())) % progressColors.size],
                    ContextCompat.getColor(context, R.color.progress_base_color)
                )
                binding.sectionTxt.setBackgroundColor(
                    progressColors[Math.abs(blockData.lastrow?.get(0).toString().hashCode()) % progressColors.size]
                )
                binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // Passing null values makes AnalysisInfoAdapter take the shown values from lastrow
                // at the same indices as titlerow.
                binding.recyclerView.adapter = AnalysisInfoAdapter(
                    context,
                    null,
                    blockData.titlerow,
                    blockData.lastrow,
                    blockData.cellType,
                    binding.sectionTxt.text.toString()
                )
            }
        }


    }

    /**
     * Every card uses the same layout whatever viewType is. Children are looked up in order, and
     * missingId is advanced before each lookup, so the exception names the first child that is
     * absent.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.analysis_table_card_row, null, false)
        // Id reported when a required child view is missing
        var missingId = R.id.pro
        val pro = ViewBindings.findChildViewById(view, R.id.pro) as CircularIndicatorProgressBar?
        if (pro != null) {
            missingId = R.id.progress_base_layout
            val progressBaseLayout = ViewBindings.findChildViewById(view, R.id.progress_base_layout) as RelativeLayout?
            if (progressBaseLayout != null) {
                missingId = R.id.recyclerView
                val recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView) as RecyclerView?
                if (recyclerView != null) {
                    missingId = R.id.score_txt
                    val scoreTxt = ViewBindings.findChildViewById(view, R.id.score_txt) as TextView?
                    if (scoreTxt != null) {
                        missingId = R.id.score_value_txt
                        val scoreValueTxt = ViewBindings.findChildViewById(view, R.id.score_value_txt) as TextView?
                        if (scoreValueTxt != null) {
                            missingId = R.id.section_txt
                            val sectionTxt = ViewBindings.findChildViewById(view, R.id.section_txt) as TextView?
                            if (sectionTxt != null) {
                                // The root of the card layout must be a RelativeLayout for this
                                // cast. The holder exposes the binding that onBindViewHolder
                                // reads.
                                return AdViewHolder(
                                    AnalysisTableCardRowBinding(
                                        view as RelativeLayout,
                                        pro,
                                        progressBaseLayout,
                                        recyclerView,
                                        scoreTxt,
                                        scoreValueTxt,
                                        sectionTxt
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
