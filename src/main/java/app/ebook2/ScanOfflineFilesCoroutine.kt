/*
 * Rebuilds the view model's downloads list from files under filesDir/Documents whose paths end in
 * "=OB.pdf". Each such file becomes a DownloadModel with status 2, its absolute path and an
 * HTML-decoded title. Returns false when the folder is missing, empty or unlistable, or when an
 * exception occurs. Otherwise it returns true, even when no file matched.
 */
package app.ebook2

import android.content.Context
import app.util.LoginUtils
import `in`.quaralix.prep.data.dto.ebookdownload.DownloadModel
import `in`.quaralix.prep.ui.component.ebookdownloads.EbookDownloadsViewModel
import java.io.File

fun EbookDownloadsViewModel.scanOfflineFiles(context: Context): Boolean {
    return try {
        // The list is cleared first, so after a false return it may be empty or only partly
        // refilled.
        downloads.clear()
        val folder = File(context.filesDir.toString() + "/" + "Documents")
        if (folder.exists()) {
            val fileArray = folder.listFiles()
            val checkMap: MutableMap<String?, Int?> = HashMap()
            if (fileArray != null && fileArray.size > 0) {
                // Because the loop walks from the last index, when two files share a title, the
                // one later in listFiles' unspecified order is kept.
                for (i in fileArray.indices.reversed()) {
                    if (fileArray[i]!!.absolutePath.endsWith("=OB.pdf")) {
                        // For example, ".../Documents/Tax Guide====42=OB.pdf" yields the last path
                        // part "Tax Guide====42=OB.pdf" and then the title "Tax Guide".
                        val tarr = fileArray[i]!!.absolutePath.split("/".toRegex())
                            .toTypedArray()
                        // The title is the part of the file name before the first "===="
                        val fileName: String =
                            LoginUtils.decodeHtml(tarr[tarr.size - 1])
                                .split("={4}".toRegex())
                                .toTypedArray()[0]
                        val e = DownloadModel()
                        e.fileName = fileName
                        e.status = 2
                        e.filePath = fileArray[i]!!.absolutePath
                        try {
                            // checkMap holds the first index kept for each title, so later files
                            // with the same title are skipped; the stored index is not read again.
                            if (checkMap[fileName] == null) {
                                checkMap[fileName] = i
                                downloads.add(e)
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            } else {
                return false
            }
        } else {
            return false
        }
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
