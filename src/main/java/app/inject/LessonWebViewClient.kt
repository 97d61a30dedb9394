/*
 * Drives a chain of downloads for LessonWebViewActivity through the download library's result
 * callback. Each successful result advances the activity's currentIndex and loads the next entry
 * of urls. Once urls are used up, one main download starts, and the result that follows it stops
 * loading. Any error stops loading, deletes storageDir and reports an error code through the view
 * model. The activity's currentIndex, urls, storageDir and mainDownloadStarted fields are the
 * state this callback reads and changes.
 */
package app.inject

import android.net.Uri
import `in`.quaralix.prep.ui.component.lesson.LessonWebViewActivity
import `in`.quaralix.prep.ui.component.lesson.LessonWebviewViewModel
import java.net.URLEncoder
import com.download.library.DownloadListenerAdapter
import com.download.library.Extra

class LessonWebViewClient(val activity: LessonWebViewActivity) : DownloadListenerAdapter() {
    /**
     * Left empty: only the final result moves the chain on.
     */
    override fun onStart(
        url: String?,
        agent: String?,
        disposition: String?,
        mimeType: String?,
        length: Long,
        extra: Extra?
    ) {

    }

    override fun onProgress(url: String?, loaded: Long, total: Long, elapsed: Long) {

    }

    override fun onResult(error: Throwable?, uri: Uri?, url: String?, extra: Extra?): Boolean {
        var path = ""
        if (error == null) {
            // The index moves before the bounds check. With two urls and currentIndex 0, this
            // result makes it 1 and loads urls[1]. The next result makes it 2, which starts the
            // main download, and the one after that reaches the final stopLoading branch.
            activity.currentIndex++
            if (activity.currentIndex < activity.urls.size) {
                val finalName = activity.urls[activity.currentIndex]
                path = (
                        (
                                if (activity.storageDir != null)
                                    activity.storageDir!!.absolutePath
                                else
                                    null
                                ) + "/" + try {
                            // The file name is the whole URL, URL-encoded, so slashes and query
                            // characters in it become escapes instead of path separators.
                            URLEncoder.encode(activity.urls[activity.currentIndex], "UTF-8")
                        } catch (e: Exception) {
                            e.printStackTrace()
                            activity.urls[activity.currentIndex].replaceFirst(".*/([^/?]+).*", "\$1")
                        }
                        )

                activity.loadPage(finalName, path)
            } else if (!activity.mainDownloadStarted) {
                path =
                    if (activity.intent?.extras?.containsKey("main_type") == true
                        && !activity.intent?.extras?.getString("main_type").isNullOrBlank()
                    ) {
                        (if (activity.storageDir != null) activity.storageDir!!.absolutePath else null) +
                                "/" +
                                activity.intent?.extras?.getString("main_type") + "-" + activity.baseName + ".txt"
                    } else {
                        (if (activity.storageDir != null) activity.storageDir!!.absolutePath else null) +
                                "/" +
                                activity.baseName + ".txt"
                    }

                // Set before starting, so the result of the main download falls to the stopLoading
                // branch instead of starting the main download again.
                activity.mainDownloadStarted = true
                activity.startDownload(activity.position, true, path);
            } else {
                activity.stopLoading()
            }
        } else {
            activity.stopLoading()
            try {
                if (activity.storageDir != null)
                    activity.storageDir!!.delete()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            (activity.getViewModel() as LessonWebviewViewModel).reportError(-116)
        }
        return false

    }
}
