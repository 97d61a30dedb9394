/*
 * Escapes an HTML string and saves it to a file, then reports the result through the activity. A
 * success flag carries the outcome from the file write to the UI step. The escaping and writing
 * run on whatever dispatcher calls write(), and only the Snackbar step switches to Main.
 */
package app.inject

import android.view.View
import com.google.android.material.snackbar.Snackbar
import `in`.quaralix.prep.ui.component.lesson.LessonWebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

/**
 * Escapes stray `%` and `+` chars in [htmlData], writes it to [filePath],
 * then shows a "Note saved..." Snackbar with a "View" action.
 */
class LessonOfflineHtmlWriter(
    /** Nothing is written unless this is set. */
    private val offlineCacheEnabled: Boolean,
    private val htmlData: String,
    private val activity: LessonWebViewActivity,
    private val filePath: String,
) {
    /**
     * Writes [htmlData] to [filePath]. On success shows a Snackbar confirming the save;
     * on failure calls [LessonWebViewActivity.loadFallback].
     */
    suspend fun write() {
        // When the flag is off, nothing is written and neither the Snackbar nor loadFallback runs.
        if (!offlineCacheEnabled) return
        var success = false
        try {
            // Escape % signs that don't start an escape sequence, and + signs
            val pattern = Pattern.compile("%(?![0-9a-fA-F]{2})")
            var matcher = pattern.matcher(htmlData)
            // The lookahead keeps valid escapes, so "%2F" is unchanged while "50% off" becomes
            // "50%25 off".
            var fixedHtmlData = matcher.replaceAll("%25")
            val pattern2 = Pattern.compile("\\+")
            val matcher2 = pattern2.matcher(fixedHtmlData)
            // This runs after the % step, so the % added by "%2B" is never escaped again; "a+b"
            // becomes "a%2Bb".
            fixedHtmlData = matcher2.replaceAll("%2B")

            // Writing File to storage
            try {
                // FileOutputStream truncates any existing file at filePath, and OutputStreamWriter
                // uses the platform default charset.
                val fs = FileOutputStream(filePath)
                val out = OutputStreamWriter(fs)
                out.write(fixedHtmlData)
                out.close()
                // This is set only after close returns, so a failure while writing or flushing
                // leaves it false and leads to loadFallback.
                success = true
            } catch (e: Exception) {
                e.printStackTrace()
                e.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (success) {
            // The Snackbar and view lookups must run on the main thread.
            withContext(
                Dispatchers.Main,
            ) {
                try {
                    activity.hideProgress()
                    val message = "Note saved..."
                    // The holder is passed to the listener and filled in before setAction is
                    // called.
                    val snackbar = Ref.ObjectRef<Snackbar>()
                    // If this is null, the !! below throws into the inner catch, so no Snackbar
                    // appears and loadFallback is not called.
                    val mContentView =
                        activity.findViewById<View>(android.R.id.content)
                    snackbar.element = Snackbar
                        .make(
                            mContentView!!,
                            message,
                            Snackbar.LENGTH_LONG,
                        )
                    snackbar.element.setActionTextColor(
                        activity.getResources().getColor(
                            `in`.quaralix.regulatory.R.color.blue_light,
                        ),
                    )
                    val viewListener =
                        SnackbarActionListener(
                            snackbar,
                            activity,
                        )
                    snackbar.element.setAction(
                        "View",
                        viewListener,
                    )
                    snackbar.element.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // This is reached when escaping or writing threw, and it runs on the caller's
            // dispatcher rather than Main.
            activity.loadFallback()
        }
    }
}
