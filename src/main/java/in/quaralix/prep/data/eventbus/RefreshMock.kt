package `in`.quaralix.prep.data.eventbus

/** Posted when the mock tab asks for a refresh. */
class RefreshMock
