/*
 * Wraps a Categories result together with the ctinfo event map from JSON.
 */
package `in`.quaralix.prep.data.dto.discuss

import com.squareup.moshi.Json

class BaseCategoryDiscuss {
    @Json(name="result")
    var result: Categories? = null

    @Json(name="ctinfo")
     var cleverTapEvents:Map<String,Any>?=null


}
