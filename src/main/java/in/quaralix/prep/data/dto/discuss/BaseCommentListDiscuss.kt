/*
 * Wraps a list of CommonComment results together with the ctinfo event map.
 */
package `in`.quaralix.prep.data.dto.discuss

import com.squareup.moshi.Json

class BaseCommentListDiscuss {

    @Json(name="result")
    var result: List<CommonComment>? = null

    @Json(name="ctinfo")
     var cleverTapEvents:Map<String,Any>?=null

}
