/*
 * Updates the note list screen after a deletion attempt. On success it hides the loading view,
 * drops the deleted row and shows the empty view once no files remain; on failure it changes
 * nothing.
 */
package app.inject

import android.view.View

import `in`.quaralix.prep.ui.component.lesson.NotesDownloadListActivity

class NoteDeletedUpdater() {

    fun onFileDeleted(success: Boolean, activity: NotesDownloadListActivity, position: Int) {

        if (success) {
            try {
                NotesDownloadListActivity.getBinding(activity).loadingView.visibility = View.GONE
                // position must be a valid index; an out-of-range value throws here and is only
                // logged.
                activity.offlineFiles.removeAt(position)
                activity.filesAdapter?.notifyDataSetChanged()
                if (activity.offlineFiles.size == 0) {
                    NotesDownloadListActivity.getBinding(activity).recyclerView.visibility = View.GONE
                    NotesDownloadListActivity.getBinding(activity).emptyView.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
