package `in`.quaralix.prep.data.eventbus

/** A live-class file to open or download: its URL and the file name to store it under. */
class LiveClassData(val url: String, val filename: String)
