package events

/** Posted on the event hub when a rating card is shown again; carries the request flag. */
class ResumeRequest(val resume: Boolean)
