package `in`.quaralix.prep.data.dto.home

import com.squareup.moshi.Json as SubscribeButtonOneListener

class PopUpModel {
    @SubscribeButtonOneListener(name = "category")
    var categoryInfo: String = ""

    @SubscribeButtonOneListener(name = "location")
    var locationInfo: String = ""

    /**
     * Timeout is kept as a String, like OfferBannerItem.timeout, so parse it before numeric use.
     */
    @SubscribeButtonOneListener(name = "timeout")
    var timeoutInfo: String = ""

    @SubscribeButtonOneListener(name = "action")
    var actionInfo: String = ""

    @SubscribeButtonOneListener(name = "image")
    var image: String = ""

    @SubscribeButtonOneListener(name = "actionurl")
    var actionUrl: String = ""

    /**
     * Nullable list, so callers must handle both null and empty.
     */
    @SubscribeButtonOneListener(name = "items")
    var offerBannerItems: List<OfferBannerItem>? = null
}
