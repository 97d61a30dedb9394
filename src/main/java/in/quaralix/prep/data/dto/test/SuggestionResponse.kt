/*
 * Moshi model with a nullable status that starts at "-1" until the JSON supplies a value.
 */
package `in`.quaralix.prep.data.dto.test

import `in`.quaralix.prep.data.dto.CommonDataObjects
import com.squareup.moshi.Json

class SuggestionResponse  : CommonDataObjects() {
    @Json(name = "status")
    var status: String? = "-1"
}
