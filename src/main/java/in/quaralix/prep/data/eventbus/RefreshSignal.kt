package `in`.quaralix.prep.data.eventbus

/** Marks the home data as stale, to be reloaded on return to the home screen. */
class RefreshSignal
