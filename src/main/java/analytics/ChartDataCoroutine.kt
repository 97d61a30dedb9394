/*
 * Turns the raw dataset of each "verticalbargroup" block into MPAndroidChart bar data sets stored
 * on that block. It then switches to the main looper to attach the adapter. Other block types pass
 * through unchanged.
 */
package analytics

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import `in`.quaralix.prep.data.dto.analytics.Blocks
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

suspend fun ChartDataCoroutine(blocks: List<Blocks>, fragment: AnalyticsFragment) {
    for (i in 0 until blocks.size) {
        if (blocks[i].blocktype.equals("verticalbargroup")) {
            val barDataSets: MutableList<IBarDataSet> = ArrayList()
            // Each inner list is one series, and the legend entry at the same index gives its name
            // and color, so verticalbarlegend needs at least as many entries as dataset.
            for (j in 0 until blocks[i].dataset.size) {
                val entries: MutableList<BarEntry> = ArrayList()
                // The x value is the index within the series: values [3, 5] become entries (0, 3)
                // and (1, 5).
                for (k in 0 until blocks[i].dataset[j].size) {
                    entries.add(
                        BarEntry(
                            k.toFloat(),
                            blocks[i].dataset[j][k].toFloat()
                        )
                    )
                }
                val dataSet: BarDataSet = BarDataSet(entries, blocks[i].verticalbarlegend[j].name)
                // Color.parseColor throws IllegalArgumentException for a color string it cannot
                // parse.
                dataSet.setColor(Color.parseColor(blocks[i].verticalbarlegend[j].color))
                // Value labels are off, so the text color and size only take effect if value
                // drawing is enabled.
                dataSet.setDrawValues(false)
                val textColor = ContextCompat.getColor(fragment.requireContext(), R.color.textColorGraph)
                dataSet.setValueTextColor(textColor)
                dataSet.setValueTextSize(11.0f)
                barDataSets.add(dataSet)
            }
            blocks[i].barDataSets =  barDataSets
        }
    }

    val handler = Handler(Looper.getMainLooper())
    // The adapter is attached on the main thread
    withContext(handler.asCoroutineDispatcher()){
        AdapterUpdateCoroutine(fragment, blocks)
    }
}
