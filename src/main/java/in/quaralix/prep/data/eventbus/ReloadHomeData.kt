package `in`.quaralix.prep.data.eventbus

/** Asks the home screens to reload the home model. */
class ReloadHomeData
