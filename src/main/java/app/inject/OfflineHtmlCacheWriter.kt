/*
 * Builds an offline HTML cache file and shows it in the activity's WebView. The first call for a
 * cacheFile inlines the files of imageDirectory into the HTML, strips newlines and writes the
 * result. Later calls reuse the existing file without rebuilding it. On the main thread the
 * progress bar is then hidden and the WebView loads the file by its file URI.
 */
package app.inject

import android.net.Uri
import android.view.View
import bindings.OfflineWebViewBinding
import `in`.quaralix.prep.ui.component.lesson.OfflineWebViewLoaderActivity
import `in`.quaralix.prep.ui.component.lesson.OfflineWebViewLoaderActivity.Companion.inlineLocalResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.util.regex.Pattern

/**
 * Creates the cache file from the HTML and the files of [imageDirectory] if it doesn't
 * exist yet, then loads the cache file into the activity's WebView.
 */
class OfflineHtmlCacheWriter(
    private val cacheFile: File,
    private val activity: OfflineWebViewLoaderActivity,
    private val htmlData: String,
    private val imageDirectory: File,
) {
    suspend fun write() {
        try {
            var data = ""
            // When the file already exists, data stays empty, so the loadData fallback would show
            // an empty page.
            if (!cacheFile.exists()) {
                // If listFiles returns null, toList throws here, and the outer catch only hides
                // the progress bar.
                data = activity.inlineLocalResources(htmlData, imageDirectory.listFiles().toList())
                val regex = Pattern.compile("\\n")
                // For example, "<p>\nA</p>" becomes "<p>A</p>".
                data = regex.matcher(data).replaceAll("")
                cacheFile.createNewFile()
                val fstream = FileOutputStream(cacheFile)
                val writer = OutputStreamWriter(fstream)
                writer.write(data)
                writer.close()
            }
            withContext(Dispatchers.Main) {
                try {
                    (activity.binding as OfflineWebViewBinding).progressBar.visibility = View.GONE
                    (activity.binding as OfflineWebViewBinding).webView.loadUrl(Uri.fromFile(cacheFile).toString())
                } catch (e: Exception) {
                    // If loading the file URI throws, the HTML held in memory is loaded directly
                    // instead.
                    e.printStackTrace()
                    (activity.binding as OfflineWebViewBinding).webView.loadData(data, "text/html", null)
                }
            }
        } catch (e: Exception) {
            // Any failure while building or writing the file only hides the progress bar, and
            // nothing is loaded.
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                (activity.binding as OfflineWebViewBinding).progressBar.visibility = View.GONE
            }
        }
    }
}
