package `in`.quaralix.prep.data.dto.analytics

import com.squareup.moshi.Json as k_2

/**
 * One question chip of the strengths and weaknesses block: qid is shown on the chip, qdata in the
 * popup that opens when it is tapped.
 */
class StrengthWeaknessData {
    @k_2(name = "qid")
    var qid: String? = null

    @k_2(name = "qdata")
    var qdata: String? = null
}
