package ebook

import android.content.DialogInterface
import android.view.View

/**
 * The download icon of an ebook row: not downloaded (status 0 or 3) starts the download; a
 * downloaded one (status 2) asks first whether to download it again. A row being downloaded
 * (status 1) ignores the tap.
 */
class EbookRetryClickListener(private val adapter: EbookDownloadAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val row = adapter.rowAt(position) ?: return
        when (row.status) {
            0, 3 -> adapter.startDownload(row.fileName, row.url)
            2 -> adapter.showRestartDialog(view.context, "Do you want to download this file again?", row.fileName, row.url)
        }
    }
}

/** The row itself: a downloaded ebook opens in a PDF viewer, one not downloaded yet is downloaded. */
class EbookItemClickListener(private val adapter: EbookDownloadAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val row = adapter.rowAt(position) ?: return
        when (row.status) {
            2 -> adapter.openFile(row.filePath)
            0, 3 -> adapter.startDownload(row.fileName, row.url)
        }
    }
}

/** "Download" of the restart dialog. */
class ConfirmDownloadListener(
    private val adapter: EbookDownloadAdapter,
    private val fileName: String,
    private val token: String,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        adapter.startDownload(fileName, token)
    }
}

/** "Cancel" of the restart dialog. */
object DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
