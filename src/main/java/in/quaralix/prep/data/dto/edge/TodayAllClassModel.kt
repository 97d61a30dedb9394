package `in`.quaralix.prep.data.dto.edge

import com.squareup.moshi.Json as JsonName

/**
 * Flat mapping of one class; date and duration stay raw strings, so callers parse them.
 */
class TodayAllClassModel{
    @JsonName(name = "uagent")
    var uagent:String=""
    /**
     * Starts at -1, not 0, and keeps it unless the JSON sets it.
     */
    @JsonName(name = "courseId")
    var courseId:Int=-1
    @JsonName(name = "classtitle")
    var classtitle:String=""
    @JsonName(name = "classdesc")
    var classDescription:String=""
    @JsonName(name = "classbuttontype")
    var classButtonType:Int=-1
    @JsonName(name = "classheader")
    var classHeader:String=""
    @JsonName(name = "classbuttontext")
    var classButtonText:String=""
    @JsonName(name = "classinfo")
    var classInfo:String=""
    @JsonName(name = "classdate")
    var classDate:String=""
    @JsonName(name = "classduration")
    var classDuration:String=""
    @JsonName(name = "classsub")
    var classSubject:String=""
    @JsonName(name = "classtype")
    var classType:String=""
    @JsonName(name = "classurl")
    var classUrl:String=""
    @JsonName(name = "classicon")
    var classIcon:String=""
    @JsonName(name = "testList")
    var testObject:List<String>?=null
    @JsonName(name = "videoId")
    var videoId:String=""
}
