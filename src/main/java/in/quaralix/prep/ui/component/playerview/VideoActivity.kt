/*
 * Plays a server-supplied list of videos in an embedded WebView, with a selectable list below the
 * player and an optional button for posting a doubt (a question). setupViews wires the listeners
 * and web clients, then asks PlayerViewModel for the list using the "url" intent extra.
 * observeViewModel routes each Resource state to handleVideoListData or handleDoubtResponse. On
 * success the rows are copied into videos, the first row is loaded, and later list clicks move
 * currentIndex and load that row. ChromeClient and WebClient call back into the activity to swap
 * the WebView for a fullscreen custom view, restore it, and react to load completion and errors.
 */
package `in`.quaralix.prep.ui.component.playerview

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.LiveDataObserver
import androidx.viewbinding.ViewBindings
import app.analytics2.AnalyticsTracker
import androidx.viewbinding.ViewBinding
import app.ui.binding.VideoBinding
import app.ui.binding.VideoLayoutBinding
import androidx.core.content.ContextCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import flashcards.MenuClickListener
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.edge.PostDoubtResponse
import `in`.quaralix.prep.data.dto.playerview.VideoListBaseResponse
import `in`.quaralix.prep.utils.QuaraLixWebView
import `in`.quaralix.regulatory.R
import app.ui.list.VideoListAdapter
import app.player.listeners.VideoHiltBase
import app.player.listeners.VideoRestartClickListener
import app.player.listeners.VideoToggleClickListener
import analytics.UiTask
import app.ui.AppConstants
import app.ui.RecyclerItemTouchListener

/**
 * Each video row is read by fixed position: index 0 is the title shown and logged, index 2 is the
 * URL loaded into the WebView, and an optional index 3 equal to "1" (ignoring case) shows the
 * doubt button.
 */
class VideoActivity : VideoHiltBase() {

    /**
     * Assigned in setupViews; onReceivedError and onPageFinished read the activity's binding
     * through it, so it must not be used before setupViews runs.
     */
    lateinit var webViewClient: WebClient
    /**
     * onKeyDown and onStop call it directly, so a back press or stop before setupViews would hit
     * an uninitialised property.
     */
    lateinit var webChromeClient: ChromeClient
    /**
     * Null until the first successful list load, so a list click before then throws on the !! and
     * the click is silently dropped.
     */
    var adapter: VideoListAdapter? = null
    /**
     * Non-null only between onShowCustomView and onHideCustomView; it is notified when the
     * fullscreen view is removed.
     */
    var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Acts as the "fullscreen is showing" flag for the back key, onStop and both custom-view
     * callbacks.
     */
    var customView: View? = null

    /**
     * True after a successful load with no rows; a later load error then leaves the try-again
     * layer hidden.
     */
    var isEmpty: Boolean = false

    /**
     * Reset to false only when a doubt post succeeds; a failed post leaves it as it was.
     */
    @JvmField var isDoubtPosting: Boolean = false

    /**
     * Updated on each list click and read by updateOverlayUi to decide the doubt button after
     * leaving fullscreen; a new list load does not reset it.
     */
    var currentIndex: Int = 0

    /**
     * Replaced wholesale on every successful load and shared with VideoListAdapter, which receives
     * this same list.
     */
    val videos: MutableList<MutableList<String>> = mutableListOf()

    init {
        System.currentTimeMillis()
        HashMap<String, String>()
    }

    /**
     * DEFAULT_VALUE (0) serves as the first-row index, the adapter's second argument and the Toast
     * duration, where 0 equals Toast.LENGTH_SHORT.
     */
    companion object{
        const val DEFAULT_VALUE = 0
    }

    /**
     * Builds the binding by hand: each required view throws a NullPointerException naming the
     * missing resource ID, while ll_video and the playerlayer include may be absent and become
     * null.
     */
    override fun createViewBinding(): VideoBinding {
        val root = layoutInflater.inflate(R.layout.activity_video_lesson, null, false)
        val content1: LinearLayout =
            ViewBindings.findChildViewById(root, R.id.content1) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.content1)))
        val customViewContainer: FrameLayout =
            ViewBindings.findChildViewById(root, R.id.customViewContainer) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.customViewContainer)))
        val fabDoubt: FloatingActionButton =
            ViewBindings.findChildViewById(root, R.id.fab_doubt) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.fab_doubt)))
        val llVideo: LinearLayout? = ViewBindings.findChildViewById(root, R.id.ll_video)
        val playerlayerView: View? = ViewBindings.findChildViewById(root, R.id.playerlayer)
        // The nested player binding exists only if the playerlayer view is found, which is why
        // every later webView access goes through binding.videoLayout?.
        val playerlayer: VideoLayoutBinding? = if (playerlayerView != null) {
            val playerlayer = playerlayerView as RelativeLayout
            val progressbarLayer: ProgressBar = ViewBindings.findChildViewById(playerlayerView, R.id.progressbar_layer) ?: throw NullPointerException("Missing required view with ID: ".plus(playerlayerView.resources.getResourceName(R.id.progressbar_layer)))
            val tryAgainLayer: LinearLayout = ViewBindings.findChildViewById(playerlayerView, R.id.try_again_layer) ?: throw NullPointerException("Missing required view with ID: ".plus(playerlayerView.resources.getResourceName(R.id.try_again_layer)))
            val webView: QuaraLixWebView = ViewBindings.findChildViewById(playerlayerView, R.id.webView) ?: throw NullPointerException("Missing required view with ID: ".plus(playerlayerView.resources.getResourceName(R.id.webView)))
            // The include's RelativeLayout is passed twice, as the binding root and as the
            // container field.
            VideoLayoutBinding(playerlayer, playerlayer, progressbarLayer, tryAgainLayer, webView)
        } else {
            null
        }
        val progress: ProgressBar = ViewBindings.findChildViewById(root, R.id.progress) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.progress)))
        val recyclerView: RecyclerView = ViewBindings.findChildViewById(root, R.id.recycler_view) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.recycler_view)))
        val separator: View = ViewBindings.findChildViewById(root, R.id.separator) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.separator)))
        val targetView: View = ViewBindings.findChildViewById(root, R.id.target_view) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.target_view)))
        val txtVideoName: TextView = ViewBindings.findChildViewById(root, R.id.txt_video_name) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.txt_video_name)))
        return VideoBinding(root as RelativeLayout, content1, customViewContainer, fabDoubt, llVideo, playerlayer, progress, recyclerView, separator, targetView, txtVideoName)
    }

    /**
     * JavaScript is enabled below because the video pages are played inside the WebView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun setupViews() {
        binding.fabDoubt.setOnClickListener(VideoToggleClickListener(this))
        binding.videoLayout?.tryAgainLayer?.setOnClickListener(MenuClickListener(this, 1))

        // A tap loads the chosen row in place without starting a new screen; any failure, such as
        // an index past the list end, returns silently.
        binding.recyclerView.addOnItemTouchListener(
            RecyclerItemTouchListener(
                applicationContext,
                binding.recyclerView,
                object : RecyclerItemTouchListener.ItemClickListener {
                    @SuppressLint("RestrictedApi")
                    override fun onItemClick(view: View, i: Int) {
                        try {
                            currentIndex = i
                            // Moving the selection and calling notifyDataSetChanged redraws the
                            // list so only the tapped row appears selected.
                            adapter!!.selectedPosition = i
                            adapter!!.notifyDataSetChanged()
                            binding.txtVideoName.text = videos[i][0]
                            // The WebView stays hidden behind the progress bar until
                            // WebClient.onPageFinished swaps them back.
                            binding.videoLayout?.webView?.visibility = View.INVISIBLE
                            binding.progress.visibility = View.VISIBLE
                            binding.videoLayout?.webView?.loadUrl(videos[i][2])
                            val videoUrl: String = videos[i][2]
                            logVideoEvent(videos[i][0], "quaralix_native_videos", "user_video_view_events")
                            // A row with three or fewer entries has no flag, so the size check
                            // falls through to hiding the button; for example ["Intro", x, url]
                            // gives GONE and ["Intro", x, url, "1"] gives VISIBLE.
                            if (videos[i].size > 3 && videos[i][3] != null && videos[i][3].equals("1", ignoreCase = true)) {
                                binding.fabDoubt.visibility = View.VISIBLE
                            } else {
                                binding.fabDoubt.visibility = View.GONE
                            }
                        } catch (e: Exception) {
                            return
                        }
                    }


                    override fun onItemLongClick(view: View, i: Int) {}
                }
            )
        )
        webViewClient = WebClient()
        binding.videoLayout?.webView?.let { webView ->
            webView.webViewClient = webViewClient }
        webChromeClient = ChromeClient(this)
        binding.videoLayout?.webView?.let { webView ->
            webView.webChromeClient = webChromeClient }
        // saveFormData is set next to JavaScript, and both apply to every page this WebView loads.
        binding.videoLayout?.webView?.settings?.javaScriptEnabled = true
        binding.videoLayout?.webView?.settings?.saveFormData = true
        // Without a "url" extra no list request is made, so the screen stays in its initial state
        // with no error shown.
        val extras: Bundle? = intent.extras
        if (extras != null) {
            if (extras.getString("url") != null) {
                (viewModel as PlayerViewModel).loadVideoList(extras.getString("url")!!)
            }
        }
    }
    /**
     * Restores the normal bars after fullscreen: the overlay colour goes on the status and
     * navigation bars, FLAG_FULLSCREEN is cleared, and the doubt button is recomputed for
     * currentIndex because onShowCustomView hid it.
     */
    private fun updateOverlayUi(feedbackActivity: VideoActivity) {
        feedbackActivity.run {
            try {
                val i2: Int = ContextCompat.getColor(applicationContext, R.color.video_overlay_color)
                window.statusBarColor = i2
                window.navigationBarColor = i2
                window.decorView.systemUiVisibility = 1280
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                // If currentIndex is out of range the access throws, and the catch only prints the
                // trace, leaving the button as it was.
                if (videos[currentIndex].size > 3 && videos[currentIndex][3] != null && videos[currentIndex][3].equals("1", ignoreCase = true)) {
                    binding.fabDoubt.visibility = View.VISIBLE
                } else {
                    binding.fabDoubt.visibility = View.GONE
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun observeViewModel() {
        // Each observer passes the whole Resource on; the handlers branch on its subtype.
        LiveDataObserver.observe(this, (viewModel as PlayerViewModel).postDoubtData) { response: Resource<PostDoubtResponse?> -> handleDoubtResponse(response) }
        LiveDataObserver.observe(this, (viewModel as PlayerViewModel).videoListData) { response: Resource<VideoListBaseResponse?> -> handleVideoListData(response) }
    }

    private fun handleDoubtResponse(response: Resource<PostDoubtResponse?>) {
        this.run {
            // A post counts as successful only when the nested response exists and its resp equals
            // 0; any null along the chain, or another resp, shows the retry toast.
            val isSuccess: Boolean = response.data != null &&
                    response.data!!.postDoubtResponse != null &&
                    response.data!!.postDoubtResponse!!.resp == 0

            if (isSuccess) {
                try {
                    isDoubtPosting = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                Toast.makeText(this, "Question Posted Successfully.", DEFAULT_VALUE).show()
            } else {
                Toast.makeText(this, "Please try after some time.", DEFAULT_VALUE).show()
            }
        }
    }

    /**
     * Handles six Resource subtypes in turn; the two Instance states that follow Loading and
     * Success, and DataErrorInstance, are deliberately no-ops.
     */
    private fun handleVideoListData(response: Resource<VideoListBaseResponse?>) {
        this.run {
            if (response is Resource.Loading<*>) {
                showProgress(this.getString(R.string.str_please_wait))
                return
            }

            // On error the list, target view and separator are hidden, so only the try-again layer
            // (when shown) and the empty player area remain.
            if (response is Resource.DataError<*>) {
                try {
                    binding.videoLayout?.progressBar?.visibility = View.GONE

                    if (!isEmpty) {
                        binding.videoLayout?.tryAgainLayer?.visibility = View.VISIBLE
                    }

                    binding.content1.visibility = View.GONE
                    binding.targetView.visibility = View.GONE
                    binding.separator.visibility = View.GONE

                    hideLoader()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return
            }

            if (response is Resource.LoadingInstance<*>) {
                return
            }

            if (response is Resource.Success<*>) {
                val videoList: VideoListBaseResponse? = response.data

                binding.videoLayout?.progressBar?.visibility = View.GONE
                hideLoader()

                // A Success with a null body or a null response only hides the loaders; the list
                // is not touched.
                videoList?.response?.let { videoResponse ->
                    binding.recyclerView.setHasFixedSize(true)
                    binding.recyclerView.layoutManager = LinearLayoutManager(applicationContext)

                    videos.clear()
                    // Each row is copied into a MutableList; a null videosList throws here, before
                    // the try block, so it is not caught by it.
                    videos.addAll(videoResponse.videosList!!.map { it.toMutableList() })

                    try {
                        // A user agent of "0" selects the fixed string below, one longer than five
                        // characters is used as given, and anything else, such as "abc", keeps the
                        // WebView default.
                        if (videoResponse.userAgent == "0") {
                            binding.videoLayout?.webView?.settings?.userAgentString =
                                "Mozilla/4.0 (compatible; MSIE 5.01; Windows NT 5.0) Mobile"
                        } else if (videoResponse.userAgent.length > 5) {
                            binding.videoLayout?.webView?.settings?.userAgentString =
                                videoResponse.userAgent
                            videoResponse.userAgent
                        }

                        // An empty list still builds the adapter and shows the list panels, but
                        // videos[0] then throws and the catch skips loading a video.
                        isEmpty = videos.size <= 0
                        adapter = VideoListAdapter(videos, DEFAULT_VALUE)

                        binding.recyclerView.adapter = adapter
                        binding.content1.visibility = View.VISIBLE
                        binding.targetView.visibility = View.VISIBLE
                        binding.separator.visibility = View.VISIBLE

                        // The first row is loaded automatically, matching the adapter's initial
                        // selection value of DEFAULT_VALUE.
                        binding.txtVideoName.text = videos[DEFAULT_VALUE][0]
                        binding.videoLayout?.webView?.loadUrl(videos[DEFAULT_VALUE]?.get(2)!!)

                        if (videos[DEFAULT_VALUE].size > 3) {
                            if (videos?.get(DEFAULT_VALUE)?.get(3).equals("1", ignoreCase = true)) {
                                binding.fabDoubt.visibility = View.VISIBLE
                            } else {
                                binding.fabDoubt.visibility = View.GONE
                            }
                        } else {
                            binding.fabDoubt.visibility = View.GONE
                        }

                        val videoUrl: String = videos[DEFAULT_VALUE][2]
                        logVideoEvent(videos[DEFAULT_VALUE][0], "quaralix_native_videos", "user_video_view_events")

                        // As with a tap, the page loads hidden behind the progress bar until
                        // onPageFinished reveals it.
                        binding.progress.visibility = View.VISIBLE
                        binding.videoLayout?.webView?.visibility = View.INVISIBLE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                return
            }

            if (response is Resource.SuccessInstance<*>) {
                return
            }

            if (response is Resource.DataErrorInstance<*>) {
            }
        }
    }

    /**
     * Writes fixed system UI visibility and window flag values; updateOverlayUi later writes a
     * different visibility value and clears FLAG_FULLSCREEN.
     */
    fun enterFullscreen() {
        window.decorView.systemUiVisibility = 5894
        window.setFlags(1024, 1024)
    }

    /**
     * The first argument is the video title and the other two are fixed category names; nothing is
     * sent when no tracker instance exists, and failures are swallowed.
     */
    fun logVideoEvent(s: String, str: String, str2: String) {
        try {
            val init = AnalyticsTracker.getInstance()
            if (init != null) {
                init.track(applicationContext, s, str, str2)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * On API 22 (LOLLIPOP_MR1) and lower the override configuration is dropped rather than passed
     * to the superclass.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            return
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * Asset lookups go through the Resources' AssetManager instead of the superclass
     * implementation.
     */
    override fun getAssets(): AssetManager {
        return resources.assets
    }

    /**
     * Back first closes a fullscreen custom view; otherwise, when the WebView has history, it
     * finishes the activity instead of navigating back.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (customView != null) {
                webChromeClient.onHideCustomView()
                return true
            }
            // The !! throws a NullPointerException when the player layout is absent, since this
            // call is not wrapped in a try.
            if (customView == null && binding.videoLayout?.webView!!.canGoBack()) {
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Forwards the activity lifecycle to the WebView; the !! throws when the player layout is
     * missing, and the catch ignores it.
     */
    public override fun onPause() {
        super.onPause()
        try {
            binding.videoLayout?.webView!!.onPause()
            System.currentTimeMillis()
        } catch (ignored: Exception) {
        }
    }

    public override fun onResume() {
        super.onResume()
        try {
            binding.videoLayout?.webView!!.onResume()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Leaving the screen while fullscreen tears the custom view down, so on return the normal
     * player is shown again.
     */
    public override fun onStop() {
        super.onStop()
        if (customView != null) {
            webChromeClient.onHideCustomView()
        }
    }

    /**
     * When focus comes back while the custom view container is visible, fullscreen is reapplied,
     * because focus changes such as dialogs can restore the system bars.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        try {
            if (binding.customViewContainer != null && binding.customViewContainer.visibility == View.VISIBLE && hasFocus) {
                enterFullscreen()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The base class uses this class to create the viewModel that the activity casts to
     * PlayerViewModel.
     */
    override fun getViewModelClass(): Class<PlayerViewModel>
        = PlayerViewModel::class.java

    /**
     * Holds the activity explicitly as host instead of being an inner class, and edits its fields
     * and binding directly.
     */
    class ChromeClient(private val host: VideoActivity) : WebChromeClient() {

        companion object{
            const val DEFAULT_VALUE = 0
        }

        private var loadingView: View? = null

        /**
         * Falls back to a bundled drawable whenever the platform supplies no poster.
         */
        override fun getDefaultVideoPoster(): Bitmap? {
            return if (super.getDefaultVideoPoster() == null) {
               BitmapFactory.decodeResource(host.resources, R.drawable.olivevideothump)
            } else super.getDefaultVideoPoster()
        }

        /**
         * Inflated on first request and then reused for every later request.
         */
        override fun getVideoLoadingProgressView(): View? {
            if (loadingView == null) {
                loadingView = (LayoutInflater.from(host).inflate(R.layout.video_progress, null))
            }
            return loadingView
        }

        @SuppressLint("SourceLockedOrientationActivity", "RestrictedApi")
        override fun onHideCustomView() {
            super.onHideCustomView()
            try {
                // The early return makes a repeated hide harmless when nothing is shown.
                if (host.customView == null) {
                    return
                }
                host.binding.videoLayout?.webView?.visibility = View.VISIBLE
                host.binding.customViewContainer.visibility = View.GONE
                host.customView?.visibility = View.GONE
                host.binding.customViewContainer.removeView(host.customView)
                host.customViewCallback?.onCustomViewHidden()
                host.customView = null
                // After the view is removed and the callback notified, the orientation is fixed to
                // value 1 and the normal bars are restored through updateOverlayUi.
                host.requestedOrientation = 1
                host.updateOverlayUi(host)
            } catch (e: Exception) {
            }
        }

        /**
         * Ignores the requested orientation and uses the two-argument path, so both entry points
         * share the same state checks.
         */
        override fun onShowCustomView(view: View, requestedOrientation: Int, callback: CustomViewCallback) {
            this.onShowCustomView(view, callback)
        }

        @SuppressLint("SourceLockedOrientationActivity", "RestrictedApi")
        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            try {
                // Only one custom view is kept; a second request is rejected at once by notifying
                // its callback, and the first stays in place.
                if (host.customView != null) {
                    callback.onCustomViewHidden()
                    return
                }
                host.customView = view
                host.binding.videoLayout?.webView?.visibility = View.GONE
                host.binding.customViewContainer.visibility = View.VISIBLE
                host.binding.customViewContainer.addView(view)
                host.customViewCallback = callback
                host.enterFullscreen()
                host.binding.fabDoubt.visibility = View.GONE
                // The delayed UiTask runs 700 ms later on a Handler tied to the current thread's
                // Looper.
                Handler().postDelayed(UiTask(host, 1), 700)
            } catch (e: java.lang.Exception) {
            }
        }
    }

    /**
     * An inner class, so it reaches the activity's binding directly and uses this@VideoActivity
     * for dialogs and preferences.
     */
    inner class WebClient : WebViewClient() {

        /**
         * This is the only place that reveals the WebView and hides the progress bar after a tap
         * or the first load.
         */
        override fun onPageFinished(view: WebView, url: String) {
            try {
                binding.progress.visibility = View.GONE
                binding.videoLayout?.webView?.visibility = View.VISIBLE
            } catch (ignored: Exception) {
            }
        }

        /**
         * Stops the load, steps back if history exists, blanks the page with about:blank, then
         * shows an error dialog whose style follows the "nightmode" preference.
         */
        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            try {
                binding.videoLayout?.webView?.stopLoading()
            } catch (e: java.lang.Exception) {
            }
            try {
                if (binding.videoLayout?.webView != null) {
                    if (binding.videoLayout?.webView?.canGoBack()!!) {
                        binding.videoLayout?.webView?.goBack();
                    }
                    binding.videoLayout?.webView?.loadUrl("about:blank");
                }
                val mDialog: AlertDialog
                val appConstants = AppConstants;
                val sp: SharedPreferences = this@VideoActivity.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE);
                val editor = sp.edit();
                if (!sp.getBoolean("nightmode", false)) {
                    mDialog = AlertDialog.Builder(this@VideoActivity, R.style.MyDialogStyle).create();
                } else {
                    mDialog =
                        AlertDialog.Builder(this@VideoActivity, R.style.MyDialogStyleNightMode).create()
                }
                mDialog.setTitle("Error");
                mDialog.setMessage("Check your internet connection and try again.");
                // The positive button hands recovery to VideoRestartClickListener with this
                // activity.
                mDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Try Again",
                    VideoRestartClickListener(this@VideoActivity))
                mDialog.show()
            } catch (e: java.lang.Exception) {
            }
            super.onReceivedError(view, errorCode, description, failingUrl)
        }

        /**
         * The platform's default implementation forwards main-frame errors to the four-argument
         * overload above, so only those errors show the dialog.
         */
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
        }

        /**
         * Returns the superclass decision, so links open inside this WebView unless the base class
         * decides otherwise.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }
    }
}
