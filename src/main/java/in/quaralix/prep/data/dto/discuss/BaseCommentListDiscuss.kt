package `in`.quaralix.prep.data.dto.discuss

import com.squareup.moshi.Json as SubscribeButtonOneListener

class BaseCommentListDiscuss {

    /**
     * Both fields start null; result may be absent, not just empty.
     */
    @SubscribeButtonOneListener(name="result")
    var result: List<CommonComment>? = null

    @SubscribeButtonOneListener(name="ctinfo")
     var cleverTapEvents:Map<String,Any>?=null

}
