package `in`.quaralix.prep.data.eventbus

/** Posted when a player screen changes orientation; collectors re-check theirs. */
class OrientationChecker
