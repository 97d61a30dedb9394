package charts

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import `in`.quaralix.regulatory.R

/**
 * A chart marker showing the touched entry in the layout's tvContent text view: its y value,
 * preceded by xPrefix and its x value when showX is set (the percentile chart passes "p").
 */
class ChartMarkerView(
    context: Context,
    layoutResource: Int,
    private val showX: Boolean,
    private val xPrefix: String
) : MarkerView(context, layoutResource) {

    private val tvContent: TextView? = findViewById(R.id.tvContent)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        tvContent?.text = if (showX) "$xPrefix${e.x.toInt()}: ${e.y}" else "${e.y}"
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF = MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
}
