package `in`.quaralix.prep.data.eventbus

/** Asks the Edge (live class) screens to reload their data. */
class EdgeRefresh
