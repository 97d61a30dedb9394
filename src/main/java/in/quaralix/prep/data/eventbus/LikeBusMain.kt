package `in`.quaralix.prep.data.eventbus

/** A like added (liked = true) or removed on a post, with its new like count. */
class LikeBusMain(val liked: Boolean, val likes: Int, val postId: String?)
