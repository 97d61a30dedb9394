package `in`.quaralix.prep.data.dto.analytics

import com.squareup.moshi.Json

/**
 * One question chip of the strengths and weaknesses block: qid is shown on the chip, qdata in the
 * popup that opens when it is tapped.
 */
class StrengthWeaknessData {
    @Json(name = "qid")
    var qid: String? = null

    @Json(name = "qdata")
    var qdata: String? = null
}
