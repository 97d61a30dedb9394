package `in`.quaralix.prep.data.dto.home

import `in`.quaralix.prep.data.dto.discuss.Post
import com.squareup.moshi.Json as k_2
import java.util.ArrayList

class HomeTabModel {

    @k_2(name = "items")
    var itemList: List<HomeTabItemData>? = null

    @k_2(name = "type")
    var type = ""

    @k_2(name = "heading")
    var heading = ""

    @k_2(name = "columns")
    var columns = ""

    @k_2(name = "viewall")
    var viewall = 0

    @k_2(name = "large")
    var largeIconType = ""

    /**
     * Not read from the payload; only setLiveClassList fills it.
     */
    var liveClassList: List<LiveCourseModel>? = null

    @k_2(name = "url")
    var discussPostUrl = ""

    @k_2(name = "result")
    var discussPosts: List<Post>? = null

    fun setLiveClassList(itemList: List<HomeTabItemData>, heading: String) {
        var model: LiveCourseModel
        val list: MutableList<LiveCourseModel> = ArrayList()
        try {
            for (data in itemList) {
                // Items without examslist still add an empty model, so the result is as long as
                // itemList.
                model = LiveCourseModel()
                if (data.examslist != null) {
                    model.examslist = data.examslist!!
                    // A blank item title falls back to the section heading
                    if (data.title != null && !data.title.isBlank()) model.title = data.title else model.title = heading
                    model.cellType = data.type
                }
                list.add(model)
            }
            // Assigned only after the whole loop, so an exception leaves the previous list in
            // place.
            liveClassList = list
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

}
