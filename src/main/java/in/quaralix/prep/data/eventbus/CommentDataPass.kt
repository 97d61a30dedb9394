package `in`.quaralix.prep.data.eventbus

import `in`.quaralix.prep.data.dto.discuss.CommonComment

/** A comment just written on a post, with the post's new comment count. */
class CommentDataPass(val comment: CommonComment, val count: Int, val postId: String?)
