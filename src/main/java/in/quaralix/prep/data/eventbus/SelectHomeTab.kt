package `in`.quaralix.prep.data.eventbus

/** Asks the home screen to select the bottom tab at this position. */
class SelectHomeTab(val position: Int)
