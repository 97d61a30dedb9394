package `in`.quaralix.prep.data.dto.discuss

import com.squareup.moshi.Json as SubscribeButtonOneListener

class BaseInAppDiscuss {

    @SubscribeButtonOneListener(name="result")
     var result: InAppNotification? = null

    /**
     * cleverTapEvents values are typed Any and must be cast when read.
     */
    @SubscribeButtonOneListener(name="ctinfo")
     var cleverTapEvents:Map<String,Any>?=null

}
