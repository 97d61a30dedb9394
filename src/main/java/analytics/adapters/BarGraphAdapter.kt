/*
 * Renders one horizontal bar chart per BarGraphs entry. Each row works out a rounded axis maximum
 * from the entry's graphData, fills five evenly spaced axis tick labels and sets the axis titles
 * in a colour chosen by the stored night-mode flag. It then hands the bars to a nested
 * IndicatorAdapter, with the same rounded maximum as the scale for every bar. If anything in
 * binding throws, the row hides its axis and bar list instead of failing.
 */
package analytics.adapters

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.articles.holders.ArticleListViewHolder
import app.ui.binding.RecyclerItemBarGraphsBinding
import `in`.quaralix.prep.data.dto.analytics.BarGraphs
import `in`.quaralix.regulatory.R

class BarGraphAdapter(
    private val context: Context,
    private val graphs: List<BarGraphs>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The row is inflated with no parent, so the inflater does not apply the root's XML layout
     * params.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = RecyclerItemBarGraphsBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.recycler_item_bar_graphs, null, false)
        )
        return ArticleListViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ArticleListViewHolder
        val view = viewHolder.binding
        try {

            // Any failure here, such as a malformed graphData, falls back to a maximum of 0, which
            // then rounds up to 5 below.
            var maxYValue : Int = try {
                val barGraphData = graphs[position].graphData
                if (barGraphData == null) {
                    0
                } else {
                    val maxXval : Double = barGraphData.max_xval
                    // The fraction check reads the text "0", which has no fraction, so max_xval is truncated
                    val decimalText = 0.toString()
                    if (decimalText.contains('.') && Integer.parseInt(decimalText.substring(decimalText.indexOf('.') + 1)) > 0)
                        maxXval.toInt() + 1
                    else
                        maxXval.toInt()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
            // Only a negative maximum, which comes from a negative max_xval, hides the axis; zero
            // and above draw it.
            if(maxYValue > -1){
                view.xAxisView.visibility = View.VISIBLE
                view.xAxisLayout.visibility = View.VISIBLE
                view.histogramBarList.visibility = View.VISIBLE
                // Rounds the maximum up to a multiple of 5, with a floor of 5. For example, 3
                // becomes 5 with ticks 1,2,3,4,5, and 12 becomes 15 (12 % 5 = 2, plus 3) with
                // ticks 3,6,9,12,15. The value 20 stays 20. The rounded value is also what
                // IndicatorAdapter later uses as the bar maximum.
                val mTickValues =
                    if(maxYValue < 5 && maxYValue >= 0){
                        maxYValue = 5
                        tickValues(maxYValue)
                    }else if(maxYValue % 5 == 0)
                        tickValues(maxYValue)
                    else{
                        maxYValue += 5 - maxYValue % 5
                        tickValues(maxYValue)
                    }
                // The five labels are filled only when exactly five tick values came back,
                // matching the five point labels in the layout.
                if (!mTickValues.isNullOrEmpty() && mTickValues.size == 5) {
                    view.point1Label.text = mTickValues[0].toString()
                    view.point2Label.text = mTickValues[1].toString()
                    view.point3Label.text = mTickValues[2].toString()
                    view.point4Label.text = mTickValues[3].toString()
                    view.point5Label.text = mTickValues[4].toString()
                }

            }else {
                view.xAxisView.visibility = View.GONE
                view.xAxisLayout.visibility = View.GONE
            }

            // Both axis titles need both labels present; if either is null, neither title text is
            // set for this row.
            if(graphs[position].graphData != null && graphs[position].graphData!!.xlabel != null && graphs[position].graphData!!.ylabel != null) {
                val sharedPreferences = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                val editor: SharedPreferences.Editor = sharedPreferences.edit()
                // The "nightmode" flag in the "oliveboardpref" preferences picks black titles for
                // the default light theme and white titles when it is set.
                if (!sharedPreferences.getBoolean("nightmode", false)) {
                    // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists from API 24 (N);
                    // older devices use the one-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        view.totalTimeTopperValue.text = Html.fromHtml(
                            "<b><font color=\"#000000\">" + graphs[position].graphData!!.xlabel + "</font></b>", Html.FROM_HTML_MODE_LEGACY
                        )
                        view.yAxisLabel.text = Html.fromHtml(
                            "<b><font color=\"#000000\">" + graphs[position].graphData!!.ylabel + "</font></b>", Html.FROM_HTML_MODE_LEGACY
                        )
                    }else{
                        view.totalTimeTopperValue.text = Html.fromHtml(
                            "<b><font color=\"#000000\">" + graphs[position].graphData!!.xlabel + "</font></b>"
                        )
                        view.yAxisLabel.text = Html.fromHtml(
                            "<b><font color=\"#000000\">" + graphs[position].graphData!!.ylabel + "</font></b>"
                        )
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        view.totalTimeTopperValue.text = Html.fromHtml(
                            "<b><font color=\"#FFFFFF\">" + graphs[position].graphData!!.xlabel + "</font></b>", Html.FROM_HTML_MODE_LEGACY
                        )
                        view.yAxisLabel.text = Html.fromHtml(
                            "<b><font color=\"#FFFFFF\">" + graphs[position].graphData!!.ylabel + "</font></b>", Html.FROM_HTML_MODE_LEGACY
                        )
                    }else{
                        view.totalTimeTopperValue.text = Html.fromHtml(
                            "<b><font color=\"#FFFFFF\">" + graphs[position].graphData!!.xlabel + "</font></b>"
                        )
                        view.yAxisLabel.text = Html.fromHtml(
                            "<b><font color=\"#FFFFFF\">" + graphs[position].graphData!!.ylabel + "</font></b>"
                        )
                    }
                }
            }

            //------------------------------------------ Combination or content of the bars -----------------------------------------------------------------
            view.histogramBarList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The graph type decides both the total-time block here and how IndicatorAdapter reads
            // each bar value.
            val data = graphs[position]
            val graphType = data.graphType
            if (graphType != null) {
                // A prefix match is used, so any type starting with "2 bar" shows the user and
                // topper total times.
                if(graphType.startsWith("2 bar")){
                    view.totalTimeLayout.visibility = View.VISIBLE
                    if(graphs[position].graphData != null && graphs[position].graphData!!.userTotalTime != null)
                        view.totalTimeTopperHeading.text = graphs[position].graphData!!.userTotalTime
                    if(graphs[position].graphData != null && graphs[position].graphData!!.topperTotalTime != null)
                        view.point6Label.text = graphs[position].graphData!!.topperTotalTime
                }else
                    view.totalTimeLayout.visibility = View.GONE
                // Map keys become the row labels in the map's iteration order. Passing -1 for both
                // selected and highlighted positions starts with no bar highlighted.
                if(graphs[position].graphData != null && graphs[position].graphData!!.barGraphVals != null) {
                    val adapter = IndicatorAdapter(
                        context,
                        graphs[position].graphData!!.barGraphVals!!.keys.toList(),
                        graphs[position].graphData!!.barGraphVals!!,
                        graphType,
                        maxYValue,
                        -1,
                        -1
                    )
                    view.histogramBarList.adapter = adapter
                }
            }
        } catch (e: Exception) {
            // Hides the whole chart body so a row that fails partway does not show half-filled
            // axes.
            e.printStackTrace()
            view.xAxisView.visibility = View.GONE
            view.xAxisLayout.visibility = View.GONE
            view.histogramBarList.visibility = View.GONE
        }

    }

    /**
     * The empty check returns the same value as graphs.size.
     */
    override fun getItemCount() : Int {
        return if (graphs.isEmpty())
            0 else graphs.size
    }

    /**
     * Each tick is a multiple of max / 5 using integer division. With max 15, the step is 3,
     * giving 3,6,9,12,15. The last tick equals max only when max is a multiple of 5, which the
     * caller ensures.
     */
    fun tickValues(max: Int): List<Int> {
        val values : ArrayList<Int> = ArrayList()
        try {
            values.add(max / 5)
            values.add(max / 5 + max / 5)
            values.add(max / 5 + max / 5 + max / 5)
            values.add(max / 5 + max / 5 + max / 5 + max / 5)
            values.add(max / 5 + max / 5 + max / 5 + max / 5 + max / 5)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return values
    }

}
