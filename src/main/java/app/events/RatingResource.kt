package app.events

/** Posted on the event hub when a rating was given; the card is dropped and the cache rewritten. */
class RatingResource
