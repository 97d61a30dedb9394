package app.contract

/**
 * Host of a post list (the forum fragment, the home and zone feeds, search): PostAdapter and its
 * listeners report the user's actions on a post here. The adapter calls the first name of each pair;
 * the hosts implement the second (HomeFragment: addLike, addVote, submitPostRating; ZoneFragment and
 * SearchActivity: addPollVote, submitRatings, SearchActivity also onReportClicked), so each caller's
 * name hands on to the host's.
 */
interface PostActionListener {
    fun showUserPosts(name: String, userId: String) = openAuthorPosts(name, userId)
    fun openAuthorPosts(author: String, authorId: String)

    fun likePost(postID: String) = addLike(postID)
    fun addLike(postID: String)

    fun unlikePost(postID: String) = removeLike(postID)
    fun removeLike(postID: String)

    fun submitVote(postID: String, option: String, position: Int, callback: ResultCallback) =
        addVote(postID, option, position, callback)
    fun addVote(postID: String, option: String, position: Int, callback: ResultCallback) =
        addPollVote(postID, option, position, callback)
    fun addPollVote(postID: String, option: String, position: Int, callback: ResultCallback) {}

    fun submitRating(postID: String, ratings: String, callback: ResultCallback) =
        submitPostRating(postID, ratings, callback)
    fun submitPostRating(postID: String, ratings: String, callback: ResultCallback) =
        submitRatings(postID, ratings, callback)
    fun submitRatings(postID: String, ratings: String, callback: ResultCallback) {}

    fun reportPost(postID: String, position: Int, userId: String, reportUser: Boolean, authorId: String?, reportContent: Boolean) =
        onReportClicked(postID, position, userId, reportUser, authorId, reportContent)
    fun onReportClicked(postID: String, position: Int, userId: String, reportUser: Boolean, authorId: String?, reportContent: Boolean) {}

    fun blockUser(postid: String, position: Int, userId: String, blockUser: Boolean)
    fun unfollowUser(postid: String, position: Int, userId: String, unfollowUser: Boolean)
    fun hidePost(postid: String, position: Int, hide: Boolean)
    fun sharePost(postLink: String)

    /** The snackbar of a post that cannot be commented on yet is shown (false) or gone (true). */
    fun setSnackbarHidden(hidden: Boolean) {}

    /** A category picked in DialogUtils' category popup. */
    fun onCategorySelected(position: Int, names: Array<String>, type: Int) {}
}
