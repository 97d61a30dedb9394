package `in`.quaralix.prep.data.dto.home

import com.squareup.moshi.Json as SubscribeButtonOneListener

class LiveCourseModel {
    /**
     * type is an Int, with -1 as the default when no value is set.
     */
    @SubscribeButtonOneListener(name = "type")
    var cellType: Int = -1

    @SubscribeButtonOneListener(name = "maintitle")
    var mainText: String = ""

    @SubscribeButtonOneListener(name = "subtitle")
    var subTitleText: String = ""

    @SubscribeButtonOneListener(name = "title")
    var title: String = ""

    /**
     * Nullable, unlike examslist, which defaults to an empty list; check for null.
     */
    @SubscribeButtonOneListener(name = "data")
    var footerDataList: List<LiveClassFooterModel>? = null

    @SubscribeButtonOneListener(name = "buttontext1")
    var buttonTextOne: String = ""

    /**
     * Both button actions are Any?, so check the runtime type before use.
     */
    @SubscribeButtonOneListener(name = "buttonurl1")
    var buttonUrlOneAction: Any? = null

    @SubscribeButtonOneListener(name = "buttontext2")
    var buttonTextTwo: String = ""

    @SubscribeButtonOneListener(name = "buttonurl2")
    var buttonUrlTwoAction: Any? = null

    @SubscribeButtonOneListener(name = "examslist")
    var examslist: List<Any> = emptyList()
}
