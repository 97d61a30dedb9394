package app.home.adapter

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * Detail page of a dynamic home item (DynamicItemAdapter): the item's heading as title and its
 * details page.
 */
class DynamicActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("heading")
        val webView = WebView(this)
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        intent.getStringExtra("detailsUrl")?.takeIf { it.isNotEmpty() }?.let { webView.loadUrl(it) }
    }
}
