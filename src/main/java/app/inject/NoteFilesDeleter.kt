package app.inject

import `in`.quaralix.prep.ui.component.lesson.NotesDownloadListActivity

import java.io.File

class NoteFilesDeleter {

    suspend fun deleteNoteFiles(noteFile: File, activity: NotesDownloadListActivity, position: Int) {
        try {
            // Zero length skips deletion and reports nothing. The file removed is
            // <noteFile>/<name>.txt, and success is reported whatever delete() returns.
            if (noteFile.length() > 0) {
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
}
