/*
 * Extends CommonDataObjects with a mutable list of Post items read from the result key.
 */
package `in`.quaralix.prep.data.dto.discuss

import com.squareup.moshi.Json
import `in`.quaralix.prep.data.dto.CommonDataObjects

class BasePostDiscuss : CommonDataObjects() {

    @Json(name="result")
     var result: MutableList<Post>? = null

}
