package `in`.quaralix.prep.data.dto.edge

import com.squareup.moshi.Json as JsonName
import `in`.quaralix.prep.data.dto.CommonDataObjects

class VideoLessonModel :CommonDataObjects(){
    /**
     * Items are typed Any, so each element's type must be checked before use.
     */
    @JsonName(name = "vlessons")
    var baseLessonsList:List<Any>?=null
    @JsonName(name = "lessons")
    var baseLessonsDataList:List<Any>?=null
    @JsonName(name = "purl")
    var paymentUrl:String=""
    @JsonName(name = "buy")
    var buyUrl:String=""
    @JsonName(name = "desc")
    var mockDescriptionText:String=""
}
