/*
 * Shows a list of downloadable ebooks and draws each row's icons and progress bar from its status
 * and progress fields. Every bind attaches an EbookRetryClickListener and an
 * EbookItemClickListener built from this adapter and the row's position. The restart dialog hands
 * a ConfirmDownloadListener the file name and token. startDownload checks for a connected network
 * before passing those values to the single FileDownloader the adapter creates at construction.
 * openFile hands a file to another app through a FileProvider content URI.
 */
package ebook

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings
import app.ui.FileDownloader
import app.ui.binding.FreeEbooksListBinding
import app.util.LoginUtils.decodeHtml

import ebook.holders.EbookRowHolder as ListViewHolder

import `in`.quaralix.prep.data.dto.ebookdownload.DownloadModel
import `in`.quaralix.regulatory.R

import java.io.File

class EbookDownloadAdapter(private val context: Context, private val activity: Activity, var ebooksList: List<DownloadModel>, private val isFreeType: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val downloader: FileDownloader

    init {
        // Created once, so every startDownload call reuses this same downloader and whatever state
        // it kept from earlier calls.
        downloader = FileDownloader(activity)
    }

    /** The row at [position], or null once the list no longer holds it. */
    fun rowAt(position: Int): DownloadModel? = ebooksList.getOrNull(position)

    override fun getItemCount(): Int {
        return if (!ebooksList.isNullOrEmpty()) ebooksList.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder either returns a ListViewHolder or throws.
        val ebookDownloadholder = holder as ListViewHolder
        // A failure while drawing the row is only logged, and the click listeners below are still
        // attached.
        try {
            // A status outside 0 to 3 changes none of the views below, so a recycled holder keeps
            // the icons from its previous row.
            ebookDownloadholder.binding.tvEbookTitle.text = decodeHtml(ebooksList[position].fileName)
            // Status 1: downloading, 0 and 3: not downloaded, 2: downloaded
            if (ebooksList[position].status == 1) {
                ebookDownloadholder.binding.ivDownload.setImageResource(R.drawable.download)
                // INVISIBLE rather than GONE keeps the icon's space in the layout while the
                // progress bar shows.
                ebookDownloadholder.binding.ivDownload.visibility = View.INVISIBLE
                ebookDownloadholder.binding.ivDownloadComplete.visibility = View.GONE
                ebookDownloadholder.binding.progressBar.visibility = View.VISIBLE
                ebookDownloadholder.binding.progressBar.progress = ebooksList[position].progress
            }
            else if (ebooksList[position].status == 0) {
                ebookDownloadholder.binding.ivDownload.setImageResource(R.drawable.download)
                ebookDownloadholder.binding.ivDownload.visibility = View.VISIBLE
                ebookDownloadholder.binding.ivDownloadComplete.visibility = View.GONE
                ebookDownloadholder.binding.progressBar.visibility = View.GONE
            }
            else if (ebooksList[position].status == 2) {
                // A downloaded row shows the refresh icon. Free-type lists hide both that icon and
                // the done marker, while other lists show both.
                ebookDownloadholder.binding.ivDownload.setImageResource(R.drawable.refresh_download)
                ebookDownloadholder.binding.progressBar.visibility = View.GONE
                if (isFreeType) {
                    ebookDownloadholder.binding.ivDownload.visibility = View.GONE
                    ebookDownloadholder.binding.ivDownloadComplete.visibility = View.GONE
                } else {
                    ebookDownloadholder.binding.ivDownload.visibility = View.VISIBLE
                    ebookDownloadholder.binding.ivDownloadComplete.visibility = View.VISIBLE
                }
            }
            else if (ebooksList[position].status == 3) {
                ebookDownloadholder.binding.ivDownload.setImageResource(R.drawable.download)
                ebookDownloadholder.binding.ivDownload.visibility = View.VISIBLE
                ebookDownloadholder.binding.ivDownloadComplete.visibility = View.GONE
                ebookDownloadholder.binding.progressBar.visibility = View.GONE
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
        // Each bind replaces the listeners, so the captured position always matches this holder's
        // latest bind.
        val retryListener = EbookRetryClickListener(this, position)
        ebookDownloadholder.binding.ivDownload.setOnClickListener(retryListener)
        val ebookItemListener = EbookItemClickListener(this, position)
        ebookDownloadholder.binding.bindContainer.setOnClickListener(ebookItemListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemView: Int): RecyclerView.ViewHolder {
        // With a null parent, the root's layout_ attributes are not applied.
        val view = LayoutInflater.from(context).inflate(R.layout.free_ebooks_list, null, false)
        // missingId advances before each lookup, so the exception names the first view that is
        // absent. For example, a layout without iv_download reports that id even though later
        // views are never checked.
        var missingId = R.id.bind_container
        val bindContainer = ViewBindings.findChildViewById(view, R.id.bind_container) as CardView?
        if (bindContainer != null) {
            missingId = R.id.iv_download
            val ivDownload = ViewBindings.findChildViewById(view, R.id.iv_download) as ImageView?
            if (ivDownload != null) {
                missingId = R.id.iv_download_complete
                val ivDownloadComplete = ViewBindings.findChildViewById(view, R.id.iv_download_complete) as ImageView?
                if (ivDownloadComplete != null) {
                    missingId = R.id.progressBar
                    val progressBar = ViewBindings.findChildViewById(view, R.id.progressBar) as ProgressBar?
                    if (progressBar != null) {
                        missingId = R.id.tv_ebook_title
                        val tvEbookTitle = ViewBindings.findChildViewById(view, R.id.tv_ebook_title) as TextView?
                        if (tvEbookTitle != null) {
                            // The layout's root must be a RelativeLayout, or this cast throws
                            // ClassCastException instead of the NullPointerException below.
                            val itemBiding = FreeEbooksListBinding(view as RelativeLayout, bindContainer, ivDownload, ivDownloadComplete, progressBar, tvEbookTitle)
                            return ListViewHolder(itemBiding)
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the id for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun openFile(filePath: String) {
        try {
            // An empty path opens nothing and shows no message.
            if (!filePath.equals("", ignoreCase = true)) {
                val file = File(filePath)
                // The authority must match a FileProvider declared for the app, and the file must
                // lie under its configured paths, or getUriForFile throws.
                val uriForFile = FileProvider.getUriForFile(activity, "in.quaralix.regulatory.fileprovider2", file)
                activity.grantUriPermission(activity.packageName, uriForFile, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                uriForFile.toString()
                val newIntent = Intent(Intent.ACTION_VIEW)
                newIntent.data = uriForFile
                // Assigning flags replaces any earlier ones, so the read grant has to be added
                // after it; with the two lines swapped, the grant would be dropped.
                newIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                activity.startActivity(newIntent)
            }
        } catch (ant: ActivityNotFoundException) {
            // Only a missing viewer is caught here; other exceptions from these calls propagate to
            // the caller.
            ant.printStackTrace()
            Toast.makeText(activity, "There is no applications available", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The context parameter shadows the adapter's own field and supplies both the preferences and
     * the dialog.
     */
    fun showRestartDialog(context: Context, message: String, fileName: String, token: String) {
        try {
            val pref = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
            val edt = pref.edit()
            // The dialog style follows the "nightmode" preference, with the light style when the
            // key is absent.
            val isDarkMode = pref.getBoolean("nightmode", false)
            val dialog: AlertDialog.Builder
            if (!isDarkMode) {
                dialog = AlertDialog.Builder(context, R.style.MyDialogStyle)
            } else {
                dialog = AlertDialog.Builder(context, R.style.MyDialogStyleNightMode)
            }
            dialog.setTitle("Restart Download")
            dialog.setMessage(message)
            // The Download button's listener receives this adapter plus the file name and token to
            // restart.
            val okListener = ConfirmDownloadListener(this, fileName, token)
            dialog.setPositiveButton("Download", okListener)
            dialog.setNegativeButton("Cancel", DismissDialogListener)
            val alert = dialog.create()
            alert.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Any failure here, including the system-service lookup or the downloader calls, is logged and
     * swallowed.
     */
    fun startDownload(fileName: String, token: String) {
        try {
            val connectivityManager = this.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            // A download starts only when an active network reports itself connected; otherwise a
            // toast is the only result.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                // The target and the resumable flag are set on the shared downloader before each
                // start, so no value left by an earlier row carries into this one.
                downloader.setDownloadTarget(token, fileName)
                downloader.isResumable = false
                downloader.startDownloadIfConnected(activity, false)
            } else {
                Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show()
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
