package `in`.quaralix.prep.data.eventbus

/** Posted after a test solution page was shown; test lists reload their state. */
class RefreshTestInfo
