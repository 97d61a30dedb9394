package app.inject

import `in`.quaralix.prep.ui.component.lesson.NotesDownloadListActivity

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NoteFilesDeleter {

    suspend fun deleteNoteFiles(noteFile: File, activity: NotesDownloadListActivity, position: Int) {
        try {
            // Anything but a directory skips deletion and reports nothing. The file removed is
            // <noteFile>/<name>.txt, and success is reported whatever delete() returns.
            if (noteFile.isDirectory) {
                val file = File("${noteFile.absolutePath}/${noteFile.name}.txt")
                file.delete()
                NotesDownloadListActivity.updateProgress(activity, position, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Failure is reported with position -1 and false, which NoteDeletedUpdater ignores.
            NotesDownloadListActivity.updateProgress(activity, -1, false)
        }
    }

    companion object {
        /** Deletes the note on the IO dispatcher (the "Delete" button of the delete dialog). */
        @JvmStatic
        fun launch(noteFile: File, activity: NotesDownloadListActivity, position: Int) {
            CoroutineScope(Dispatchers.IO).launch { NoteFilesDeleter().deleteNoteFiles(noteFile, activity, position) }
        }
    }
}
