package `in`.quaralix.prep.ui.component.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.offline.files.ThemedActivity
import app.analytics2.AnalyticsTracker
import app.ui.AppHelper
import app.ui.BannerUtils
import app.ui.DialogUtils
import app.ui.ActionListener as ExamActionListener
import app.ui.FileDownloader
import app.ui.binding.ActivityWebviewBinding
import androidx.core.content.ContextCompat
import `in`.quaralix.prep.App
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.prep.ui.component.playerview.NormalYoutubePlayerActivity
import `in`.quaralix.regulatory.R
import java.net.URISyntaxException
import java.util.regex.Pattern

class NormalWebViewActivity : ThemedActivity<ActivityWebviewBinding, WebviewViewModel>(), ExamActionListener {

    companion object {
        /**
         * Progress value that onPageStarted and onPageFinished write to reset the bar to empty.
         */
        const val NO_VALUE = 0
    }

    /**
     * Received in onShowCustomView and invoked in onHideCustomView to tell the WebView its
     * fullscreen view was dismissed.
     */
    var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Non-null only while a fullscreen custom view is attached to customViewContainer; onKeyDown
     * and onShowCustomView branch on it.
     */
    var customView: View? = null

    /**
     * Null until a document link or document start URL is met; kept so onActivityResult and
     * onRequestPermissionsResult can restart the same download.
     */
    var fileDownloader: FileDownloader? = null
    /**
     * Kept in a field so onKeyDown can call onHideCustomView directly on the back key.
     */
    var chromeClient: CustomViewChromeClient? = null


    override fun inflateBinding()=ActivityWebviewBinding.inflate(layoutInflater)

    override fun getViewModelClass()=WebviewViewModel::class.java

    /**
     * Builds the screen in one pass: toolbar, secure window, a single connectivity check, WebView
     * settings and client, then the first load. When offline, only the chrome client is attached
     * and nothing is loaded.
     */
    override fun setupWebView() {

        val upArrow: Drawable = resources.getDrawable(R.drawable.icon_toolbar)
        // Tints the toolbar's up icon before it is installed as the navigation icon.
        upArrow.setColorFilter(resources.getColor(R.color.black80), PorterDuff.Mode.SRC_ATOP);
        binding.toolbar.navigationIcon = upArrow

        setSupportActionBar(binding.toolbar)
        // FLAG_SECURE keeps the window contents out of screenshots and screen recordings.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        // The title comes from the "action_header" extra; the !! throws if no action bar was set.
        getSupportActionBar()!!.setTitle(getIntent().getStringExtra("action_header"))
        binding.toolbar.setNavigationOnClickListener(View.OnClickListener {
            onBackPressed()
        })
        try{
            // Analytics failures are swallowed so they cannot stop the page from opening.
            AnalyticsTracker.getInstance().logScreenEvent(applicationContext,"WebTestSectionScreen","view_page")
        }catch (e : Exception){}
        val conMgr: ConnectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo: NetworkInfo? = conMgr?.getActiveNetworkInfo()
        // A missing active network and a disconnected one are treated alike: a toast is shown and
        // no URL is ever loaded.
        if (netInfo == null || !netInfo.isConnected) {
            BannerUtils.showToast(this, "No internet connection")
        } else {
            binding.webView.getSettings().setJavaScriptEnabled(true)
            binding.webView.getSettings().setLoadWithOverviewMode(true)
            binding.webView.getSettings().setUseWideViewPort(true)
            binding.webView.getSettings().setDomStorageEnabled(true)
            binding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
            binding.webView.getSettings().setBuiltInZoomControls(true)
            binding.webView.setScrollbarFadingEnabled(false)
            // Turns off form autofill storage; JavaScript may open windows and file URLs are
            // readable.
            binding.webView.settings.saveFormData = false
            binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
            binding.webView.settings.allowFileAccess = true

            try {
                // If the intent has no extras, the !! throws here and is swallowed, so the WebView
                // keeps its default user agent.
                if (getIntent().getExtras()!!.containsKey("useragent")) {

                    binding.webView.settings.userAgentString= getIntent().getExtras()!!.getString("useragent")
                }
            } catch (e1: Exception) {
            }
            binding.webView.setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // Every finished page calls openNextPage unless the header is "Question Of The
                    // Day", the same header for which showWaitingMessage is skipped below.
                    if(getIntent().getExtras()!!.getString("action_header")!="Question Of The Day"){
                        openNextPage()
                    }
                    if(binding.progressBar!=null){
                        binding.progressBar.visibility= View.GONE
                        // Resets the bar to empty so the next onPageStarted begins from zero.
                        binding.progressBar.progress = NO_VALUE
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    if(binding.progressBar!=null) {
                        // The bar restarts at zero on each navigation and is then filled by
                        // CustomViewChromeClient.onProgressChanged.
                        binding.progressBar.progress = NO_VALUE
                        binding.progressBar.visibility = View.VISIBLE
                    }
                }

                // Every path that returns gives true, so the WebView never navigates on its own;
                // each page change below is an explicit loadUrl, a started activity, or a
                // download.
                override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                    if (url != null && url.startsWith("intent://")) {
                        try {
                            val context = view.context
                            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                            if (intent != null) {
                                // With the BROWSABLE category added and the component and selector
                                // cleared, only activities that accept browsable intents can be
                                // matched, not a component named by the page.
                                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                intent.component = null
                                intent.selector = null
                                view.stopLoading()
                                val packageManager = context.packageManager
                                // MATCH_DEFAULT_ONLY resolution tells whether any app can take the
                                // intent; if none can, only an http(s) "browser_fallback_url" is
                                // loaded, otherwise nothing happens.
                                val info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                                if (info != null) {
                                    context.startActivity(intent)
                                } else {
                                    val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                                    if (fallbackUrl != null && URLUtil.isNetworkUrl(fallbackUrl)) view.loadUrl(fallbackUrl)
                                }
                                return true
                            }
                        } catch (e: URISyntaxException) {
                        }

                    } else {

                        var isYoutubeLink = false
                        val youTubePattern = "^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+"

                        val compiledPattern = Pattern.compile(youTubePattern,
                                Pattern.CASE_INSENSITIVE)
                        // A null or blank URL becomes "", which the pattern cannot match.
                        var trimmedUrl = ""
                        if (url != null) {
                            if (url.trim().contentEquals("").not()) {
                                trimmedUrl = url.trim()
                            }
                        }
                    val matcher = compiledPattern.matcher(trimmedUrl)
                    if (matcher.find()) {
                        isYoutubeLink = true
                    }
                    // Reaching here with a null url throws at url!!, because the regex cannot
                    // match an empty string.
                    if (isYoutubeLink || BannerUtils.isYoutubeUrl(url) || url!!.contains("market://") || url.contains("http://play.google.com/")) {
                        try {
                            if (isYoutubeLink || BannerUtils.isYoutubeUrl(url)) {
                                startActivity(Intent(
                                        applicationContext, NormalYoutubePlayerActivity::class.java)
                                        .putExtra("videourl", url))
                            } else {
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = Uri.parse(url)
                                startActivity(intent)
                            }
                        } catch (e: Exception) {
                            // If the activity cannot be started, the link loads inside the WebView
                            // instead, with the auth cookie only when isAppHost accepts its host.
                            if (isAppHost(url)) CookieManager.getInstance().setCookie(url, "uauth=" + AppHelper.getInstance().getToken(App.appContext))
                            view.loadUrl(url!!)
                        }

                    } else {

                        // The suffix test is on the whole URL and is case-sensitive, so
                        // "a.pdf?x=1" or "A.PDF" loads as a page instead.
                        if(url.endsWith(".pdf") || url.endsWith(".doc") || url.endsWith(".ppt")){
                            // Each document link replaces the previous downloader, so later
                            // permission or result callbacks act only on the latest one.
                            fileDownloader=FileDownloader(this@NormalWebViewActivity)
                            fileDownloader!!.setDownloadTarget(url,"")
                            fileDownloader!!.startDownloadIfConnected(this@NormalWebViewActivity,true)
                            openNextPage()

                        }else {
                            // Connectivity is checked again per link; when offline, a toast is
                            // shown and the current page stays.
                            val conMgr: ConnectivityManager = this@NormalWebViewActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            val netInfo: NetworkInfo? = conMgr?.getActiveNetworkInfo()
                            if (netInfo == null || !netInfo.isConnected) {
                                BannerUtils.showToast(this@NormalWebViewActivity, "No internet connection")
                            } else {

                                if (isAppHost(url)) CookieManager.getInstance().setCookie(url, "uauth=" + AppHelper.getInstance().getToken(App.appContext))
                                view.loadUrl(url)
                            }

                        }
                    }

                    }
                    return true
                }
            })
            // A start URL ending in .pdf, .doc or .ppt is downloaded instead of loaded; any
            // failure in that path is swallowed.
            if (getIntent().getStringExtra("web_url") != null && (getIntent().getStringExtra("web_url")!!.endsWith(".pdf") || getIntent().getStringExtra("web_url")!!.endsWith(".doc") || getIntent().getStringExtra("web_url")!!.endsWith(".ppt"))) {
                try{
                    fileDownloader=FileDownloader(this)
                    fileDownloader!!.setDownloadTarget(getIntent().getStringExtra("web_url")!!,"")
                    fileDownloader!!.startDownloadIfConnected(this,true)
                    openNextPage()
                }catch (e : Exception){}

            }else {
                if(getIntent().getExtras()!!.getString("action_header")!="Question Of The Day"){
                    showWaitingMessage("Please wait...")
                }
                // The cookie is set on the raw web_url while the page loads from the
                // ServerRedirect.rewrite result; isAppHost accepts both hosts for later links.
                CookieManager.getInstance().setCookie(getIntent().getStringExtra("web_url"), "uauth=" + AppHelper.getInstance().getToken(App.appContext))
                binding.webView.loadUrl(`in`.quaralix.prep.data.remote.ServerRedirect.rewrite(getIntent().getStringExtra("web_url")!!))
            }
        }

        // Installed whether or not the network check passed, so progress and fullscreen handling
        // always exist.
        chromeClient = CustomViewChromeClient()
        binding.webView.webChromeClient = chromeClient
    }

    /**
     * Hides the status and navigation bars in sticky immersive mode and sets FLAG_FULLSCREEN;
     * onWindowFocusChanged repeats this while the custom view container is visible.
     */
    fun enterFullscreen() {
        val decorView = window.decorView
        val hideSystemBars = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        decorView.systemUiVisibility = hideSystemBars
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * Returns false when web_url is absent, url is null, or url has no host; otherwise it compares
     * hosts ignoring case against both web_url and its rewritten form.
     */
    private fun isAppHost(url: String?): Boolean {
        val webUrl = intent.getStringExtra("web_url") ?: return false
        val host = Uri.parse(url ?: return false).host ?: return false
        return host.equals(Uri.parse(webUrl).host, true) ||
                host.equals(Uri.parse(`in`.quaralix.prep.data.remote.ServerRedirect.rewrite(webUrl)).host, true)
    }

    /**
     * No view-model data is observed on this screen.
     */
    override fun observeViewModel() = Unit

    /**
     * On API 22 and below the override configuration is dropped by returning before super.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {

        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
            return
        }

        super.applyOverrideConfiguration(overrideConfiguration)

    }

    /**
     * When other activities sit below in the task, finishing returns to them. When this is the
     * task root and the intent carries "com.from", HomeActivity is started first so finishing
     * leaves a screen behind. Any exception still finishes.
     */
    override fun onClose() {
        try {
            if (!isTaskRoot) {
                finish()
            } else {
                if (intent.extras != null) {
                    if (intent.extras!!.containsKey("com.from")) {
                        val investIntent = Intent(applicationContext, HomeActivity::class.java)
                        startActivity(investIntent)
                        finish()
                    } else {

                        finish()
                    }
                } else {

                    finish()
                }
            }
        } catch (e: Exception) {

            finish()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 1001 with a downloader present, every result other than RESULT_CANCELED
        // restarts the download.
        if (fileDownloader != null && requestCode == 1001) {

            if (resultCode != Activity.RESULT_CANCELED) {

                fileDownloader!!.startDownloadIfConnected(this,true)

            }

        }

    }

    /**
     * Order: WebView history first; then, unless the header is "Question Of The Day", finish for
     * "from_discuss" or "from_liveclass" callers and confirm with a dialog otherwise; that header
     * finishes at once.
     */
    override fun onBackPressed() {
        if (binding.webView != null) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else if(getIntent().getExtras()!!.getString("action_header")!="Question Of The Day"){
                if(getIntent().getExtras()!!.containsKey("from_discuss")){
                    finish()
                }else if(getIntent().getExtras()!!.containsKey("from_liveclass")){
                    finish()
                }else {
                    // The activity is passed as the dialog's listener, so its onProgress, onCancel
                    // and onAction callbacks below receive the outcome.
                    DialogUtils.getInstance().showFlaggedConfirmDialog(this, this, "Exit", "Are you sure you want to exit ?", "Yes", "No", false, false, false)
                }
            }else{
                finish()
            }
        }else{

            if(getIntent().getExtras()!!.getString("action_header")!="Question Of The Day"){
                DialogUtils.getInstance().showFlaggedConfirmDialog(this, this, "Exit", "Are you sure you want to exit ?", "Yes", "No", false, false, false)
            }else{
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The back key first dismisses a fullscreen custom view, then walks WebView history; only when
     * neither applies does super run, which leads to onBackPressed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (customView != null) {
                chromeClient?.onHideCustomView()
                return true
            } else if (customView == null && binding.webView.canGoBack()) {
                binding.webView.goBack()
                return true
            }
        }

        return super.onKeyDown(keyCode, event)
    }
    /**
     * Mirrors onBackPressed for the toolbar home item, except that only "from_liveclass" skips the
     * dialog; "from_discuss" still gets the confirmation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.getItemId()
        if (id == android.R.id.home) {
            if (binding.webView != null) {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else if(getIntent().getExtras()!!.getString("action_header")!="Question Of The Day"){
                    if(getIntent().getExtras()!!.containsKey("from_liveclass")){
                        finish()
                    }else {
                        DialogUtils.getInstance().showFlaggedConfirmDialog(this, this, "Exit", "Are you sure you want to exit ?", "Yes", "No", false, false, false)
                    }
                }else{
                    finish()
                }
            }else{

                if(getIntent().getExtras()!!.getString("action_header")!="Question Of The Day"){
                    DialogUtils.getInstance().showFlaggedConfirmDialog(this, this, "Exit", "Are you sure you want to exit ?", "Yes", "No", false, false, false)
                }else{
                    finish()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * super is not called; results go only to an existing fileDownloader, and nothing happens if
     * none was created.
     */
    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {

        if(fileDownloader!=null){
            fileDownloader!!.onPermissionResult(this,requestCode,grantResults,true)

        }
    }

    override fun onStop() {
        super.onStop()

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        try {
            // Reapplies the immersive flags when focus returns while a fullscreen view is showing;
            // any failure here is ignored.
            if (binding.customViewContainer != null) {
                if (binding.customViewContainer.getVisibility() == View.VISIBLE && hasFocus) {
                    enterFullscreen()
                }
            }
        } catch (e: Exception) {
        }

    }
    /**
     * Chrome client that drives the progress bar and swaps the WebView for fullscreen custom
     * views, sharing customView and customViewCallback with the activity.
     */
    inner class CustomViewChromeClient:WebChromeClient(){
        @JvmField val activity: NormalWebViewActivity = this@NormalWebViewActivity
        /**
         * Inflated on first request and then reused for every later video.
         */
        var loadingView: View? = null
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            try {
                if (binding.progressBar != null) {
                    binding.progressBar.progress = newProgress
                }
                // At 100 the bar is hidden; onPageFinished hides it as well.
                if (newProgress == 100) {
                    binding.progressBar.visibility= View.GONE
                }
            } catch (e: java.lang.Exception) {
            }

        }
        override fun getVideoLoadingProgressView(): View? {
            return if (loadingView != null) {
                loadingView
            } else {
                // The layout is inflated without a parent, and the WebView attaches it where it
                // needs it.
                val inflater = LayoutInflater.from(this@NormalWebViewActivity)
                loadingView = inflater.inflate(R.layout.video_progress, null)
                loadingView
            }
        }

        override fun onShowCustomView(view: View?, requestedOrientation: Int, callback: WebChromeClient.CustomViewCallback?) {
            // The requested orientation is ignored; the delayed landscape switch in the
            // two-argument overload applies instead.
            onShowCustomView(view, callback)
        }
        override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
            if (view == null) {
                return
            }
            try{
                // Only one custom view is shown at a time; a second request is refused by calling
                // its callback's onCustomViewHidden at once.
                if (customView != null) {
                    callback?.onCustomViewHidden()
                    return

                }
                customView = view
                // First set the visibility of the webview and webview-container
                binding.webView.visibility = View.GONE
                binding.customViewContainer.visibility = View.VISIBLE
                binding.customViewContainer.addView(view)
                // Then store the custom view callback

                customViewCallback = callback
                binding.toolbar.visibility=View.GONE
                enterFullscreen()
                val handler = Handler()
                // Switch to landscape shortly after the fullscreen video is shown
                handler.postDelayed({
                    // The null check skips the landscape switch if the view was hidden within the
                    // 700 ms delay, so the portrait set by onHideCustomView is not overridden.
                    if (customView != null) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }, 700)
            }catch (e:Exception){}


        }
        /**
         * Reverses onShowCustomView: restores the WebView, detaches the custom view, notifies its
         * callback, clears customView, forces portrait, shows the toolbar and resets bar colours
         * and flags. It returns early when no view is shown.
         */
        override fun onHideCustomView() {
            super.onHideCustomView()

            try{
                if (customView == null) {
                    return
                }

                binding.webView.visibility=View.VISIBLE
                binding.customViewContainer.visibility= View.GONE

                customView!!.visibility=View.GONE
                binding.customViewContainer.removeView(customView)
                customViewCallback!!.onCustomViewHidden()
                customView = null
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                binding.toolbar.visibility=View.VISIBLE
                val color = ContextCompat.getColor(applicationContext, R.color.video_overlay_color)
                window.statusBarColor = color
                window.navigationBarColor = color
                // Replaces the immersive flags set by enterFullscreen with this fixed flag value
                // before FLAG_FULLSCREEN is cleared.
                window.decorView.systemUiVisibility = 0x00000700
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

            }catch (e:Exception){}


        }

    }

    /**
     * Exit dialog callback: any progress report closes the screen through onClose, whatever its
     * value.
     */
    override fun onProgress(progress: Int) {
        onClose()
    }

    /**
     * onCancel and onAction do nothing, so those dialog outcomes leave the page open.
     */
    override fun onCancel() {

    }

    override fun onAction() {

    }

}
