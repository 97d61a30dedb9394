/*
 * Moshi maps url_download, url_ext and v to strings, each defaulting to empty.
 */
package `in`.quaralix.prep.data.dto.edge

import com.squareup.moshi.Json

class LiveClassDownloadPdfModel {
    @Json(name = "url_download")
    var urlDownload: String = ""

    @Json(name = "url_ext")
    var urlExt: String =""

    @Json(name = "v")
    var v: String =""
}
