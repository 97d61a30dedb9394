/*
 * Models one home tab section decoded by Moshi from the annotated keys; setLiveClassList converts
 * its items into LiveCourseModel entries stored in liveClassList, which carries no @Json name.
 */
package `in`.quaralix.prep.data.dto.home

import `in`.quaralix.prep.data.dto.discuss.Post
import com.squareup.moshi.Json
import java.util.ArrayList

class HomeTabModel {

    @Json(name = "items")
    var itemList: List<HomeTabItemData>? = null

    @Json(name = "type")
    var type = ""

    @Json(name = "heading")
    var heading = ""

    @Json(name = "columns")
    var columns = ""

    @Json(name = "viewall")
    var viewall = 0

    @Json(name = "large")
    var largeIconType = ""

    var liveClassList: List<LiveCourseModel>? = null

    @Json(name = "url")
    var discussPostUrl = ""

    @Json(name = "result")
    var discussPosts: List<Post>? = null

    /**
     * Adds one model per item in order, even when examslist is null, in which case that model
     * keeps its defaults. For example, heading "Live" with items A (exams, title " ") and B (no
     * exams) gives A titled "Live" with A's type, then a default model for B. An exception leaves
     * liveClassList unchanged.
     */
    fun setLiveClassList(itemList: List<HomeTabItemData>, heading: String) {
        var model: LiveCourseModel
        val list: MutableList<LiveCourseModel> = ArrayList()
        try {
            for (data in itemList) {
                model = LiveCourseModel()
                if (data.examslist != null) {
                    model.examslist = data.examslist!!
                    // A blank item title falls back to the section heading
                    if (data.title != null && !data.title.isBlank()) model.title = data.title else model.title = heading
                    model.cellType = data.type
                }
                list.add(model)
            }
            liveClassList = list
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

}
