package `in`.quaralix.prep.data.eventbus

/** A category picked in the live-class detail list, with its position. */
class LiveDetailSelectedCategory(val category: String, val position: Int)
