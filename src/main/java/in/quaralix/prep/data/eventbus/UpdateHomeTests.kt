package `in`.quaralix.prep.data.eventbus

/** Asks the home screen to refresh its tests from the updated cache. */
class UpdateHomeTests
