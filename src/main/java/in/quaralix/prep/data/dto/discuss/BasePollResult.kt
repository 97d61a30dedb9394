package `in`.quaralix.prep.data.dto.discuss

import com.squareup.moshi.Json as SubscribeButtonOneListener

class BasePollResult {

    /**
     * Both fields start null; check result and cleverTapEvents before use.
     */
    @SubscribeButtonOneListener(name="result")
    var result: PollResult? = null

    @SubscribeButtonOneListener(name="ctinfo")
     var cleverTapEvents:Map<String,Any>?=null

}
