/*
 * Handles a tap on a free-lesson card. With no connected network it shows a short toast. Otherwise
 * it reads the entry's status at index 3 and may start SummaryAnalyticsActivity, passing the
 * lesson name from index 1 and the URL from index 2.
 */
package home.tabs

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.Toast
import `in`.quaralix.prep.ui.component.analytics.SummaryAnalyticsActivity

class LessonClickListener(val adapter: LessonAdapter, val items: List<Any?>?) : View.OnClickListener {

    override fun onClick(v: View) {
        try {
            val cm = adapter.context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            if (activeNetwork != null && activeNetwork.isConnected) {
                // The status is cast to Double and truncated, so 1.0 launches the screen while 0.0
                // and 2.0 do nothing. Any failed cast is caught below and only printed.
                if (items?.get(3)?.toString() != "-6" && (items?.get(3) as Double).toInt() != 0) {
                    // Status 1 opens the summary analytics screen
                    if ((items?.get(3) as Double).toInt() == 1) {
                        val nexti = Intent(adapter.context, SummaryAnalyticsActivity::class.java)
                        nexti.putExtra("exam_name", items?.get(1)?.toString())
                        nexti.putExtra("summerUrl", items?.get(2)?.toString())
                        adapter.context!!.startActivity(nexti)
                    }
                }
            } else {
                Toast.makeText(adapter.context, "No internet connection", Toast.LENGTH_SHORT).show()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
