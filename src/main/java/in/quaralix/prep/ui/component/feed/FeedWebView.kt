package `in`.quaralix.prep.ui.component.feed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import app.analytics2.AnalyticsTracker
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.feed.FeedWebBaseActivity
import com.google.android.material.appbar.AppBarLayout
import app.ui.binding.WebViewToolbarBinding
import `in`.quaralix.prep.App
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.playerview.NormalYoutubePlayerActivity
import `in`.quaralix.prep.views.QuaraLixWebView
import `in`.quaralix.regulatory.R
import java.net.URISyntaxException
import app.ui.FileDownloader
import app.ui.BannerUtils.isYoutubeUrl

/**
 * Each callback casts requireBinding() to WebViewToolbarBinding, the type createBinding builds, so
 * those casts throw ClassCastException if any other binding type comes back.
 */
class FeedWebView : FeedWebBaseActivity() {

    /**
     * Stays empty unless LargeDataHandler holds content, and initViews closes the screen when it
     * is blank.
     */
    var feedContent = ""

    /**
     * Assigned only when a document link is tapped, and replaced on each such tap. The result
     * callbacks check isInitialized because reading it before the first tap throws
     * UninitializedPropertyAccessException.
     */
    lateinit var documentOpener: FileDownloader

    override fun provideViewModelClass(): Class<FeedDetailViewModel> {
        return FeedDetailViewModel::class.java
    }

    /**
     * Binds the layout by hand, looking up the WebView, toolbar and app bar in that order.
     * missingId is advanced before each lookup, so if the toolbar is absent the exception names
     * R.id.toolbar. The root RelativeLayout fills two constructor slots.
     */
    override fun createBinding(): ViewBinding {
        val view: View = layoutInflater.inflate(R.layout.activity_feed_web, null, false)
        // id of the view reported when a required child is missing
        var missingId = R.id.ovw_webView
        val webView = ViewBindings.findChildViewById(view, R.id.ovw_webView) as QuaraLixWebView?
        if (webView != null) {
            val rootLayout = view as RelativeLayout
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as Toolbar?
            if (toolbar != null) {
                missingId = R.id.web_app_bar
                val appBarLayout = ViewBindings.findChildViewById(view, R.id.web_app_bar) as AppBarLayout?
                if (appBarLayout != null) {
                    return WebViewToolbarBinding(rootLayout, webView, rootLayout, toolbar, appBarLayout)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun observeViewModel() {

    }

    /**
     * The clients are set before any content loads, so the first navigation already goes through
     * them. finish() does not end the method, so the analytics event is still tracked when the
     * content was blank.
     */
    override fun initViews() {
        LargeDataHandler.getInstance()?.feedContentEncode1?.let {
            feedContent = it
        }
        (requireBinding() as WebViewToolbarBinding).webView.settings.javaScriptEnabled = true
        (requireBinding() as WebViewToolbarBinding).webView.webChromeClient = WebChromeClient()
        (requireBinding() as WebViewToolbarBinding).webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, description: String?): Boolean {
                try {
                    if (description != null && description.startsWith("intent://")) {
                        try {
                            val context = view!!.context
                            val intent = Intent.parseUri(description, Intent.URI_INTENT_SCHEME)
                            if (intent != null) {
                                // With the browsable category added and the component and selector
                                // cleared, the intent can only reach activities whose filters
                                // accept browsable links, not an explicit target written in the
                                // URI.
                                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                intent.component = null
                                intent.selector = null
                                view.stopLoading()
                                val packageManager = context.packageManager
                                val info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                                if (info != null) {
                                    context.startActivity(intent)
                                } else {
                                    // With no matching activity, only an http or https value from
                                    // the browser_fallback_url extra is loaded. If the extra is
                                    // absent, the !! throws and the outer catch returns true.
                                    val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                                    if (URLUtil.isNetworkUrl(fallbackUrl!!)) {
                                        view.loadUrl(fallbackUrl)
                                    }
                                }
                            }
                            // A malformed URI skips this return and falls through to the final
                            // return true.
                            return true
                        } catch (e: URISyntaxException) {
                            // malformed intent uri, ignored
                        }
                    } else if (description != null && (description.endsWith(".pdf") || description.endsWith(".doc") || description.endsWith(".ppt"))) {
                        // Matching is case-sensitive and looks only at the end of the URL. A link
                        // ending in .docx or .PDF, or with a query string after .pdf, is not
                        // treated as a document and goes to the next branch.
                        documentOpener = FileDownloader(this@FeedWebView)
                        documentOpener.setDownloadTarget(description, "")
                        documentOpener.startDownloadIfConnected(this@FeedWebView, false)
                        hideProgress()
                        return true
                    } else if (!description!!.contains("file://")) {
                        // Links isYoutubeUrl accepts open in NormalYoutubePlayerActivity, with the
                        // URL in the videourl extra, instead of in this WebView.
                        if (isYoutubeUrl(description)) {
                            startActivity(
                                Intent(
                                    applicationContext,
                                    NormalYoutubePlayerActivity::class.java
                                ).putExtra("videourl", description)
                            )
                        } else {
                            view!!.loadUrl(description)
                        }
                        return true
                    }
                } catch (e: Exception) {
                    return true
                }
                return true
            }

            // Routes links the same way as the String overload, but null-safely. A null request or
            // URL matches no branch and ends at the final return true, and a missing fallback URL
            // is skipped instead of throwing.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                try {
                    val description = request?.url?.toString()
                    if (description?.startsWith("intent://") == true) {
                        try {
                            val intent = Intent.parseUri(description, Intent.URI_INTENT_SCHEME)
                            if (intent != null) {
                                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                intent.component = null
                                intent.selector = null
                                view?.stopLoading()
                                val packageManager = view?.context?.packageManager
                                val info = packageManager?.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                                if (info != null) {
                                    view?.context?.startActivity(intent)
                                } else {
                                    val fallbackUrl = intent.extras?.getString("browser_fallback_url")
                                    fallbackUrl?.let {
                                        if (URLUtil.isNetworkUrl(it)) {
                                            view?.loadUrl(it)
                                        }
                                    }
                                }
                            }
                            return true
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            return true
                        }
                    } else if (description?.endsWith(".pdf") == true || description?.endsWith(".doc") == true || description?.endsWith(
                            ".ppt"
                        ) == true
                    ) {
                        documentOpener = FileDownloader(this@FeedWebView)
                        documentOpener.setDownloadTarget(description!!, "")
                        documentOpener.startDownloadIfConnected(this@FeedWebView, false)
                        hideProgress()
                        return true
                    } else if (description?.contains("file://") == false) {
                        if (isYoutubeUrl(description)) {
                            startActivity(
                                Intent(
                                    applicationContext,
                                    NormalYoutubePlayerActivity::class.java
                                ).putExtra("videourl", description)
                            )
                        } else {
                            description?.let { view?.loadUrl(it) }
                        }
                        return true
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    return true
                }
                return true
            }
        }

        // The asset base URL makes relative paths in the feed HTML resolve to files under the
        // app's assets. Blank content closes the screen instead of showing an empty page.
        if (feedContent.isNotBlank()) {
            (requireBinding() as WebViewToolbarBinding).webView.loadDataWithBaseURL(
                "file:///android_asset/",
                feedContent,
                "text/html",
                "UTF-8",
                null
            )
        } else {
            finish()
        }

        AnalyticsTracker.getInstance()?.trackEvent(
            applicationContext,
            "Feed Web Details",
            "view_page"
        )
    }

    override fun initToolbar() {
        val upArrow = resources.getDrawable(R.drawable.icon_toolbar)
        // SRC_ATOP keeps the icon's shape and replaces its color with black80.
        upArrow.setColorFilter(resources.getColor(R.color.black80), PorterDuff.Mode.SRC_ATOP)
        (requireBinding() as WebViewToolbarBinding).toolbar.navigationIcon = upArrow
        setSupportActionBar((requireBinding() as WebViewToolbarBinding).toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setNavigationEnabled(true)
        (requireBinding() as WebViewToolbarBinding).toolbar.setNavigationOnClickListener {
            finish()
        }

        val app = applicationContext as App
        // The feed tab title is the default, and only a non-blank title extra replaces it.
        title = resources.getString(R.string.title_tab_feed)
        intent?.extras?.getString("title")?.let {
            if (it.isNotBlank()) {
                title = it
            }
        }

        val sharedPreferences: SharedPreferences = getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
        sharedPreferences.edit()
        if(sharedPreferences.getBoolean("nightmode",false)){
            (requireBinding() as WebViewToolbarBinding).webView.setBackgroundColor(resources.getColor(R.color.transparent))
        } else{
            (requireBinding() as WebViewToolbarBinding).webView.setBackgroundColor(resources.getColor(R.color.transparent))
        }

    }

    /**
     * Below API 23 the override configuration is dropped and super is not called.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * The WebView is paused and resumed along with the activity, so its page does not keep working
     * while the screen is hidden.
     */
    override fun onPause() {
        super.onPause()
        (requireBinding() as WebViewToolbarBinding).webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        (requireBinding() as WebViewToolbarBinding).webView?.onResume()
    }

    /**
     * After the default back handling, about:blank replaces the feed page, so its content is
     * unloaded.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        (requireBinding() as WebViewToolbarBinding).webView?.loadUrl("about:blank");
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results reach the downloader only after a document link has created it.
        if (this::documentOpener.isInitialized) {
            documentOpener.onPermissionResult(
                this,
                requestCode,
                grantResults,
                false
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (this::documentOpener.isInitialized) {
            // Only request code 1001, with a result other than RESULT_CANCELED, starts the
            // download again.
            if (requestCode == 1001) {
                if (resultCode != RESULT_CANCELED && this::documentOpener.isInitialized)
                    documentOpener.startDownloadIfConnected(
                        this,
                        false
                    )
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}
