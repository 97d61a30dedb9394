package `in`.quaralix.prep.ui.component.onesignalnotififctionhandler

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.ui.FileDownloader
import app.ui.notification.BaseHiltActivity
import app.ui.notification.PermissionResultCallback

/**
 * Opens the page a notification points at ("web_url" extra, as notification.PushNavigator sends it)
 * in a WebView. A file the page offers is downloaded; on API 33+ the notification permission is asked
 * first so the download progress can show (the listeners of app/ui/notification handle the answer).
 */
class OneSignalNotificationHandleActivity :
    BaseHiltActivity<ViewBinding, OneSignalNotificationHandlerViewModel>() {

    /** The file waiting for the permission answer; blank when none. */
    @JvmField
    var downloadUrl: String = ""

    @JvmField
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            PermissionResultCallback(this).onActivityResult(granted)
        }

    private lateinit var webView: WebView

    override fun getViewModelClass(): Class<OneSignalNotificationHandlerViewModel> =
        OneSignalNotificationHandlerViewModel::class.java

    override fun inflateBinding(): ViewBinding {
        webView = WebView(this)
        val root = webView
        return ViewBinding { root }
    }

    override fun initViews() {
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.setDownloadListener { url, _, _, _, _ -> onDownloadRequested(url) }
        loadPageFromIntent(intent)
    }

    /** Loads the "web_url" extra of the given intent (also the retry of this screen). */
    fun loadPageFromIntent(intent: Intent?) {
        val url = intent?.getStringExtra("web_url").orEmpty()
        if (url.isNotBlank()) {
            webView.loadUrl(url)
        }
    }

    private fun onDownloadRequested(url: String) {
        downloadUrl = url
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            startDownload(url)
        }
    }

    fun startDownload(url: String) {
        val downloader = FileDownloader(this)
        downloader.setDownloadTarget(url, Uri.parse(url).lastPathSegment ?: "download")
        downloader.startDownloadWithUrl(this, false, url)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
