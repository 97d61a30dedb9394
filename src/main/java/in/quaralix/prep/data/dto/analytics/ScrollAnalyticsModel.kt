package `in`.quaralix.prep.data.dto.analytics

/** A swipe past the edge of an analytics tab: "left" or "right", from the tab at currentPosition. */
data class ScrollAnalyticsModel(val direction: String, val currentPosition: Int)
