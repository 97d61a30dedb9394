package `in`.quaralix.prep.data.eventbus

/** Asks the home screen to open the share sheet with this subject and text. */
class InvokeShare(val subjectText: String, val shareText: String)
