package core

import app.inject.LessonWebViewClient
import `in`.quaralix.prep.ui.component.lesson.LessonWebViewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the lesson shown in [activity] as an offline note: gathers the page's image sources (img
 * tags and img tags written inside scripts), then starts the chain LessonWebViewClient walks —
 * each image is downloaded into the note's directory, and after the last one the HTML is written
 * as `<dir>/[main_type-]<title>.txt`. Nothing is saved unless [overwrite] is set.
 */
class LessonNotesSaver(
    private val overwrite: Boolean,
    private val content: String,
    private val activity: LessonWebViewActivity,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!overwrite) return
        activity.imageUrls.clear()
        LessonWebViewActivity.collectImages(activity, content)
        LessonWebViewActivity.collectImagesFromScripts(activity, content)
        // Only absolute web addresses can be downloaded; relative sources resolve to "".
        activity.imageUrls.retainAll { it.startsWith("http://") || it.startsWith("https://") }
        withContext(Dispatchers.Main) {
            activity.mainDownloadStarted = false
            // The client advances the index before using it, so -1 starts at the first image
            // (or, with none, writes the note straight away).
            activity.currentIndex = -1
            LessonWebViewClient(activity).onResult(null, null, null, null)
        }
    }
}
