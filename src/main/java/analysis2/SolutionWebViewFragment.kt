/*
 * Shows a solution and analysis page in a WebView, using the URL held in the shared
 * LargeDataHandler summary data. The binding is built by hand from the layout. initViews then
 * enables JavaScript, shows the progress bar and installs a WebViewClient. The client hides the
 * progress bar when a page finishes and switches to the retry layout on network failures. Finally
 * it loads the URL.
 */
package analysis2

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import app.analytics2.AnalyticsTracker
import androidx.viewbinding.ViewBindings
import app.inject.ClickHandler
import app.ui.binding.FragmentWebviewBinding
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.summary.SummaryViewModel
import `in`.quaralix.regulatory.R

class SolutionWebViewFragment : BaseViewBindingFragmentThird<FragmentWebviewBinding, SummaryViewModel>() {

    // Binds the webview layout, failing with the name of the first missing view.
    override fun inflateBinding(): FragmentWebviewBinding {
        val view = layoutInflater.inflate(R.layout.fragment_webview, null, false)
        // missingId always holds the ID being looked up next. For example, if the progress bar is
        // found but try_again_layer is not, the exception names try_again_layer.
        var missingId = R.id.progressbar_layer
        val progressBar = ViewBindings.findChildViewById(view, R.id.progressbar_layer) as ProgressBar?
        if (progressBar != null) {
            missingId = R.id.try_again_layer
            val tryAgainLayout = ViewBindings.findChildViewById(view, R.id.try_again_layer) as LinearLayout?
            if (tryAgainLayout != null) {
                missingId = R.id.web_view
                val webView = ViewBindings.findChildViewById(view, R.id.web_view) as WebView?
                if (webView != null) {
                    // The layout's root view must be a RelativeLayout, or this cast throws.
                    return FragmentWebviewBinding(view as RelativeLayout, progressBar, tryAgainLayout, webView)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {
        activity?.let { ctx ->
            AnalyticsTracker.instance?.trackScreen(ctx, "Solution and analysis", "view_page")
        }

        try {
            getBinding().webView.settings.javaScriptEnabled = true
            getBinding().progressBar.visibility = View.VISIBLE
        } catch (_: Exception) {}

        getBinding().tryAgainLayout.setOnClickListener(ClickHandler(this, 1))

        getBinding().webView.webViewClient = object : WebViewClient() {
            // The isAdded check keeps a page finishing after the fragment is removed from touching
            // the binding.
            override fun onPageFinished(view: WebView, url: String) {
                try {
                    if (isAdded() && getBinding().progressBar != null) {
                        getBinding().progressBar.visibility = View.GONE
                    }
                } catch (_: Exception) {}
            }

            override fun onReceivedError(
                view: WebView, errorCode: Int, description: String, failingUrl: String
            ) {
                // Only timeout, connection and host lookup errors switch to the retry layout; any
                // other error code leaves the screen as it is.
                if (errorCode == ERROR_TIMEOUT || errorCode == ERROR_CONNECT || errorCode == ERROR_HOST_LOOKUP) {
                    try {
                        getBinding().progressBar?.visibility = View.GONE
                        getBinding().tryAgainLayout?.visibility = View.VISIBLE
                        getBinding().webView?.visibility = View.GONE
                        // The failed page is replaced with short placeholder text in the hidden
                        // WebView.
                        view.loadData("retrying.....", "text/html", "utf-8")
                    } catch (_: Exception) {}
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Links are loaded into this same WebView.
                view.loadUrl(url)
                return super.shouldOverrideUrlLoading(view, url)
            }
        }

        // When the summary data or its detailAnalysisWebView URL is null, nothing loads and the
        // progress bar stays visible.
        if (LargeDataHandler.instance?.summaryData != null) {
            LargeDataHandler.instance?.summaryData?.detailAnalysisWebView?.let { url ->
                getBinding().webView.loadUrl(url)
            }
        }
    }

    override fun getViewModelClass(): Class<SummaryViewModel> = SummaryViewModel::class.java

    override fun setupObservers() = Unit

    override fun setupListeners() = Unit

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
