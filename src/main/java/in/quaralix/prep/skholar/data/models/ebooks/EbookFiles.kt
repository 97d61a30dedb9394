/*
 * One ebook file: its url and title text, each defaulting to an empty string.
 */
package `in`.quaralix.prep.skholar.data.models.ebooks

import com.squareup.moshi.Json

class EbookFiles()
{
    @Json(name = "url")
    var url : String = "";

    @Json(name = "titletext")
    var titletext : String = "";
}
