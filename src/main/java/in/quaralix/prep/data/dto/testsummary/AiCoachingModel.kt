package `in`.quaralix.prep.data.dto.testsummary

import com.squareup.moshi.Json as k_2

/**
 * Both fields default to null, so callers must handle a response without them.
 */
class AiCoachingModel {

    @k_2(name = "ai_url")
    var aiUrl: String? = null
    @k_2(name = "heading")
    var heading: String? = null

}
