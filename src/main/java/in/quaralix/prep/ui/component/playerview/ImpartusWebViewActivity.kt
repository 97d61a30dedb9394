/*
 * Shows a web player page in a WebView, using a page URL that the server returns. observeActivity
 * reads the "web_url" extra and asks PlayerViewModel for player data. observeViewModel routes each
 * result to handleImpartusResponse, which loads the returned webviewUrl and stores its origin in
 * playerPageUri. FullscreenChromeClient checks the page's camera and microphone requests first
 * against that origin, then against Android runtime permissions. A request waits in
 * pendingPermissionRequest until onRequestPermissionsResult grants it or shows a denial dialog.
 * The lifecycle callbacks pass pause, resume, state saving and destruction on to the WebView.
 */
package `in`.quaralix.prep.ui.component.playerview

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import app.ui.BannerUtils
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import events.AppDispatchers as AppEventBus

import com.google.android.material.appbar.AppBarLayout

import app.ui.binding.ImpartusWebViewBinding

import app.ads.observe

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.playerview.ImpartusBasePlayerResponse
import `in`.quaralix.prep.data.dto.playerview.ImpartusResponseModel
import `in`.quaralix.prep.data.eventbus.OrientationChecker
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.regulatory.R

import java.util.HashMap

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import app.player.listeners.DelayedTaskRunnable
import app.player.listeners.ImpartusAppSettingsListener
import app.player.listeners.ImpartusBackClickListener
import app.player.listeners.ImpartusControlsTouchListener
import app.player.listeners.ImpartusMicrophoneCancelListener
import app.player.listeners.ImpartusMicrophoneDenyListener
import app.player.listeners.ImpartusMicrophoneGrantListener
import app.player.listeners.ImpartusNavigateBackListener
import app.player.listeners.ImpartusPermissionRetryListener
import app.player.listeners.ImpartusSettingsClickListener
import app.player.listeners.ImpartusVideoDenyListener
import app.player.listeners.ImpartusVideoPermissionCancelListener
import app.player.listeners.ImpartusWebViewHiltBase

import app.ui.BannerUtils.isNetworkAvailable
import app.ui.BannerUtils.showToast

class ImpartusWebViewActivity : ImpartusWebViewHiltBase() {

    /**
     * Read in onPermissionRequest: when true, a new audio-capture request is denied instead of
     * prompting. Each grant path resets it to false.
     */
    @JvmField var audioRequestPending = false
    /**
     * Holds the latest media request from the player origin, so onRequestPermissionsResult can
     * grant it once the OS answers. Every new request replaces it.
     */
    @JvmField var pendingPermissionRequest: PermissionRequest? = null
    /**
     * These two codes let onRequestPermissionsResult tell a microphone prompt (101) from a camera
     * prompt (102).
     */
    @JvmField val audioRequestCode = 101
    @JvmField val cameraRequestCode = 102
    /**
     * Loaded in observeActivity. Their listeners set the back button to VISIBLE or GONE when the
     * animation ends, so it stays in its final state.
     */
    @JvmField var fadeInAnimation: Animation? = null
    @JvmField var fadeOutAnimation: Animation? = null
    /**
     * Both are created in handleImpartusResponse for a delayed task. onDestroy removes the
     * runnable, so it cannot run after the activity is gone.
     */
    @JvmField var hideHandler: Handler? = null
    @JvmField var hideRunnable: Runnable? = null
    private val thirdPartyAnalyticsProse: MutableMap<String, Any> = HashMap()
    /**
     * Stays null until the server response arrives. While it is null, isPlayerOrigin returns
     * false, so every media request is denied.
     */
    private var playerPageUri: Uri? = null

    // Media capture is only offered to the origin of the player page handed over by the server
    private fun isPlayerOrigin(origin: Uri?): Boolean {
        val expected = playerPageUri ?: return false
        // If the page URI has no host, as with an opaque or relative string, no origin can match.
        if (origin == null || expected.host == null) return false
        return expected.scheme.equals(origin.scheme, ignoreCase = true) &&
                expected.host.equals(origin.host, ignoreCase = true) &&
                expected.port == origin.port
    }

    companion object {
        /**
         * Used as index 0 into grantResults in the camera branch.
         */
        const val DEFAULT_FLAG = 0
    }

    // Binds the layout's child views, failing with the id of the first missing one
    override fun createBinding(): ImpartusWebViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_impartus_webview, null, false)
        // id always names the view being looked up, so after a failed lookup it holds the first
        // missing view for the error message.
        var id = R.id.horizontal_progress_id
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.horizontal_progress_id)
        if (progressBar != null) {
            id = R.id.iv_back_button
            val backButton = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back_button)
            if (backButton != null) {
                id = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                if (toolbar != null) {
                    id = R.id.web_app_bar
                    val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.web_app_bar)
                    if (appBar != null) {
                        id = R.id.webView
                        val webView = ViewBindings.findChildViewById<WebView>(view, R.id.webView)
                        if (webView != null) {
                            // The cast requires the layout root to be a RelativeLayout; any other
                            // root throws ClassCastException here.
                            return ImpartusWebViewBinding(
                                view as RelativeLayout,
                                progressBar,
                                backButton,
                                toolbar,
                                appBar,
                                webView
                            )
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into a "package:type/name" string for the exception
        // text.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun observeActivity() {

        try {
            // The header extra sets the title only until PageClient.onPageFinished replaces it
            // with the page's own title.
            if (intent != null && intent.getStringExtra("action_header") != null) {
                title = intent.getStringExtra("action_header")
            }
            // Both clients must be in place before any load, so navigation stays in this WebView
            // and permission requests reach the origin check.
            binding.webView.webViewClient = PageClient()
            binding.webView.webChromeClient = FullscreenChromeClient()

            binding.webView.settings.apply {
                // The player page needs JavaScript and DOM storage. Wide viewport plus overview
                // mode fits the page to the screen width.
                javaScriptEnabled = true
                allowFileAccess = true
                domStorageEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
            }
        } catch (re: Exception) {
            re.printStackTrace()
        }
        // The system-bar flag has to be set before the status and navigation bar colours take
        // effect.
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = resources.getColor(R.color.const_black)
            navigationBarColor = resources.getColor(R.color.transparent)
        }

        // The progress bar stays visible until PageClient.onPageFinished hides it.
        binding.horizontalProgressId.visibility = View.VISIBLE

        try {
            // emit is a suspending call, so it runs in a coroutine. The surrounding try only
            // covers launching it, not failures inside the coroutine.
            GlobalScope.launch {
                AppEventBus.events.emit(OrientationChecker())
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        try {
            val appCompatDrawable = resources.getDrawable(R.drawable.icon_toolbar)
            // SRC_ATOP keeps the icon's shape and replaces its colour with black80.
            appCompatDrawable.setColorFilter(
                resources.getColor(R.color.black80),
                PorterDuff.Mode.SRC_ATOP
            )
            binding.toolbar.navigationIcon = appCompatDrawable
            setSupportActionBar(binding.toolbar)
            setDisplayHomeAsUpEnabled(true)

            binding.toolbar.setNavigationOnClickListener(ImpartusBackClickListener(this))
        } catch (re: Exception) {
            re.printStackTrace()
        }
        // Both the toolbar navigation and this separate button leave the screen through listeners
        // bound to this activity.
        binding.ivBackButton.setOnClickListener(ImpartusNavigateBackListener(this))

        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in)
        fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out)

        fadeInAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.ivBackButton.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        fadeOutAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.ivBackButton.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        // Every touch on the WebView first goes to this listener.
        binding.webView.setOnTouchListener(ImpartusControlsTouchListener(this))
        try {
            val str_please_wait = getString(R.string.str_please_wait)
            // The loader is dismissed either in handleImpartusResponse or on the failure branches
            // below, so it never stays up after a failed start.
            showLoader(str_please_wait)
            // With no network, or no "web_url" extra, no request is made: a toast is shown and the
            // loader closed.
            if (BannerUtils.isNetworkAvailable(applicationContext)) {
                if (intent.extras != null && intent.extras!!.getString("web_url") != null) {
                    intent.extras!!.getString("web_url")
                    val webViewUrl = intent.extras!!.getString("web_url")
                    webViewUrl?.let {
                        (viewModel as PlayerViewModel).getWebviewData(it)
                    }
                } else {
                    showToast(this, "Something not right...")
                    dismissLoader()
                }
            } else {
                showToast(this, "No internet connection")
                dismissLoader()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun observeViewModel() {
        // Each emission of impartusData calls handleImpartusResponse, including results with no
        // data.
        observe((viewModel as PlayerViewModel).impartusData, ::handleImpartusResponse)
    }

    // The loader showLoader opened.
    fun dismissLoader() = hideLoader()

    private fun handleImpartusResponse(it: Resource<*>) {
        // The loader is closed first, so it goes away even when the response is null and the
        // method returns early.
        dismissLoader()
        try {
            if ((it.data as ImpartusBasePlayerResponse?)?.response == null) return
            ((it.data as ImpartusBasePlayerResponse?)?.response as ImpartusResponseModel).also { responseData ->
                if (responseData.webviewUrl != null) {
                    val webviewUrl = responseData.webviewUrl
                    try {
                        if (BannerUtils.isNetworkAvailable(applicationContext)) {
                            if (webviewUrl != null) {
                                // The origin is recorded before loadUrl, so permission requests
                                // raised while the page is still loading are checked against this
                                // page.
                                playerPageUri = Uri.parse(webviewUrl)
                                binding.webView.loadUrl(webviewUrl)
                            } else {
                                showToast(this, "Something not right...")
                            }
                        } else {
                            showToast(this, "No internet connection")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Handler() binds to the calling thread's looper. The DelayedTaskRunnable built
                // with flag 0 runs 3000 ms after the response.
                hideHandler = Handler()
                hideRunnable = DelayedTaskRunnable(this, 0)
                hideHandler?.postDelayed(hideRunnable!!, 3000)

                // Returns early when the event map is null or empty. Otherwise the "Event Name"
                // entry is read and removed from the response's map. A failed cast or missing key
                // is swallowed.
                if (responseData.cleverTapEvents == null) return
                if (responseData.cleverTapEvents?.size!! <= 0) return
                try {
                    val eventName = responseData.cleverTapEvents?.get("Event Name") as String
                    (responseData.cleverTapEvents as HashMap<String, Any>?)!!.remove("Event Name")
                } catch (exception: Exception) {
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * IMMERSIVE hides the status bar until the user swipes. onWindowFocusChanged re-applies these
     * flags whenever the window regains focus, for example after a dialog closes.
     */
    fun hideSystemUi() {
        try {
            this.window.decorView.apply {
                systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE)
            }
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Returns true when the camera is already granted, or below API 23 where permissions are
     * granted at install. Otherwise it starts the OS prompt with code 102 and returns false; the
     * answer arrives in onRequestPermissionsResult.
     */
    fun requestCameraPermission(activity: Activity): Boolean {
        val rc = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        var ok = true
        if (rc && activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), cameraRequestCode)
            ok = false
        }
        return ok
    }

    /**
     * Works like requestCameraPermission but for RECORD_AUDIO with code 101. A false result means
     * a prompt is now showing.
     */
    fun requestAudioPermission(activity: Activity): Boolean {
        val rc = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        var ok = true
        if (rc && activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.RECORD_AUDIO), audioRequestCode)
            ok = false
        }
        return ok
    }
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // The WebView is destroyed after super.onBackPressed. The activity then always finishes.
        // As the task root with a "com.from" extra, it first starts HomeActivity so the user lands
        // inside the app. Any exception still ends in finish.
        super.onBackPressed()
        try {
            if (binding.webView != null) {
                binding.webView.destroy()
            }
            if (!isTaskRoot) {
                finish()
            }
            else {
                if (intent.extras != null && intent.extras!!.containsKey("com.from")) {
                    val intent = Intent(applicationContext, HomeActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    finish()
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            finish()
        }
    }

    /**
     * Declared config changes reach here instead of recreating the activity, and nothing beyond
     * the default handling is done.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        return
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The WebView is destroyed here, and any queued delayed task is removed so it cannot
            // touch a finished activity.
            if (binding.webView != null) {
                binding.webView.destroy()
            }
            if (hideHandler != null && hideRunnable != null) {
                hideHandler!!.removeCallbacks(hideRunnable!!)
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // Pausing the WebView suspends its page activity while the screen is hidden; onResume
            // resumes it.
            if (binding.webView != null) {
                binding.webView.onPause()
            }

            return
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (requestCode == audioRequestCode) {
                // An empty grantResults means the prompt was cancelled, which is handled as a
                // denial.
                if ((grantResults.size == 0) || (grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
                    // The dialog theme follows the stored "nightmode" boolean, with day style when
                    // the key is absent.
                    val sharedPreferences = getSharedPreferences("oliveboardpref", 0)
                    sharedPreferences.edit()
                    AlertDialog.Builder(this, if (!sharedPreferences.getBoolean("nightmode", false)) R.style.MyDialogStyle else R.style.MyDialogStyleNightMode)
                        .apply {
                            setTitle("Access Denied")
                            // After a denial, shouldShowRequestPermissionRationale returns false
                            // once the user has chosen not to be asked again. That case offers
                            // Settings instead of Retry.
                            if (!shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                                setMessage("Record Audio permission is required to use the microphone feature. Go to settings and grant access.")
                                setPositiveButton("Settings", ImpartusAppSettingsListener(this@ImpartusWebViewActivity))
                            }
                            else {
                                setMessage("Record Audio permission is required to use the microphone feature. Click retry to grant access.")
                                setPositiveButton("Retry", ImpartusMicrophoneGrantListener(this@ImpartusWebViewActivity))
                            }
                            setNegativeButton("Cancel", ImpartusMicrophoneDenyListener(this@ImpartusWebViewActivity))
                            setOnCancelListener(ImpartusMicrophoneCancelListener(this@ImpartusWebViewActivity))
                        }
                        .show()
                }
                else {
                    // Once audio is granted this check returns true at once. If the pending
                    // request also wants video, camera must be held too. Example: a request for
                    // audio plus video with no camera permission starts prompt 102, and the grant
                    // waits for the camera branch.
                    if (requestAudioPermission(this)) {
                        if (pendingPermissionRequest != null) {
                            if (pendingPermissionRequest?.resources?.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE) != true || requestCameraPermission(this))
                                pendingPermissionRequest?.grant(pendingPermissionRequest?.resources)
                            audioRequestPending = false
                        }
                    }
                }
            } else if (requestCode == cameraRequestCode) {
                // Mirrors the audio branch: on grant, a pending request that also wants audio is
                // granted only when RECORD_AUDIO is held; otherwise the audio prompt starts.
                if ((grantResults.isNotEmpty()) && (grantResults[DEFAULT_FLAG] == PackageManager.PERMISSION_GRANTED)) {
                    if (requestCameraPermission(this)) {
                        if (pendingPermissionRequest != null) {
                            if (pendingPermissionRequest?.resources?.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE) != true || requestAudioPermission(this))
                                pendingPermissionRequest?.grant(pendingPermissionRequest?.resources)
                        }
                    }
                }
                else {
                    val sharedPreferences = getSharedPreferences("oliveboardpref", 0)
                    sharedPreferences.edit()
                    AlertDialog.Builder(this, if (!sharedPreferences.getBoolean("nightmode", false)) R.style.MyDialogStyle else R.style.MyDialogStyleNightMode)
                        .apply {
                            setTitle("Access Denied")
                            // The Settings-or-Retry choice follows the same rationale rule as the
                            // microphone dialog.
                            if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                                setMessage("Camera permission is required to use the Video feature. Go to settings and grant access.")
                                setPositiveButton("Settings", ImpartusSettingsClickListener(this@ImpartusWebViewActivity))
                            }
                            else {
                                setMessage("Camera permission is required to use the Video feature. Click retry to grant access.")
                                setPositiveButton("Retry", ImpartusPermissionRetryListener(this@ImpartusWebViewActivity))
                            }
                            setNegativeButton("Cancel", ImpartusVideoDenyListener(this@ImpartusWebViewActivity))
                            setOnCancelListener(ImpartusVideoPermissionCancelListener(this@ImpartusWebViewActivity))
                        }
                        .show()
                }
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The WebView's back/forward history is written to the bundle in onSaveInstanceState and
        // read back here.
        binding.webView.restoreState(savedInstanceState)

    }

    override fun onResume() {
        super.onResume()
        try {
            if (binding.webView != null) {
                binding.webView.onResume()
            }

            return
        } catch (re: Exception) {
            re.printStackTrace()
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.webView.saveState(outState)

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Fullscreen flags are re-applied only when focus returns, not when it is lost.
        if (hasFocus) {
            hideSystemUi()
        }
    }

    // Page Client
    inner class PageClient : WebViewClient() {
        /**
         * The page's document title replaces the title from the intent, and the top progress bar
         * is hidden. Errors are ignored so super is still called.
         */
        override fun onPageFinished(view: WebView, url: String) {
            try {
                val urlTitle = view.title
                if (urlTitle != null) {
                    title = urlTitle
                }
                if (binding.horizontalProgressId != null) {
                    binding.horizontalProgressId.visibility = View.GONE
                }
            } catch (e: Exception) {
            }
            super.onPageFinished(view, url)
        }

        // Override URL to prevent external browsers from loading
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            try {
                if (isNetworkAvailable(this@ImpartusWebViewActivity)) {
                    view.loadUrl(url)
                } else {
                    showToast(this@ImpartusWebViewActivity, "No internet connection")
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return true
        }
    }

    inner class FullscreenChromeClient : WebChromeClient() {

        /**
         * Set while page content is shown fullscreen, together with the system UI flags and
         * orientation to restore afterwards.
         */
        var customView: View? = null
        var customViewCallback: WebChromeClient.CustomViewCallback? = null
        var originalOrientation = 0
        var originalSystemUiVisibility = 0


        /**
         * Requests from any origin other than the loaded player page are denied outright.
         */
        override fun onPermissionRequest(request: PermissionRequest) {
            if (!isPlayerOrigin(request.origin)) {
                request.deny()
                return
            }
            pendingPermissionRequest = request
            // When a needed OS permission is missing, the method returns right after the prompt
            // starts, leaving the request in pendingPermissionRequest for
            // onRequestPermissionsResult. Resource types other than audio and video capture are
            // skipped.
            for (permission in request.getResources()) {
                when (permission) {
                    PermissionRequest.RESOURCE_AUDIO_CAPTURE -> {
                        try {
                            if (!audioRequestPending) {
                                if (requestAudioPermission(this@ImpartusWebViewActivity)) {
                                    // Grants the whole resource array at once, so a request for
                                    // both audio and video is granted as soon as this check
                                    // passes.
                                    if (pendingPermissionRequest != null) pendingPermissionRequest?.grant(
                                        pendingPermissionRequest?.resources
                                    )
                                    audioRequestPending = false
                                } else return
                            } else {
                                // While audioRequestPending is set, an audio request is denied
                                // instead of prompting again, and the flag is cleared.
                                if (pendingPermissionRequest != null) pendingPermissionRequest?.deny()
                                audioRequestPending = false
                            }
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                    }

                    PermissionRequest.RESOURCE_VIDEO_CAPTURE -> try {
                        if (requestCameraPermission(this@ImpartusWebViewActivity)) {
                            if (pendingPermissionRequest != null) pendingPermissionRequest?.grant(
                                pendingPermissionRequest?.resources
                            )

                        } else return
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            }
        }

        /**
         * Gives the app logo as the video poster while fullscreen content is shown, and null
         * otherwise. The bitmap is decoded again on every call.
         */
        override fun getDefaultVideoPoster(): Bitmap? {
            return if (customView == null) {
                null
            } else {
                BitmapFactory.decodeResource(
                    applicationContext.resources,
                    R.drawable.applogo
                )
            }
        }

        /**
         * Restores the system UI flags and orientation saved by onShowCustomView, then tells the
         * page the view is gone. When nothing is shown, the null callback throws, and the error is
         * caught and printed.
         */
        override fun onHideCustomView() {
            try {
                (window.decorView as FrameLayout).removeView(customView)
                customView = null
                window.decorView.systemUiVisibility = originalSystemUiVisibility
                requestedOrientation = originalOrientation
                customViewCallback!!.onCustomViewHidden()
                customViewCallback = null
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        override fun onShowCustomView(paramView: View, callback: WebChromeClient.CustomViewCallback) {
            try {
                // A second show request while one is on screen only hides the current view; the
                // new view is not shown.
                if (customView != null) {
                    onHideCustomView()
                    return
                }
                customView = paramView
                // The current state is saved before the flags change, so onHideCustomView can
                // restore it exactly.
                originalSystemUiVisibility = window.decorView.systemUiVisibility
                originalOrientation = requestedOrientation
                customViewCallback = callback
                (window.decorView as FrameLayout).addView(
                    customView, FrameLayout.LayoutParams(
                        -1,
                        -1
                    )
                )
                // The -1 sizes above are MATCH_PARENT, so the view covers the whole decor view.
                // These flags also hide the navigation bar while it is shown.
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE)
            } catch (re: Exception) {
                re.printStackTrace()
            }
        }
    }

    /**
     * The base class creates the view model of this class. observeActivity and observeViewModel
     * cast viewModel to PlayerViewModel, so the two must match.
     */
    override fun getViewModelClass(): Class<PlayerViewModel> {
        return PlayerViewModel::class.java
    }

}
