package `in`.quaralix.prep.data.dto.ebookdownload

/**
 * One e-book row: its link, its file name, and where the file was saved once downloaded.
 */
class DownloadModel {
    var url: String = ""
    var fileName: String = ""
    var filePath: String = ""
    var progress: Int = 0

    /**
     * 0 or 3: not downloaded, 1: downloading, 2: downloaded.
     */
    var status: Int = 0
}
