package `in`.quaralix.prep.data.dto.home

import com.squareup.moshi.Json as SubscribeButtonOneListener

class LiveClassFooterModel {
    @SubscribeButtonOneListener(name = "img")
    var imgUrl: String = ""

    @SubscribeButtonOneListener(name = "desc")
    var descTxt: String = ""

    /**
     * readmore is a Boolean flag, unlike the text fields around it.
     */
    @SubscribeButtonOneListener(name = "readmore")
    var readMoreTxt: Boolean = false

    @SubscribeButtonOneListener(name = "desc1")
    var descOneText: String = ""

    @SubscribeButtonOneListener(name = "desc2")
    var descTwoText: String = ""

    @SubscribeButtonOneListener(name = "icon")
    var icon: String = ""

    @SubscribeButtonOneListener(name = "title")
    var title: String = ""

    @SubscribeButtonOneListener(name = "name")
    var name: String = ""

    @SubscribeButtonOneListener(name = "text")
    var text: String = ""

    @SubscribeButtonOneListener(name = "fulltext")
    var fullText: String = ""

    @SubscribeButtonOneListener(name = "portraitchar")
    var portraitchar: String = ""

    @SubscribeButtonOneListener(name = "rating")
    var rating: String = ""

    @SubscribeButtonOneListener(name = "description")
    var description: String = ""

    /**
     * Not annotated, so no key sets it; each instance starts as true.
     */
    var isShrink = true

    /**
     * Typed Any?, so callers must check the runtime type before use.
     */
    @SubscribeButtonOneListener(name = "action")
    var homeItemAction: Any? = null
}
