package contract

/**
 * Taps on a comment row (DiscussHostActivity), answered by the comment screen.
 */
interface CommentActionListener {
    fun onImageClicked(url: String)
    fun onUserClicked(name: String, authorId: String)
    fun getScreenName(): String?
}
