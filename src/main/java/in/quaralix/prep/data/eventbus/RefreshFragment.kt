package `in`.quaralix.prep.data.eventbus

/** Asks the learn tab to reload. */
class RefreshFragment
