/*
 * Moshi model whose status keeps its initial value when the JSON omits the key.
 */
package `in`.quaralix.prep.data.dto.test

import `in`.quaralix.prep.data.dto.CommonDataObjects
import com.squareup.moshi.Json

class PauseSubmitResponse : CommonDataObjects() {
    @Json(name = "status")
    var status = ""
}
