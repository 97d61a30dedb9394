package `in`.quaralix.prep.data.eventbus

/** Asks the comment screen to load the next page of comments. */
class LoadMoreComment
