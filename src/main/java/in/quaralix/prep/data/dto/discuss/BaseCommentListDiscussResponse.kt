/*
 * Wraps one BaseCommentListDiscuss in a data class, which gives it value equality.
 */
package `in`.quaralix.prep.data.dto.discuss

data class BaseCommentListDiscussResponse(
    val baseCommentListDiscuss: BaseCommentListDiscuss
)
