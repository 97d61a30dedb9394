/*
 * Shows one saved lesson note in a web view. The note folder arrives as the "filepath" extra and
 * must resolve inside filesDir/lessonNotes. The note body is read from the text file named after
 * that folder, then URL-decoded. With a network connection, the decoded HTML is loaded straight
 * into the web view as base64 data. Without one, OfflineHtmlCacheWriter runs on an IO coroutine
 * with the folder, a localHtml.html target and the HTML. inlineLocalResources and
 * resolveLocalImage rewrite image sources, including img tags written inside script blocks, to
 * file URIs of matching local files.
 */
package `in`.quaralix.prep.ui.component.lesson

import android.content.Context
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.util.Base64
import android.view.View
import android.webkit.WebSettings
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import bindings.OfflineWebViewBinding
import com.google.android.material.appbar.AppBarLayout
import `in`.quaralix.prep.utils.QuaraLixWebView
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.inject.BaseInjectedOfflineActivity
import app.inject.OfflineHtmlCacheWriter
import app.dialog.DismissOrFinishClickListener
import org.jsoup.Jsoup
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.net.URLDecoder

class OfflineWebViewLoaderActivity : BaseInjectedOfflineActivity<LessonWebviewViewModel>() {

    companion object {
        const val loaderState = 0

        /**
         * Returns the rewritten document, or an empty string if anything throws, so callers must
         * treat an empty result as failure.
         */
        fun OfflineWebViewLoaderActivity.inlineLocalResources(html: String, files: List<File>): String =
            try {
                var newImgHtml: String
                val document = Jsoup.parse(html)
                for (element in document.select("img")) {
                    val src = element.attr("src")
                    // Only sources that match a local file are replaced; unmatched images keep
                    // their original src.
                    newImgHtml = resolveLocalImage(src, files)
                    if (!newImgHtml.isBlank()) {
                        element.attr("src", newImgHtml)
                    }
                }
                for (element in document.select("script")) {
                    val childElements = element.childNodes()
                    val count = childElements.size
                    for (count2 in 0 until count) {
                        // Each script child is parsed as its own HTML document, so img tags
                        // written inside script text are rewritten too.
                        val docChild = Jsoup.parse(childElements[count2].outerHtml())
                        for (imgElement in docChild.select("img")) {
                            val src = imgElement.attr("src")
                            newImgHtml = resolveLocalImage(src, files)
                            if (!newImgHtml.isBlank()) {
                                imgElement.attr("src", newImgHtml)
                            }
                        }
                        // Jsoup wraps the parsed fragment in html and body, so only the body's
                        // inner HTML is kept; if there were several bodies, they would be joined
                        // by newlines.
                        val bodyElements = docChild.root().select("body")
                        val bodyStr = buildString {
                            for (element in bodyElements) {
                                if (isNotEmpty()) append("\n")
                                append(element.html())
                            }
                        }
                        // On a Jsoup script data node, the "#data" key sets the node's raw text,
                        // so the script's contents are replaced.
                        childElements[count2].attr("#data", bodyStr)
                    }
                }
                document.html()
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }


        private fun OfflineWebViewLoaderActivity.getBinding(): OfflineWebViewBinding {
            return viewBinding as OfflineWebViewBinding
        }

    }

    fun resolveLocalImage(imagePath: String, files: List<File>): String {
        var mPath = imagePath
        if (mPath.isEmpty()) return ""
        val change_string = mPath.lastIndexOf("/")
        if (change_string == mPath.length - 1) {
            mPath = mPath.substring(0, change_string)
        }
        val slash_index = mPath.lastIndexOf("/")
        val slash_end_string = mPath.substring(slash_index + 1)
        try {
            for (v in files) {

                // picks the file whose decoded name (the image's whole address) ends with its last path segment
                if (URLDecoder.decode(v.name, "UTF-8").endsWith(slash_end_string, false)) {
                    return Uri.fromFile(v).toString()
                }

            }
        } catch (e: Exception) {
            // A malformed escape in any file name stops the whole search, and "" is returned.
            e.printStackTrace()
        }
        return ""
    }

    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_offline_webview_loader, null, false)
        // id of the view currently looked up, reported when it is missing
        var id = R.id.appbar_webview
        // Same chained lookup as in the notes list: id names the first missing view in the
        // exception below.
        val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appbar_webview)
        if (appBar != null) {
            id = R.id.owv_webView
            val webView = ViewBindings.findChildViewById<QuaraLixWebView>(view, R.id.owv_webView)
            if (webView != null) {
                id = R.id.pb_progress
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.pb_progress)
                if (progressBar != null) {
                    id = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                    if (toolbar != null) {
                        return OfflineWebViewBinding(view as RelativeLayout, appBar, webView, progressBar, toolbar)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun viewModelClass(): Class<LessonWebviewViewModel> = LessonWebviewViewModel::class.java

    override fun loadContent() = showContentAndLoad()

    fun showContentAndLoad() {
        if (intent != null && intent.extras != null) {
            val filePathName = intent.extras?.getString("filepath")
            // A missing extra, or a path outside lessonNotes, leaves the screen untouched.
            if (filePathName != null && isInsideNotesDir(filePathName)) {
                // The folder's last path segment names the text file, e.g. a folder ending in /abc
                // reads abc/abc.txt inside it.
                var arg1 = filePathName.substring(filePathName.lastIndexOf('/') + 1)
                val finalPath = "$filePathName/$arg1.txt"

                val fis: FileInputStream?
                val html = try {
                    fis = FileInputStream(finalPath)
                    val isr = InputStreamReader(fis)
                    val bufferedReader = BufferedReader(isr)
                    val sb = StringBuilder()
                    // Each line is prefixed with "\n", so the text starts with a newline and every
                    // original line ending becomes "\n".
                    var line: String? = bufferedReader.readLine()
                    while (line != null) {
                        sb.append("\n").append(line)
                        line = bufferedReader.readLine()
                    }
                    fis.close()
                    sb.toString()
                } catch (e: Exception) {
                    // A read failure leaves html empty, and the flow continues with it.
                    e.printStackTrace()
                    e.toString()
                    ""
                }
                try {

                    // The whole note is URL-decoded, so a literal "+" becomes a space. A malformed
                    // "%" escape throws into the outer catch, which hides the progress bar.
                    val data = URLDecoder.decode(html, "UTF-8")
                    val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
                    // activeNetworkInfo is null when there is no network, and that counts as
                    // offline.
                    val isConnected: Boolean = activeNetwork?.isConnected == true
                    if (!isConnected) {
                        val fileBasePath = File(filePathName)
                        val finalHtmlPath = File(filePathName, "localHtml.html")
                        // The progress bar is shown before the writer starts, and this method does
                        // not hide it on this path.
                        getBinding().progressBar.visibility = View.VISIBLE
                        CoroutineScope(Dispatchers.IO)
                            .launch { OfflineHtmlCacheWriter(finalHtmlPath, this@OfflineWebViewLoaderActivity, data, fileBasePath).write() }
                    } else {
                        try {
                            getBinding().progressBar.visibility = View.GONE
                            val base = data.toByteArray(Charsets.UTF_8)
                            // Base64 keeps characters such as "#" and "%" from being read as URL
                            // syntax by loadData.
                            val encodedHtml = Base64.encodeToString(base, Base64.NO_PADDING)
                            getBinding().webView.loadData(encodedHtml, "text/html", "base64")
                        } catch (e: Exception) {
                            try {
                                e.printStackTrace()
                                // Fallback: loads the raw HTML with no encoding if the base64 path
                                // threw.
                                getBinding().webView.loadData(data, "text/html", null)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                getBinding().progressBar.visibility = View.GONE
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    getBinding().progressBar.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Canonical paths resolve ".." and symlinks, so a path like lessonNotes/../x fails. The
     * trailing separator stops a sibling such as lessonNotesOld from matching and also rejects the
     * notes directory itself. Any exception counts as outside.
     */
    private fun isInsideNotesDir(path: String): Boolean =
        try {
            val notesDir = File(filesDir, "lessonNotes").canonicalFile
            File(path).canonicalFile.path.startsWith(notesDir.path + File.separator)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    override fun setupObservers() {

    }

    override fun setupViews() {
        val d = resources.getDrawable(R.drawable.icon_toolbar)
        d.setColorFilter(resources.getColor(R.color.black80), PorterDuff.Mode.SRC_ATOP)
        getBinding().toolbar.navigationIcon = d
        setSupportActionBar(getBinding().toolbar)
        setHomeButtonEnabled(true)
        getBinding().toolbar.setNavigationOnClickListener(DismissOrFinishClickListener(this, 1))
        getBinding().webView.settings.javaScriptEnabled = true
        getBinding().webView.settings.allowFileAccess = true
        getBinding().webView.settings.allowContentAccess = true
        getBinding().webView.settings.allowFileAccessFromFileURLs = false
        getBinding().webView.settings.allowUniversalAccessFromFileURLs = false
        getBinding().webView.settings.builtInZoomControls = true
        getBinding().webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }
}
