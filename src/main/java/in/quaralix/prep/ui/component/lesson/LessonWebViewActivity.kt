/*
 * Shows a lesson as HTML in a web view and lets the user save it as an offline note. When loading,
 * it fetches the lesson from the intent's url through the view model if the device is online. If
 * offline, it looks for a note saved earlier under filesDir/lessonNotes and hands that directory
 * to OfflineWebViewLoaderActivity, or else shows the try-again layer. The observer in
 * setupObservers turns each Resource into view visibility and, on success, decodes the HTML into
 * webData, loads it and reveals the save menu item. Saving runs from the toolbar action through
 * saveNotesWithConfirm to background writers, and helper classes read state back through the
 * public fields and getters.
 */
package `in`.quaralix.prep.ui.component.lesson

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.os.Build
import android.util.Base64
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import binding.LessonWebViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import app.ui.ActionListener
import app.ui.DialogUtils
import app.ui.observeSnackbar
import app.inject.BaseInjectedActivity
import app.inject.HideBannerListener
import app.inject.HideNoticeListener
import core.LessonNotesSaver
import app.inject.LessonOfflineHtmlWriter
import app.inject.LessonPermissionClickListener
import app.inject.LessonWebDataFetcher
import app.inject.LessonWebViewCancelListener
import app.inject.LessonWebViewClient
import app.inject.LessonWebViewRetryListener
import app.inject.LessonWriteFailTask
import app.inject.OpenAppSettingsListener
import com.download.library.DownloadImpl as DownloadManager
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.lesson.WebContentModel
import `in`.quaralix.prep.data.dto.lesson.WebContentModelResponse
import `in`.quaralix.prep.views.QuaraLixWebView
import `in`.quaralix.regulatory.R
import java.io.File
import java.net.URLDecoder
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.quiz2.ClickDispatcher
import app.quiz2.ReadMoreClickListener
import app.ads.LiveDataObserver
import org.jsoup.Jsoup
import permissions.PermissionUtils

/**
 * Acts as the ActionListener for the confirm dialog it opens, since it passes itself to
 * showFlaggedConfirmDialog; of those callbacks only onClose does anything here.
 */
class LessonWebViewActivity : BaseInjectedActivity(), ActionListener {
    lateinit var snackBar: Snackbar
    /**
     * URL-encoded form of the nameOfOtherText extra, used as both folder and file name of the
     * note, e.g. "Unit 1" becomes "Unit+1"; it stays "" when the extra is missing, so every note
     * path is built from an empty title.
     */
    var encodedTitle = ""
    /**
     * Decoded HTML of the lesson shown; "" until displayWebData runs or when decoding fails, and
     * the save menu item is visible only while it is not blank.
     */
    var webData = ""
    /**
     * Folder of the note being saved; it is assigned only in onOptionsItemSelected, so
     * saveNotesWithConfirm builds its path from whatever that handler last set.
     */
    var notesDir: File? = null
    /**
     * Image sources gathered by collectImages and collectImagesFromScripts; both check contains
     * before adding, so each source appears once, in order of first appearance.
     */
    var imageUrls: MutableList<String> = ArrayList()
    var pendingRequestCount = 0
    var isSavePending = false
    /** Step of the image chain LessonWebViewClient walks: index into [urls], -1 before the first. */
    var currentIndex = 0
    /** Image sources still to download for the note being saved; the same list as [imageUrls]. */
    val urls: MutableList<String> get() = imageUrls
    /** Directory of the note being saved. */
    val storageDir: File? get() = notesDir
    /** File name of the note without its main_type prefix and extension. */
    val baseName: String get() = encodedTitle
    var position = 0
    var mainDownloadStarted = false
    
        
    /**
     * Looks up each required child in turn and sets missingId before every lookup, so the
     * exception names the first view that was absent rather than a later one.
     */
    override fun inflateBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_lesson_webview, null, false)
        var missingId = R.id.appbar_web
        val appbarWeb = ViewBindings.findChildViewById<AppBarLayout>(root, R.id.appbar_web)
        if (appbarWeb != null) {
            missingId = R.id.ll_try_again_layer
            val llTryAgainLayer = ViewBindings.findChildViewById<LinearLayout>(root, R.id.ll_try_again_layer)
            if (llTryAgainLayer != null) {
                missingId = R.id.ovw_lesson_webview
                val ovwLessonWebview = ViewBindings.findChildViewById<QuaraLixWebView>(root, R.id.ovw_lesson_webview)
                if (ovwLessonWebview != null) {
                    missingId = R.id.pb_progress
                    val pbProgress = ViewBindings.findChildViewById<ProgressBar>(root, R.id.pb_progress)
                    if (pbProgress != null) {
                        missingId = R.id.rl_main_data_container
                        val rlMainDataContainer = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.rl_main_data_container)
                        if (rlMainDataContainer != null) {
                            // The layout root doubles as rlWebviewContainer, so the layout's root
                            // must be a RelativeLayout or this cast throws ClassCastException.
                            val rlWebviewContainer = root as RelativeLayout
                            missingId = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById<Toolbar>(root, R.id.toolbar)
                            if (toolbar != null) {
                                missingId = R.id.tv_no_results
                                val tvNoResults = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tv_no_results)
                                if (tvNoResults != null) {
                                    // The root is passed twice, once as the binding's root view
                                    // and once as the container field.
                                    return LessonWebViewBinding(
                                        rlWebviewContainer,
                                        appbarWeb,
                                        llTryAgainLayer,
                                        ovwLessonWebview,
                                        pbProgress,
                                        rlMainDataContainer,
                                        rlWebviewContainer,
                                        toolbar,
                                        tvNoResults
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name form, so the message identifies the
        // missing view exactly.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    /**
     * The base activity creates this view model; every getViewModel result in this class is cast
     * to it.
     */
    override fun getViewModelClass(): Class<LessonWebviewViewModel>
        = LessonWebviewViewModel::class.java
            
    /** Sets up the screen and loads fresh or cached web content.  */
    override fun loadContent() = loadHtmlFromFile()

    /**
     * Despite the name, it first chooses between network and saved note, and only redirects to a
     * saved file when offline.
     */
    fun loadHtmlFromFile() {
        val intent = intent
        val bundle = intent?.extras
        // Without this extra the title is left unchanged and encodedTitle stays "".
        if (bundle != null && bundle.containsKey("nameOfOtherText")) {
            val textTitle = bundle.getString("nameOfOtherText")
            if (textTitle != null) {
                title = textTitle
                try {
                    // Encoding makes the title usable as one path segment, e.g. "A/B" becomes
                    // "A%2FB", so a slash in a title cannot open a subfolder.
                    encodedTitle = URLEncoder.encode(textTitle, "UTF-8")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // FLAG_SECURE keeps the lesson out of screenshots and screen recordings.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        try {
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            // activeNetworkInfo is null when there is no network at all, which counts as offline
            // below.
            val activeNetworkInfo = connectivityManager.activeNetworkInfo

            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                // Online, the lesson is always fetched fresh, even when a saved copy exists.
                fetchWebContentFromUrl()
            } else {
                val mainType = intent?.extras?.let {
                    if (it.containsKey("main_type")) it.getString("main_type") else null
                }

                val baseDir: File
                val fileToCheck: String
                // With main_type "pdf" and title "Unit+1" the check is
                // lessonNotes/pdf-Unit+1/pdf-Unit+1.txt, without it lessonNotes/Unit+1/Unit+1.txt;
                // onOptionsItemSelected and saveNotesWithConfirm build the same layout, so all
                // three must change together.
                if (!mainType.isNullOrBlank()) {
                    baseDir = File(
                        filesDir.absolutePath + "/lessonNotes/" + mainType + "-" + encodedTitle
                    )
                    fileToCheck = baseDir.absolutePath + "/" + mainType + "-" + encodedTitle + ".txt"
                } else {
                    baseDir = File(filesDir.absolutePath + "/lessonNotes/" + encodedTitle)
                    fileToCheck = baseDir.absolutePath + "/" + encodedTitle + ".txt"
                }

                val file = File(fileToCheck)
                // Only the .txt file marks a saved note, yet the offline viewer is given the
                // folder, not the file.
                if (file.exists()) {
                    startActivity(
                        Intent(applicationContext, OfflineWebViewLoaderActivity::class.java)
                            .apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                putExtra("filepath", baseDir.absolutePath)
                            }
                    )
                    // Finishing here keeps this empty screen off the back stack once the offline
                    // viewer opens.
                    finish()
                } else {
                    (binding as LessonWebViewBinding).llTryAgainLayer.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            // A failure in the network check or redirect is only logged, leaving the views as they
            // were.
            e.printStackTrace()
        }

        (binding as LessonWebViewBinding).llTryAgainLayer.setOnClickListener(HideBannerListener(this))
        (binding as LessonWebViewBinding).tvNoResults.setOnClickListener(HideNoticeListener(this))

    }

    override fun setupListeners() {
    }

    /**
     * These ActionListener and progress callbacks have no effect in this activity.
     */
    override fun onCancel() {
    }

    fun onActionClick(position: Int) {
    }

    override fun onAction() {
    }

    override fun onProgress(progressValue: Int) {
    }

    /** Try again after the try-again layer or the no-results notice was tapped away. */
    fun updateLayout() = loadHtmlFromFile()

    /** Downloads one image of the note into [path]; LessonWebViewClient goes on with the next. */
    fun loadPage(url: String, path: String) = downloadFile(this, url, path)

    /** Writes the note's HTML to [path] once its images are stored. */
    fun startDownload(position: Int, overwrite: Boolean, path: String) =
        launchSaveNotes(this, path, overwrite, webData)

    /** Ends a save, successful or not: the waiting dialog goes. */
    fun stopLoading() = runOnUiThread { hideProgress() }

    /** The note could not be written. */
    fun loadFallback() {
        // Hops to an IO coroutine only for fetchOnBackground to switch back to Main, so
        // LessonWriteFailTask still runs on the main thread.
        CoroutineScope(Dispatchers.IO).launch { fetchOnBackground(this@LessonWebViewActivity) }
    }
    
    /**
     * Passing true skips the existence check in saveNotesWithConfirm, so this call always saves
     * and overwrites.
     */
    override fun onClose() {
        saveNotesWithConfirm(encodedTitle, true)
    }

    /**
     * A forced call, or a missing note file, shows the progress dialog and saves at once with
     * overwrite true; an existing file instead opens a confirm dialog and saves nothing itself.
     */
    fun saveNotesWithConfirm(fileTitle: String?, isFromOverflowTap: Boolean) {
        try {
            val mainType = intent?.extras?.let {
                if (it.containsKey("main_type")) it.getString("main_type") else null
            }

            // Must match the path loadHtmlFromFile checks, or a saved note would not be found
            // offline.
            val savePath = if (!mainType.isNullOrBlank()) {
                "${notesDir?.absolutePath}/$mainType-$fileTitle.txt"
            } else {
                "${notesDir?.absolutePath}/$fileTitle.txt"
            }

            when {
                isFromOverflowTap -> {
                    showProgress("Saving notes....")
                    saveNotesAsync(true, webData)
                }

                !File(savePath).exists() -> {
                    showProgress("Saving notes....")
                    saveNotesAsync(true, webData)
                }

                else -> {
                    // getInstance may return null, in which case no dialog appears and nothing is
                    // saved.
                    DialogUtils.getInstance()
                        ?.showFlaggedConfirmDialog(
                            this, this,
                            "Save Again?", "Already saved note",
                            "Yes", "No",
                            false, false, false
                        )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The coroutine scope is not tied to the activity's lifecycle, so a save already started keeps
     * running after the screen closes.
     */
    fun saveNotesAsync(overwrite: Boolean, content: String) {
        CoroutineScope(Dispatchers.IO).launch(block = LessonNotesSaver(overwrite, content, this))
    }


    override fun setupViews() {
        // The toolbar arrow is tinted black80 before it is set as the navigation icon.
        val upArrow = resources.getDrawable(R.drawable.icon_toolbar)
        upArrow.setColorFilter(resources.getColor(R.color.black80), PorterDuff.Mode.SRC_ATOP)

        (binding as LessonWebViewBinding).toolbar.navigationIcon = upArrow
        setSupportActionBar((binding as LessonWebViewBinding).toolbar)
        setDisplayHomeAsUp(true)

        // snackBar is lateinit and displayWebData shows it, so this must run before the first
        // successful load; LENGTH_INDEFINITE keeps it until dismissed.
        snackBar = Snackbar.make(findViewById<View>(android.R.id.content)!!, "Pinch to Zoom", Snackbar.LENGTH_INDEFINITE)
        snackBar.setActionTextColor(resources.getColor(R.color.blue_light))

        snackBar.setAction(
            "Got it",
            ClickDispatcher(this, 1)
        )

        (binding as LessonWebViewBinding).toolbar.setNavigationOnClickListener(
            ReadMoreClickListener(this, 1)
        )

        (binding as LessonWebViewBinding).ovwLessonWebview.isHapticFeedbackEnabled = false
        (binding as LessonWebViewBinding).ovwLessonWebview.settings.builtInZoomControls = true
    }


    /**
     * Handles result of the storage permission request
     * Runtime Permission
     * SDKversion >= 23
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1001, the same value as REQUEST_CODE, is handled, and only on API 23
        // or newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && requestCode == 1001) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // When the first result is granted, PermissionUtils.requestPermission is called
                // again for WRITE_EXTERNAL_STORAGE.
                PermissionUtils.requestPermission(
                    this@LessonWebViewActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            } else {
                val sharedPreferences = getSharedPreferences("oliveboardpref", 0)
                sharedPreferences.edit()
                // The night-mode preference picks the dialog style so the denial dialog matches
                // the app theme.
                val isNightMode = sharedPreferences.getBoolean("nightmode", false)

                val builder = if (isNightMode) {
                    AlertDialog.Builder(this, R.style.MyDialogStyleNightMode)
                } else {
                    AlertDialog.Builder(this, R.style.MyDialogStyle)
                }

                builder.setTitle("Access Denied")

                // shouldShowRequestPermissionRationale returns false after a denial with
                // do-not-ask-again, when only the settings page can grant access; true means a
                // retry prompt can still appear.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    builder.setMessage("Storage permission is required for Notes. Please enable storage permissions in settings page.")
                        .setPositiveButton("Settings", OpenAppSettingsListener(this))
                } else {
                    builder.setMessage("Storage permission is required for Notes. Click on retry to grant access.")
                        .setPositiveButton("Retry", LessonPermissionClickListener(this))
                }

                builder.setNegativeButton("Cancel", LessonWebViewRetryListener(this))

                // A cancel by back press or outside tap gets its own listener, separate from the
                // Cancel button's.
                builder.setOnCancelListener(LessonWebViewCancelListener(this))
                builder.show()
            }
        }
    }


    /**
     * Skips the configuration override below API 23.
     * @param overrideConfiguration
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * Fetches web content from url
     */
    fun fetchWebContentFromUrl() {
        // With no url extra nothing is fetched, so no Loading state arrives and the progress bar
        // stays as it was.
        intent?.extras?.getString("url")?.let { url ->
            val model = getViewModel() as LessonWebviewViewModel
            // The fetch runs in viewModelScope, so it is cancelled when the view model is cleared,
            // and its result returns only through webContentLiveData.
            model.viewModelScope.launch { LessonWebDataFetcher(model, url).fetch() }
        }
    }

    
    override fun setupObservers() {
        // Observe web content response
        LiveDataObserver.observe(this, (getViewModel() as LessonWebviewViewModel).webContentLiveData)
         { resource ->
            try {
                // Updates arriving after finish(), e.g. after the offline redirect, are ignored.
                if (!isFinishing) {
                    when (resource) {
                        is Resource.Loading<*> -> {
                            (binding as LessonWebViewBinding).pbProgress.visibility = View.VISIBLE
                        }

                        is Resource.Success<WebContentModelResponse> -> {
                            (binding as LessonWebViewBinding).pbProgress.visibility = View.GONE
                            (binding as LessonWebViewBinding).llTryAgainLayer.visibility = View.GONE
                            (binding as LessonWebViewBinding).tvNoResults.visibility = View.GONE
                            (binding as LessonWebViewBinding).ovwLessonWebview.visibility = View.VISIBLE

                            // A Success without data still shows the web view but loads nothing
                            // into it.
                            val webContentModelResponse: WebContentModel? = resource.data?.webContentModelResponse
                            webContentModelResponse?.let {
                                displayWebData(it)
                            }
                        }

                        is Resource.DataError<WebContentModelResponse> -> {
                            (binding as LessonWebViewBinding).pbProgress.visibility = View.GONE
                            (binding as LessonWebViewBinding).ovwLessonWebview.visibility = View.GONE

                            val connectivityManager =
                                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                            val networkInfo = connectivityManager.activeNetworkInfo

                            // After a failed fetch, an online device gets the no-results notice
                            // and an offline one the try-again layer; exactly one of them is
                            // shown.
                            if (networkInfo != null && networkInfo.isConnected) {
                                (binding as LessonWebViewBinding).tvNoResults.visibility = View.VISIBLE
                                (binding as LessonWebViewBinding).llTryAgainLayer.visibility = View.GONE
                            } else {
                                (binding as LessonWebViewBinding).llTryAgainLayer.visibility = View.VISIBLE
                                (binding as LessonWebViewBinding).tvNoResults.visibility = View.GONE
                            }
                        }

                        else -> Unit
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Observe messages
        observeSnackbar(
            (binding as LessonWebViewBinding).rootView,
            this,
            (getViewModel() as LessonWebviewViewModel).messageLiveData,
            0
        )
    }
    
    fun displayWebData(webDataModel: WebContentModel) {
        webData = webDataModel.webData

        try {
            // The content arrives URL-encoded, e.g. "%3Cp%3E" becomes "<p>" and "+" becomes a
            // space; a malformed % sequence clears webData, which hides the save item and loads an
            // empty page.
            webData = URLDecoder.decode(webData, "UTF-8")
        } catch (e: Exception) {
            e.printStackTrace()
            webData = ""
        }

        try {
            if (!webData.isBlank()) {
                // Rebuilding the menu lets onCreateOptionsMenu show the save item; a blank result
                // leaves the current menu unchanged.
                invalidateOptionsMenu()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // Passing the HTML as base64 keeps characters such as # and % in the markup from being
            // read as URL syntax by loadData.
            val encodedHtml = Base64.encodeToString(
                webData.toByteArray(Charsets.UTF_8),
                Base64.NO_PADDING
            )
            (binding as LessonWebViewBinding).ovwLessonWebview.loadData(encodedHtml, "text/html", "base64")
        } catch (e: Exception) {
            e.printStackTrace()
            (binding as LessonWebViewBinding).ovwLessonWebview.loadData(webData, "text/html", "base64")
        }

        val prefs = applicationContext.getSharedPreferences("oliveboardpref", 0)
        prefs.edit()
        // The pinch-to-zoom hint appears on every load until the snackbarClosed preference is
        // true.
        val snackbarClosed = prefs.getBoolean("snackbarClosed", false)

        if (!snackbarClosed) {
            snackBar.show()
        }
    }


    /**
     * Initializes toolbar menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        // Relies on the first item of menu_save being the save action, which is shown only once
        // there is content to save.
        if (menu.size() != 0) {
            if (webData.isNotBlank()) {
                menu.getItem(0).isVisible = true
            } else {
                menu.getItem(0).isVisible = false
            }
        }
        return super.onCreateOptionsMenu(menu)
    }


    /**
     * Invoked when toolbar menu item is clicked.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Saving needs a network connection, since the note's images are downloaded; offline,
        // showError(-1) posts a message that setupObservers shows as a snackbar.
        if (item.itemId == R.id.action_download) {
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo

            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                try {
                    val mainType = intent?.extras?.let {
                        if (it.containsKey("main_type")) it.getString("main_type") else null
                    }

                    // This is the only place notesDir is set, and the folder is created before the
                    // save so the writers have somewhere to put files.
                    notesDir = if (!mainType.isNullOrBlank()) {
                        File("${filesDir.absolutePath}/lessonNotes/$mainType-$encodedTitle")
                    } else {
                        File("${filesDir.absolutePath}/lessonNotes/$encodedTitle")
                    }

                    if (notesDir?.exists() == false) {
                        notesDir?.mkdirs()
                    }
                    // Passing false means an existing note triggers the Save Again dialog instead
                    // of an overwrite.
                    saveNotesWithConfirm(encodedTitle, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                (getViewModel() as LessonWebviewViewModel).showError(-1)
            }
            // Returns false even though the save item was handled here.
            return false
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_FLAG:Int = 0
        /**
         * Same value as the request code tested in onRequestPermissionsResult.
         */
        const val REQUEST_CODE = 1001

        /**
         * Starts one silent, non-resumable download that overwrites the target file, with
         * LessonWebViewClient receiving its callbacks; a null DownloadManager instance starts
         * nothing, and any exception is swallowed without logging.
         */
        @JvmStatic
        fun downloadFile(
            mActivity: LessonWebViewActivity,
            downloadLink: String,
            filePath: String
        ) {
            try {
                DownloadManager.instance?.let { dm ->
                    dm.build(mActivity).apply {
                        params.url = downloadLink
                        params.setDestination(File(filePath))
                        params.overwrite = true
                        params.resumable = false
                        params.silent = true
                        params.notify = false
                        start(LessonWebViewClient(mActivity))
                    }
                }
            } catch (_: Exception) {
            }
        }

        @JvmStatic
        suspend fun fetchOnBackground(mActivity: LessonWebViewActivity) {
            // LessonWriteFailTask always runs on the main thread, whichever dispatcher calls this.
            withContext(Dispatchers.Main) { LessonWriteFailTask(mActivity).run() }
        }

        @JvmStatic
        fun launchSaveNotes(mActivity: LessonWebViewActivity, fileTitle: String, overwrite: Boolean, webContent: String) {
            CoroutineScope(Dispatchers.IO).launch(
                block = { LessonOfflineHtmlWriter(overwrite, webContent, mActivity, fileTitle).write() }
            )
        }

        /** Collects image sources found inside the page's script blocks. */
        @JvmStatic
        fun collectImagesFromScripts(
            mActivity: LessonWebViewActivity,
            webContent: String
        ) {
            // Markup held as text inside script tags is parsed as HTML of its own, so img tags in
            // scripts are found too; unlike collectImages there is no try/catch here.
            val scriptElements = Jsoup.parse(webContent).select("script")
            for (scriptElement in scriptElements) {
                for (node in scriptElement.dataNodes()) {
                    val imgElements = Jsoup.parse(node.getWholeData()).select("img")
                    for (imgElement in imgElements) {
                        // The raw attribute is kept, because the parsed fragment has no base URI
                        // and a relative src stays relative here.
                        val src = imgElement.attr("src")
                        if (!mActivity.imageUrls.contains(src)) {
                            mActivity.imageUrls.add(src)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun collectImages(mActivity: LessonWebViewActivity, webContent: String) {
            try {
                val imgElements = Jsoup.parse(webContent).select("img")
                for (imgElement in imgElements) {
                    // absUrl resolves against the document's base URI; Jsoup.parse(webContent) has
                    // none, so a relative src comes back as an empty string, which the contains
                    // check admits at most once.
                    val src = imgElement.absUrl("src")
                    if (!mActivity.imageUrls.contains(src)) {
                        mActivity.imageUrls.add(src)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
