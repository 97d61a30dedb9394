package app.inject

import `in`.quaralix.prep.ui.component.lesson.LessonWebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URLDecoder
import java.util.regex.Pattern

/**
 * URL-decodes [htmlData] and hands it to the activity, then either copies the
 * pending files to the offline directory or loads the offline file for the offline key.
 */
class LessonOfflineImageLoader(
    /** Nothing is loaded unless this is set. */
    private val offlineCacheEnabled: Boolean,
    private val htmlData: String,
    private val activity: LessonWebViewActivity,
) {
    /** URL-decodes [htmlData], stores and renders it, then continues on the main thread. */
    suspend fun load() {
        // Returns before decoding, so neither storeHtml nor loadFallback runs.
        if (!offlineCacheEnabled) return
        try {
            // This is the same escaping as in LessonOfflineHtmlWriter. URLDecoder throws on an
            // incomplete "%" escape and turns "+" into a space; for example, "a+b 5%" decodes back
            // to "a+b 5%".
            val pattern = Pattern.compile("%(?![0-9a-fA-F]{2})")
            var matcher = pattern.matcher(htmlData)
            var fixedHtmlData = matcher.replaceAll("%25")
            val pattern2 = Pattern.compile("\\+")
            val matcher2 = pattern2.matcher(fixedHtmlData)
            fixedHtmlData = matcher2.replaceAll("%2B")

            // A decode, store or render failure goes to the outer catch and loadFallback.
            val decodedData = URLDecoder.decode(fixedHtmlData, "UTF-8")

            activity.storeHtml(decodedData)

            activity.renderHtml(decodedData)

            withContext(
                Dispatchers.Main,
            ) {
                try {
                    // When files are pending, they are copied only if the extras hold
                    // "nameOfOtherText"; otherwise this branch does nothing more.
                    if (activity.pendingFiles.isNotEmpty()) {
                        val isOtherTextExists =
                            activity.intent?.extras
                                ?.containsKey("nameOfOtherText") == true
                        if (isOtherTextExists) {
                            activity.imagesPending = false
                            for (filePath in activity.pendingFiles) {
                                // Everything up to and including the first '/' is dropped; for
                                // example, "img/a.png" goes to "<offlineDir>/a.png". With no '/',
                                // indexOf gives -1 and the whole path is kept.
                                val absoluteFilePath =
                                    activity.offlineDir?.absolutePath +
                                        "/" +
                                        filePath.substring(
                                            filePath.indexOf(
                                                '/',
                                            ) +
                                                1,
                                        )
                                activity.copyFile(
                                    filePath,
                                    absoluteFilePath,
                                )
                            }
                        }
                    } else {
                        if (activity.offlineKey.isBlank()) {
                            activity.hideProgress()
                        } else {
                            var offlineFilePath: String? = null

                            val isMainTypeExists =
                                activity.intent?.extras
                                    ?.containsKey("main_type") == true
                            var mainType: String? = null
                            if (isMainTypeExists) {
                                mainType = activity.intent?.extras?.getString("main_type")
                            }

                            // The name is "<lessonId>.txt", or "<main_type>-<lessonId>.txt" when
                            // main_type is set; for example, main_type "quiz" and lessonId 12 give
                            // "quiz-12.txt".
                            if (mainType.isNullOrBlank()) {
                                offlineFilePath =
                                    activity.offlineDir?.absolutePath +
                                        "/" +
                                        activity.lessonId +
                                        ".txt"
                            } else {
                                offlineFilePath =
                                    activity.offlineDir?.absolutePath +
                                        "/" +
                                        activity.intent?.extras?.getString("main_type") +
                                        "-" +
                                        activity.lessonId +
                                        ".txt"
                            }
                            activity.loadOfflineFile(
                                activity.offlineKey,
                                true,
                                offlineFilePath,
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Failures here are only logged; loadFallback is not called.
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            activity.loadFallback()
        }
    }
}
