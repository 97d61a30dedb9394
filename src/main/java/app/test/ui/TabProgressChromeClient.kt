package app.test.ui

import android.webkit.WebChromeClient
import android.webkit.WebView

class TabProgressChromeClient(
    val host: TestQuestionFragment,
    val tabIndex: Int
) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // Once the page has fully loaded, point the options list at this tab and redraw it
        if (newProgress == 100) {
            // Throws if optionsAdapter is still null, so the host must set it before loading.
            val adapter = host.optionsAdapter!!
            adapter.textIndex = tabIndex
            adapter.notifyDataSetChanged()
        }
    }
}
