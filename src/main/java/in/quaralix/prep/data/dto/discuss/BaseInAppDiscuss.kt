/*
 * Wraps an InAppNotification result together with the ctinfo event map from JSON.
 */
package `in`.quaralix.prep.data.dto.discuss

import com.squareup.moshi.Json

class BaseInAppDiscuss {

    @Json(name="result")
     var result: InAppNotification? = null

    @Json(name="ctinfo")
     var cleverTapEvents:Map<String,Any>?=null

}
