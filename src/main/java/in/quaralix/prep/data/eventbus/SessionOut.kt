package `in`.quaralix.prep.data.eventbus

/**
 * The server ended the session (an "auth" of "0"): screens that need a session close. The flag is
 * the one the sender passes.
 */
class SessionOut(val isSessionOut: Boolean = true)
