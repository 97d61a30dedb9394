package `in`.quaralix.prep.data.dto.home

import com.squareup.moshi.Json as SubscribeButtonOneListener

class OfferBannerItem {
    @SubscribeButtonOneListener(name = "actionurl")
    var actionurl: String = ""

    @SubscribeButtonOneListener(name = "category")
    var category: String = ""

    @SubscribeButtonOneListener(name = "heading")
    var heading: String = ""

    @SubscribeButtonOneListener(name = "message")
    var message: String = ""

    @SubscribeButtonOneListener(name = "action")
    var action: String = ""

    /**
     * timeout is held as a String that defaults to empty, so parse it before numeric use.
     */
    @SubscribeButtonOneListener(name = "timeout")
    var timeout: String = ""
}
