package `in`.quaralix.prep.data.dto.edge

import com.squareup.moshi.Json as JsonName

class LiveClassSubscriptionData {

    @JsonName(name = "items")
    var subscriptionDescArrayList: List<LiveClassSubscriptionDesc>? = null

    @JsonName(name = "title")
    var subscriptionTitle: String = ""

    /**
     * The "subtitle" key fills messageTitle, not a subtitle-named property.
     */
    @JsonName(name = "subtitle")
    var messageTitle: String = ""

    /**
     * The button URL and text keys are not declared in numeric order, so match them by name.
     */
    @JsonName(name = "buttonurl2")
    var subcriptionButtonUrlTwo: String = ""

    @JsonName(name = "buttonurl1")
    var subcriptionButtonUrlOne: String = ""

    @JsonName(name = "buttontext1")
    var subcriptionButtonTextOne: String = ""

    @JsonName(name = "buttontext2")
    var subcriptionButtonTextTwo: String = ""

    @JsonName(name = "logo")
    var subImage: String = ""
}
