package app.events

/**
 * A status code posted on the event hub (events.AppDispatchers); 100 tells the mock list that a
 * test was submitted and its summary closed.
 */
class StatusEvent(val code: Int)
