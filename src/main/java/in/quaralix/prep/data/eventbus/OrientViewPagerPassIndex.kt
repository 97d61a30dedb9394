package `in`.quaralix.prep.data.eventbus

/** Asks the flash-card page of date `key` to show the meaning at `position`. */
class OrientViewPagerPassIndex(val key: String?, val position: Int)
