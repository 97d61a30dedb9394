package `in`.quaralix.prep.data.eventbus

/** Posted when the learn tab asks for a refresh. */
class RefreshLearn
