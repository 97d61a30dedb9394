/*
 * Moshi maps this video lesson payload onto a subclass of CommonDataObjects, holding two untyped
 * lesson lists under separate JSON keys, plus payment and purchase links and a description.
 */
package `in`.quaralix.prep.data.dto.edge

import com.squareup.moshi.Json
import `in`.quaralix.prep.data.dto.CommonDataObjects

class VideoLessonModel :CommonDataObjects(){
    @Json(name = "vlessons")
    var baseLessonsList:List<Any>?=null
    @Json(name = "lessons")
    var baseLessonsDataList:List<Any>?=null
    @Json(name = "purl")
    var paymentUrl:String=""
    @Json(name = "buy")
    var buyUrl:String=""
    @Json(name = "desc")
    var mockDescriptionText:String=""
}
