package app.inject

import `in`.quaralix.prep.ui.component.lesson.LessonWebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Calls [LessonWebViewActivity.hideProgress] on the main thread when the file-write
 * attempt fails.
 */
class LessonWriteFailTask(
    private val activity: LessonWebViewActivity,
) {
    /**
     * Hides the loading progress indicator.
     */
    suspend fun run() {
        // hideProgress touches views, so it must run on the main thread whatever the caller's
        // dispatcher.
        withContext(Dispatchers.Main) {
            activity.hideProgress()
        }
    }
}
