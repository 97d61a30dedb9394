/*
 * Mutable holder for progress, current and total size, path and url; the three numbers start at
 * -1.
 */
package `in`.quaralix.prep.data.dto.download

class Download {
    var progress = -1
    var currentFileSize = -1
    var totalFileSize = -1
    var path: String = ""
    var url: String = ""

}
