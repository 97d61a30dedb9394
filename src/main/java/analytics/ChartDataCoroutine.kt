package analytics

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import d0.a_2
import `in`.quaralix.prep.data.dto.analytics.Blocks
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import w4.b_2
import w4.c_2
import w4.f_2

suspend fun ChartDataCoroutine(blocks: List<Blocks>, fragment: AnalyticsFragment) {
    // Only "verticalbargroup" blocks get barDataSets; other block types pass through unchanged.
    for (i in 0 until blocks.size) {
        if (blocks[i].blocktype.equals("verticalbargroup")) {
            val barDataSets: MutableList<f_2> = ArrayList()
            for (j in 0 until blocks[i].dataset.size) {
                val entries: MutableList<c_2> = ArrayList()
                // x is the position within the series; values [3, 5] become points (0, 3) and (1,
                // 5).
                for (k in 0 until blocks[i].dataset[j].size) {
                    entries.add(
                        c_2(
                            k.toFloat(),
                            blocks[i].dataset[j][k].toFloat()
                        )
                    )
                }
                // Each series j needs a matching verticalbarlegend entry; Color.parseColor throws
                // on an unrecognized color string.
                val dataSet: f_2 = b_2(entries, blocks[i].verticalbarlegend[j].name)
                dataSet.n0(Color.parseColor(blocks[i].verticalbarlegend[j].color))
                dataSet.e = false
                // requireContext throws if the fragment is detached while this runs.
                val textColor = a_2.b(fragment.requireContext(), R.color.textColorGraph)
                dataSet.b.clear()
                dataSet.b.add(textColor)
                dataSet.M(11.0f)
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
