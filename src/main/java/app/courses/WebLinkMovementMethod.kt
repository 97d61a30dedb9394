/*
 * Handles taps on links inside FAQ answers by opening the link in the in-app web view. It uses the
 * FaqAdapter's context both for the connectivity service and for starting the activity.
 */
package app.courses

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.widget.Toast
import app.ui.UrlClickMethod
import `in`.quaralix.prep.ui.component.webview.NormalWebViewActivity

class WebLinkMovementMethod(private val faqAdapter: FaqAdapter) : UrlClickMethod(){
    override fun onLinkClick(webLink: String?) {
        // Null or blank links are ignored. A link opens only while the active network reports
        // connected; otherwise a long toast appears instead.
        if (!webLink.isNullOrBlank()) {
            val connMgr = faqAdapter.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connMgr.activeNetworkInfo
            if (networkInfo != null && networkInfo.isConnected) {
                val webLinkIntent = Intent(faqAdapter.context, NormalWebViewActivity::class.java)
                webLinkIntent.putExtra("from_discuss", true)
                webLinkIntent.putExtra("web_url", webLink)
                webLinkIntent.putExtra("action_header", "Learnwise")
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the adapter's context is not
                // an Activity.
                webLinkIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                faqAdapter.context.startActivity(webLinkIntent)
            } else {
                Toast.makeText(faqAdapter.context, "No internet connection", Toast.LENGTH_LONG).show()
            }
        }
    }
}
