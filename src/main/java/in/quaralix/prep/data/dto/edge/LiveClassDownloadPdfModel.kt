package `in`.quaralix.prep.data.dto.edge

import com.squareup.moshi.Json as JsonName

/**
 * Every field defaults to an empty string, never null.
 */
class LiveClassDownloadPdfModel {
    @JsonName(name = "url_download")
    var urlDownload: String = ""

    @JsonName(name = "url_ext")
    var urlExt: String =""

    @JsonName(name = "v")
    var v: String =""
}
