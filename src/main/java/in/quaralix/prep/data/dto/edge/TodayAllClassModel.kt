/*
 * Moshi maps one scheduled class onto this object: header, title, description and button text,
 * date and duration, subject, type, link, icon, video id and a list of test strings, with every
 * field a var that has an initial value.
 */
package `in`.quaralix.prep.data.dto.edge

import com.squareup.moshi.Json

class TodayAllClassModel{
    @Json(name = "uagent")
    var uagent:String=""
    @Json(name = "courseId")
    var courseId:Int=-1
    @Json(name = "classtitle")
    var classtitle:String=""
    @Json(name = "classdesc")
    var classDescription:String=""
    /**
     * Starts at -1, the same initial value as courseId, until a value is assigned.
     */
    @Json(name = "classbuttontype")
    var classButtonType:Int=-1
    @Json(name = "classheader")
    var classHeader:String=""
    @Json(name = "classbuttontext")
    var classButtonText:String=""
    @Json(name = "classinfo")
    var classInfo:String=""
    @Json(name = "classdate")
    var classDate:String=""
    @Json(name = "classduration")
    var classDuration:String=""
    @Json(name = "classsub")
    var classSubject:String=""
    @Json(name = "classtype")
    var classType:String=""
    @Json(name = "classurl")
    var classUrl:String=""
    @Json(name = "classicon")
    var classIcon:String=""
    /**
     * The JSON key testList feeds this differently named property, which stays null until a list
     * is assigned.
     */
    @Json(name = "testList")
    var testObject:List<String>?=null
    @Json(name = "videoId")
    var videoId:String=""
}
