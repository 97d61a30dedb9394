/*
 * Moshi-mapped holder for the server's "aicoach" block: a URL and a heading.
 */
package `in`.quaralix.prep.data.dto.testsummary

import com.squareup.moshi.Json

class AiCoachingModel {

    @Json(name = "ai_url")
    var aiUrl: String? = null
    @Json(name = "heading")
    var heading: String? = null

}
