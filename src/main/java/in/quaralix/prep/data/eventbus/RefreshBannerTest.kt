package `in`.quaralix.prep.data.eventbus

/** Asks the lesson/test tab to refresh its banner tests. */
class RefreshBannerTest
