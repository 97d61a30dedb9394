package contract

/** Listener of the comment preview under a post card; the card reacts to nothing in it yet. */
interface CommentListener
