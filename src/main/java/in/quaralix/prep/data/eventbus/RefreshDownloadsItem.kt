package `in`.quaralix.prep.data.eventbus

/** Asks the downloads list to reload. */
class RefreshDownloadsItem
