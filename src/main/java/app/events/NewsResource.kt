package app.events

/** Posted on the event hub when a news card's rating card should be dropped from the pager. */
class NewsResource
