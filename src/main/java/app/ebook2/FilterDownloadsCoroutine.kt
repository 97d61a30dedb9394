/*
 * Turns raw listing entries into DownloadModel rows, reading index 0 of each entry as its title
 * and index 1 as its url. A filter name in the bundle drops entries whose third element lacks that
 * name, unless the filter is missing, empty or "All" in any case. Titles have ? / : | < > *
 * replaced by "-" to form file names. Rows whose name matches a local download case-insensitively
 * get status 2 and that file's path.
 */
package app.ebook2

import android.os.Bundle
import app.util.LoginUtils
import `in`.quaralix.prep.data.dto.ebookdownload.DownloadModel
import java.util.regex.Pattern

fun filterDownloads(
    list: List<List<Any?>>,
    bnd: Bundle,
    downloads: List<DownloadModel>
): MutableList<DownloadModel> {
    return try {
        val result: MutableList<DownloadModel> = ArrayList()
        for (entry in list) {
            // A bad entry, such as one with fewer than two elements or non-string values, is
            // logged and skipped, so the rest of the list still converts.
            try {
                // With an active filter, entries that list their filters at index 2 are kept only on a match
                if (bnd.containsKey("filterName") && bnd.getString("filterName") != null && !bnd.getString(
                        "filterName"
                    ).equals("All", ignoreCase = true) && !bnd.getString("filterName")
                        .equals("", ignoreCase = true)
                ) {
                    // Entries with fewer than three elements carry no filter list and pass
                    // whatever filter is set.
                    if (entry.size >= 3) {
                        if (!(entry[2] as List<String?>).contains(bnd.getString("filterName"))) {
                            continue
                        }
                    }
                }
                val e = DownloadModel()
                e.url = entry[1] as String
                e.fileName =
                    Pattern.compile("[?/:|<>*]").matcher(
                        entry[0] as String
                    )
                        .replaceAll("-")
                // Mark the entry as downloaded when a matching local file exists
                for (i in downloads) {
                    // Only the title side here goes through decodeHtml. If several downloads
                    // match, the last one's path wins. For example, the title "A/B" is compared as
                    // "A-B".
                    if (i.fileName.equals(
                            LoginUtils.decodeHtml(
                                Pattern.compile("[?/:|<>*]").matcher(
                                    entry[0] as String
                                ).replaceAll("-")
                            ).toString(), ignoreCase = true
                        )
                    ) {
                        e.status = 2
                        e.filePath = i.filePath
                    }
                }
                result.add(e)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        result
    } catch (e: Exception) {
        // Returns an empty list rather than throwing if anything outside the per-entry handling
        // fails.
        ArrayList()
    }
}
