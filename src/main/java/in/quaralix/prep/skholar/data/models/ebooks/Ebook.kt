/*
 * Moshi-parsed ebook holding its file list, empty rather than null when absent.
 */
package `in`.quaralix.prep.skholar.data.models.ebooks

import com.squareup.moshi.Json

class Ebook
{
    @Json(name = "files")
    var files: List<EbookFiles> = emptyList()
}
