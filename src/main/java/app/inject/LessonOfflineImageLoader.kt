package app.inject

import `in`.quaralix.prep.ui.component.lesson.LessonWebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URLDecoder
import java.util.regex.Pattern

/**
 * URL-decodes [htmlData] and gathers its image sources into the activity, then either
 * downloads them to the notes directory or writes the note file when there are none.
 */
class LessonOfflineImageLoader(
    /** Nothing is loaded unless this is set. */
    private val offlineCacheEnabled: Boolean,
    private val htmlData: String,
    private val activity: LessonWebViewActivity,
) {
    /** URL-decodes [htmlData], gathers its images, then continues on the main thread. */
    suspend fun load() {
        // Returns before decoding, so neither the image gathering nor loadFallback runs.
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

            // A decode or parse failure goes to the outer catch and loadFallback.
            val decodedData = URLDecoder.decode(fixedHtmlData, "UTF-8")

            LessonWebViewActivity.collectImages(activity, decodedData)

            LessonWebViewActivity.collectImagesFromScripts(activity, decodedData)

            withContext(
                Dispatchers.Main,
            ) {
                try {
                    // When files are pending, they are copied only if the extras hold
                    // "nameOfOtherText"; otherwise this branch does nothing more.
                    if (activity.imageUrls.isNotEmpty()) {
                        val isOtherTextExists =
                            activity.intent?.extras
                                ?.containsKey("nameOfOtherText") == true
                        if (isOtherTextExists) {
                            activity.mainDownloadStarted = false
                            for (filePath in activity.imageUrls) {
                                // Everything up to and including the first '/' is dropped; for
                                // example, "img/a.png" goes to "<notesDir>/a.png". With no '/',
                                // indexOf gives -1 and the whole path is kept.
                                val absoluteFilePath =
                                    activity.notesDir?.absolutePath +
                                        "/" +
                                        filePath.substring(
                                            filePath.indexOf(
                                                '/',
                                            ) +
                                                1,
                                        )
                                activity.loadPage(
                                    filePath,
                                    absoluteFilePath,
                                )
                            }
                        }
                    } else {
                        if (activity.webData.isBlank()) {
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

                            // The name is "<encodedTitle>.txt", or "<main_type>-<encodedTitle>.txt" when
                            // main_type is set; for example, main_type "quiz" and encodedTitle "12" give
                            // "quiz-12.txt".
                            if (mainType.isNullOrBlank()) {
                                offlineFilePath =
                                    activity.notesDir?.absolutePath +
                                        "/" +
                                        activity.encodedTitle +
                                        ".txt"
                            } else {
                                offlineFilePath =
                                    activity.notesDir?.absolutePath +
                                        "/" +
                                        activity.intent?.extras?.getString("main_type") +
                                        "-" +
                                        activity.encodedTitle +
                                        ".txt"
                            }
                            LessonWebViewActivity.launchSaveNotes(
                                activity,
                                offlineFilePath,
                                true,
                                activity.webData,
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
