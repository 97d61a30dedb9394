package `in`.quaralix.prep.data.eventbus

/** Asks the lesson/test tab to reload its list. */
class NormalRefresh
