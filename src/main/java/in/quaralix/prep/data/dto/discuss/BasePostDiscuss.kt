package `in`.quaralix.prep.data.dto.discuss

import com.squareup.moshi.Json as SubscribeButtonOneListener
import `in`.quaralix.prep.data.dto.CommonDataObjects

class BasePostDiscuss : CommonDataObjects() {

    /**
     * Starts null, not as an empty list; check before adding posts.
     */
    @SubscribeButtonOneListener(name="result")
     var result: MutableList<Post>? = null

}
