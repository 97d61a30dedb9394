/*
 * Lists saved lesson notes kept under the app's private lessonNotes directory and passes them to a
 * screen updater. The activity builds its view binding by hand, checking each required child view
 * in turn; setupViews then sets up the toolbar, title and list layout, and loadContent shows the
 * progress bar and starts a background scan. The scan runs on the IO dispatcher, then switches to
 * the main thread to hand the found note folders and a success flag to NotesFilesUpdater. A
 * storage-permission result with request code 1001 reruns the same scan when granted, or otherwise
 * shows a dialog offering the settings page or a retry.
 */
package `in`.quaralix.prep.ui.component.lesson

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui.binding.ToolbarRecyclerBinding
import com.google.android.material.appbar.AppBarLayout
import `in`.quaralix.regulatory.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.inject.BaseInjectedNotesActivity
import app.inject.NotesDownloadCancelListener as CancelListener
import app.inject.NotesDownloadDismissListener as DismissClickListener
import app.inject.ClickHandler
import app.inject.NoteDeletedUpdater
import app.inject.NotesFilesUpdater
import app.inject.StoragePermissionClickListener as RetryClickListener
import app.inject.NotesDownloadSettingsListener as SettingsClickListener
import app.offline.files.OfflineFilesFragment

class NotesDownloadListActivity : BaseInjectedNotesActivity<LessonWebviewViewModel>() {

    var filesAdapter: OfflineFilesFragment? = null
    @JvmField var offlineFiles: MutableList<File> = mutableListOf()

    companion object {

        // loadOfflineFiles calls this from an IO coroutine, so it switches to the main dispatcher
        // and the updater runs on the UI thread rather than on the IO worker.
        private suspend fun NotesDownloadListActivity.showOfflineFiles(lst: MutableList<File>, status: Boolean) {
            withContext(Dispatchers.Main) { NotesFilesUpdater().onFileData(status, this@showOfflineFiles, lst) }
        }

        // Uses the same main-thread switch as showOfflineFiles, but passes a progress number to
        // NoteDeletedUpdater; since it is a suspend function, callers must invoke it from a
        // coroutine.
        suspend fun updateProgress(activity: NotesDownloadListActivity, progress: Int, status: Boolean) {
            withContext(Dispatchers.Main) { NoteDeletedUpdater().onFileDeleted(status, activity, progress) }
        }


        // Renamed on the JVM because this extension and the public getBinding(activity) below
        // would otherwise compile to the same method signature on the companion.
        @JvmName("bindingOf")
        private fun NotesDownloadListActivity.getBinding(): ToolbarRecyclerBinding {
            // Relies on viewBinding being the ToolbarRecyclerBinding that inflateBinding returns;
            // any other binding type throws ClassCastException here.
            return viewBinding as ToolbarRecyclerBinding
        }

        // A static entry point that lets Java code reach the binding.
        @JvmStatic
        fun getBinding(activity: NotesDownloadListActivity): ToolbarRecyclerBinding = activity.getBinding()

        const val defaultIndex = 0
    }

    override fun inflateBinding(): ViewBinding {
        // Inflated with no parent, so the root has no parent layout params until it is attached
        // elsewhere.
        val view = layoutInflater.inflate(R.layout.activity_notes_download_list, null, false)
        // id of the view currently looked up, reported when it is missing
        var id = R.id.appBar
        // Each lookup runs only if the previous one succeeded, and id is set before each one. For
        // example, if rl_container is missing, the exception names rl_container and not an earlier
        // view.
        val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBar)
        if (appBar != null) {
            id = R.id.iv_refresh
            val refreshIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_refresh)
            if (refreshIcon != null) {
                id = R.id.pb_progressindicator
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.pb_progressindicator)
                if (progressBar != null) {
                    id = R.id.rl_container
                    val containerLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_container)
                    if (containerLayout != null) {
                        id = R.id.rl_filter_layout
                        val filterLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_filter_layout)
                        if (filterLayout != null) {
                            id = R.id.rl_noitems
                            val noItemsLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_noitems)
                            if (noItemsLayout != null) {
                                // A root of any other type throws ClassCastException. The root is
                                // passed to the binding twice: once as its root and once as a
                                // layout field.
                                val root = view as RelativeLayout
                                id = R.id.rv_list
                                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_list)
                                if (recyclerView != null) {
                                    id = R.id.toolbar
                                    val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                                    if (toolbar != null) {
                                        id = R.id.tv_category_name
                                        val categoryName =
                                            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_category_name)
                                        if (categoryName != null) {
                                            id = R.id.tv_toolbar_txt
                                            val toolbarText =
                                                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_toolbar_txt)
                                            if (toolbarText != null) {
                                                return ToolbarRecyclerBinding(
                                                    root, appBar, refreshIcon, progressBar, containerLayout,
                                                    filterLayout, noItemsLayout, root, recyclerView, toolbar,
                                                    categoryName, toolbarText
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null; getResourceName gives the full
        // package:type/name of the missing id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun loadContent() = showContentAndLoad()

    /**
     * Shows the spinner and the list, and hides the container, before the scan starts. The scan
     * runs in a coroutine, so this catch only sees failures from these view calls and from
     * launching it. Failures inside the scan are reported through showOfflineFiles with status
     * false.
     */
    fun showContentAndLoad() {
        try {
            getBinding().progressBar.visibility = View.VISIBLE
            getBinding().recyclerView.visibility = View.VISIBLE
            getBinding().container.visibility = View.GONE
            loadOfflineFiles()
        } catch (e: Exception) {
            e.printStackTrace()
            getBinding().progressBar.visibility = View.GONE
            getBinding().recyclerView.visibility = View.GONE
            getBinding().container.visibility = View.VISIBLE
        }
    }

    override fun viewModelClass(): Class<LessonWebviewViewModel> = LessonWebviewViewModel::class.java

    override fun setupObservers() {}

    override fun setupViews() {
        // Tints the navigation icon with black80; SRC_ATOP keeps the icon's shape and replaces its
        // colour.
        val d = resources.getDrawable(R.drawable.icon_toolbar)
        d.setColorFilter(resources.getColor(R.color.black80), PorterDuff.Mode.SRC_ATOP)
        getBinding().toolbar.navigationIcon = d
        setSupportActionBar(getBinding().toolbar)
        setHomeButtonEnabled(true)
        try {
            val b = this.intent
            if (b != null) {
                val bundle = b.extras
                if (bundle != null) {
                    // The title comes from the "com.feed.titles" extra when it is present.
                    val title = bundle.getString("com.feed.titles")
                    if (title != null) {
                        getBinding().titleText.text = title
                    }
                }
            }
            // Falls back to "Saved Notes" when there are no extras or the extra is missing; when
            // the extra is present, the title set above stays.
            if (this.intent?.extras != null) {
                if (this.intent?.extras?.getString("com.feed.titles") == null)
                    getBinding().titleText.text = "Saved Notes"
            } else
                getBinding().titleText.text = "Saved Notes"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        getBinding().toolbar.setNavigationOnClickListener(ClickHandler(this, 0))
        // Lets RecyclerView skip resizing itself when the adapter content changes.
        getBinding().recyclerView.setHasFixedSize(true)
        getBinding().recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    /**
     * A note is a subfolder of filesDir/lessonNotes that holds a text file named after the folder,
     * e.g. lessonNotes/abc/abc.txt. The folder, not the text file, goes into the list.
     */
    private fun loadOfflineFiles() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val filesPath = File(filesDir.absolutePath + "/lessonNotes")
                val notesList = mutableListOf<File>()
                // A missing lessonNotes directory gives an empty list with status true, not an
                // error.
                if (filesPath.isDirectory) {
                    // If listFiles returns null, the exception that follows is caught below, and
                    // an empty list is reported with status false.
                    filesPath.listFiles().forEach {
                        val htmlPath = File(it.absolutePath + "/${it.name}.txt")
                        if (htmlPath.exists()) {
                            notesList.add(it)
                        }
                    }
                }
                showOfflineFiles(notesList, true)
            } catch (e: Exception) {
                e.printStackTrace()
                val notesList = mutableListOf<File>()
                showOfflineFiles(notesList, false)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1001 on API 23 and above is handled; any other code does nothing after
        // super.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && requestCode == 1001) {
            // Requires the first result to be a grant and WRITE_EXTERNAL_STORAGE to check as
            // granted, then repeats the same steps as showContentAndLoad.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    try {
                        getBinding().progressBar.visibility = View.VISIBLE
                        getBinding().recyclerView.visibility = View.VISIBLE
                        getBinding().container.visibility = View.GONE
                        loadOfflineFiles()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        getBinding().progressBar.visibility = View.GONE
                        getBinding().recyclerView.visibility = View.GONE
                        getBinding().container.visibility = View.VISIBLE
                    }
                }
            } else {
                // Mode 0 is MODE_PRIVATE. The dialog theme follows the "nightmode" flag, which
                // defaults to false.
                val settings = getSharedPreferences("oliveboardpref", 0)
                settings.edit()
                val isNightModeEnabled = settings.getBoolean("nightmode", false)
                val alertDialog =
                    if (isNightModeEnabled) AlertDialog.Builder(this, R.style.MyDialogStyleNightMode)
                    else AlertDialog.Builder(this, R.style.MyDialogStyle)
                alertDialog.setTitle("Access Denied")
                // shouldShowRequestPermissionRationale returns false once the user has chosen not
                // to be asked again, so the dialog then points to settings; otherwise it offers a
                // retry.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    alertDialog.setMessage("Storage permission is required for Notes. Please enable storage permissions in settings page.")
                    alertDialog.setPositiveButton("Settings", SettingsClickListener(this))
                } else {
                    alertDialog.setMessage("Storage permission is required for Notes. Click on retry to grant access.")
                    alertDialog.setPositiveButton("Retry", RetryClickListener(this))
                }
                // The Cancel button and cancelling the dialog (back press or a tap outside) each
                // get their own listener.
                alertDialog.setNegativeButton("Cancel", DismissClickListener(this))
                alertDialog.setOnCancelListener(CancelListener(this))
                alertDialog.show()
            }
        }
    }
}
