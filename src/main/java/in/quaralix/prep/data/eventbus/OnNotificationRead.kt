package `in`.quaralix.prep.data.eventbus

/** Posted when the in-app notifications have been read. */
class OnNotificationRead
