package events

/** Posted on the event hub when a rating card asks to be closed; carries the request flag. */
class CloseRequest(val close: Boolean)
