package `in`.quaralix.prep.data.dto.playerview

/**
 * One offline video. jsonFormat is the JSON text of its PropertyData, which VideoDecryptTask reads
 * to play the decrypted parts.
 */
class VideoMetaInfo {
    var jsonFormat: String? = null
}
