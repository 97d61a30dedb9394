/*
 * Fills the note list screen once the offline files are known, or shows the empty view when there
 * are none, and leaves the screen untouched when files is false. The adapter installed on the
 * recycler view is built from OfflineFilesFragment with DeleteDialogAction as its (File, Int)
 * callback. A row's delete request therefore opens a confirmation dialog whose Delete button holds
 * that row's file and position.
 */
package app.inject

import android.app.AlertDialog
import android.content.Context
import android.view.View

import app.offline.files.OfflineFilesFragment

import `in`.quaralix.prep.ui.component.lesson.NotesDownloadListActivity
import `in`.quaralix.regulatory.R

import java.io.File

class NotesFilesUpdater {

    fun onFileData(files: Boolean, activity: NotesDownloadListActivity, flist: List<File>) {

        if (files) {
            try {
                NotesDownloadListActivity.getBinding(activity).loadingView.visibility = View.GONE
                if (flist.isNotEmpty()) {
                    // A cast, not a copy: offlineFiles and the caller's list are the same object,
                    // so a later removeAt after a deletion changes the caller's list too.
                    activity.offlineFiles = flist as MutableList<File>
                    NotesDownloadListActivity.getBinding(activity).recyclerView.visibility = View.VISIBLE
                    NotesDownloadListActivity.getBinding(activity).emptyView.visibility = View.GONE
                    // A new adapter is built on every call that finds files, and it receives the
                    // same list object that offlineFiles now holds.
                    activity.filesAdapter = OfflineFilesFragment(activity.applicationContext,
                            activity.offlineFiles,
                            DeleteDialogAction(activity))
                    NotesDownloadListActivity.getBinding(activity).recyclerView.adapter = activity.filesAdapter
                } else {
                    NotesDownloadListActivity.getBinding(activity).recyclerView.visibility = View.GONE
                    NotesDownloadListActivity.getBinding(activity).emptyView.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Asks for confirmation before a note file is deleted
    class DeleteDialogAction(private val activity: NotesDownloadListActivity) : (File, Int) -> Unit {
        override fun invoke(file: File, position: Int) {
            try {
                // The dialog theme follows the "nightmode" boolean in the "oliveboardpref"
                // preferences, falling back to the light style when the key is absent.
                val pref = activity.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                val edt = pref.edit()
                val isDarkMode = pref.getBoolean("nightmode", false)
                val dialog: AlertDialog.Builder
                if (isDarkMode) {
                    dialog = AlertDialog.Builder(activity, R.style.MyDialogStyleNightMode)
                } else {
                    dialog = AlertDialog.Builder(activity, R.style.MyDialogStyle)
                }
                dialog.setTitle("Delete Note")
                dialog.setMessage("Do you want to delete?")
                // The Delete button's listener is given this row's position and file; Cancel uses
                // a shared listener instance.
                val okListener = DownloadFileListener(position, activity, file)
                dialog.setPositiveButton("Delete", okListener)
                dialog.setNegativeButton("Cancel", DismissDialogListener.instance)
                dialog.create()
                dialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
