package `in`.quaralix.prep.data.eventbus

/** Progress of one file download: status 2 means finished, filePath is where it was written. */
class DownloadProgressModel(val url: String, val progress: Int, val status: Int, val filePath: String)
