/*
 * Shows a web page whose address comes from the launching intent's extras. Connectivity is checked
 * before the first load and on every link tap, and a missing network is reported through the view
 * model's snackbar message. Extra keys steer the behavior: "wallet_web" turns off solution
 * detection, the exit flow and the refresh on close; "ForceReload" enables solution detection;
 * "hasExitDialog" skips the exit dialog; and "action_header" sets the title. The flags pageLoaded
 * and solutionShown link the WebViewClient callbacks to onDestroy, so onDestroy emits
 * RefreshTestInfo only when no solution page has already emitted it.
 */
package `in`.quaralix.prep.ui.component.webview

import app.analytics2.AnalyticsTracker
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.os.Build
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.viewbinding.ViewBinding
import app.ui.DialogUtils
import app.ui.ViewCallback
import app.ui.observeSnackbar
import app.ui.binding.ActivityWebviewBinding
import events.AppDispatchers
import `in`.quaralix.prep.data.eventbus.RefreshTestInfo
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.offline.files.ThemedActivity
import java.util.Locale

class WebActivity : ThemedActivity<ActivityWebviewBinding, WebviewViewModel>(), ViewCallback {

    /**
     * Set by the first onPageFinished and never cleared. Until then, onPageStarted ignores
     * solution URLs, so an initially loaded page such as one ending in sol.php does not count as a
     * solution view.
     */
    private var pageLoaded: Boolean = false
    /**
     * True once a solution page has emitted RefreshTestInfo, which tells onDestroy not to emit it
     * again.
     */
    private var solutionShown: Boolean = false

    override fun getViewModelClass(): Class<WebviewViewModel> = WebviewViewModel::class.java

    override fun inflateBinding(): ActivityWebviewBinding {
        return ActivityWebviewBinding.inflate(layoutInflater)
    }

    override fun onResult(status: Boolean, comingFrom: String?) {}

    /**
     * The client is installed before loadUrl so that the first page's callbacks reach it. The
     * "web_url" extra passes through ServerRedirect.rewrite before loading, and with no connection
     * nothing is loaded.
     */
    override fun loadWebPage() {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        val isConnected = activeNetwork != null && activeNetwork.isConnected

        if (isConnected) {
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    pageLoaded = true
                    saveWebState()
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    showProgress(getString(R.string.progress_text))

                    val extras = intent?.extras
                    // Solution detection runs only for non-wallet launches that also carry
                    // "ForceReload".
                    if (extras != null && extras.containsKey("wallet_web").not()) {
                        val bundle = intent?.extras
                        if (bundle != null && bundle.containsKey("ForceReload")) {
                            // Refresh test info once a solution page opens after the first load
                            if (pageLoaded && url != null) {
                                // The match ignores case, so a URL containing "Solution" or
                                // "SOL.PHP" qualifies once it is lowercased with the root locale.
                                if (url.lowercase(Locale.ROOT).contains("sol.php") || url.lowercase(Locale.ROOT).contains("solution")) {
                                    solutionShown = true
                                    GlobalScope.launch {
                                        val data = RefreshTestInfo()
                                        AppDispatchers.events.emit(data)
                                    }
                                }
                            }
                        }
                    }
                }

                // Always returns true, so every link tap stays in this WebView: it loads the URL
                // itself when connected, and otherwise posts the error and leaves the current page
                // shown.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val net = cm.activeNetworkInfo
                    val conn = net != null && net.isConnected
                    return if (conn) {
                        url?.let { view?.loadUrl(it) }
                        true
                    } else {
                        getViewModel().showError(-1)
                        true
                    }
                }
            }
            intent?.let {
                it.extras?.let { bundle ->
                    bundle.getString("web_url")?.let { url -> binding.webView.loadUrl(`in`.quaralix.prep.data.remote.ServerRedirect.rewrite(url)) }
                }
            }
        } else {
            getViewModel().showError(-1)
        }
    }

    override fun observeViewModel() {
        observeSnackbar(binding.root, this, getViewModel().messages, 0)
    }

    override fun setupToolbar() {
        val upArrow = resources.getDrawable(R.drawable.icon_toolbar)
        upArrow.setColorFilter(resources.getColor(R.color.black80), PorterDuff.Mode.SRC_ATOP)
        binding.toolbar.navigationIcon = upArrow
        setSupportActionBar(binding.toolbar)
        intent?.extras?.let { bundle ->
            bundle.getString("action_header")?.let { text ->
                supportActionBar?.setTitle(text)
                supportActionBar?.setDisplayShowTitleEnabled(true)
            }
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        AnalyticsTracker.getInstance()?.trackEvent(applicationContext, "WebTestSectionScreen", "view_page")

        // JavaScript is on, and pages use a wide viewport zoomed out to fit the screen width; form
        // data is not stored.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        binding.webView.isScrollbarFadingEnabled = false
        binding.webView.settings.saveFormData = false
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // Below Android 6.0 (API 23), the override configuration is dropped and the base
        // implementation is not called.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * Wallet pages, and launches with no extras, use plain back handling. Test pages save their
     * web state first, then finish directly if "hasExitDialog" is present, or otherwise show the
     * exit dialog with this activity as its callback.
     */
    override fun onBackPressed() {
        val extras = intent?.extras
        if (extras == null || extras.containsKey("wallet_web")) {
            super.onBackPressed()
        } else {
            saveWebState()
            if (extras.containsKey("hasExitDialog")) {
                finish()
            } else {
                DialogUtils.getInstance()?.showExitTestDialog(this, this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val bundle = intent?.extras
        val walletOut = bundle != null && bundle.containsKey("wallet_web")
        // For example, a test left before any solution page opens still triggers exactly one
        // refresh here.
        if (walletOut.not() && solutionShown.not()) {
            GlobalScope.launch {
                val data = RefreshTestInfo()
                AppDispatchers.events.emit(data)
            }
        }
    }

    override fun onToggle(active: Boolean) {}
    /**
     * Finishing here is the only ViewCallback reaction in this class; the other callbacks do
     * nothing.
     */
    override fun onRefresh() { finish() }
    override fun onSelect(position: Int) {}
    override fun onReset() {}

    companion object {
        const val defaultCode = 0
    }
}
